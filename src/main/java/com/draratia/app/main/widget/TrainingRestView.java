/*
 * Shows a rest screen between exercises: a countdown, the index and title of the coming exercise,
 * a video preview and ad frames. Taps on the skip, add-time and next-exercise views go through
 * onClick to private handlers that report to three optional listeners. Rest ends either when the
 * countdown's finish callback fires or when skip cancels the countdown and reports the finish
 * itself. Detaching cancels the countdown, stops and releases the player and empties the ad
 * holder.
 */
package com.draratia.app.main.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draratia.app.R;
import com.draratia.app.core.stretch.SuperExoPlayerView;

public class TrainingRestView extends FrameLayout implements View.OnClickListener {
    public Context context;
    public ActionDetailListener actionDetailListener;
    public RestFinishListener restFinishListener;
    public RestOperationListener restOperationListener;

    public FrameLayout adHolder;
    public TextView indexText;
    public TextView titleText;
    public CustomTimerView timerView;
    public SuperExoPlayerView playerView;
    public TextView addTimeText;
    public FrameLayout adContainer;

    /**
     * Kept as one instance so that skipRest and onAttachedToWindow can put it back on the timer
     * after it has been cleared.
     */
    public CustomTimerView.OnCountdownFinishListener countdownFinishListener = () -> {
        if (restFinishListener != null) {
            restFinishListener.onRestFinished();
        }
    };

    public TrainingRestView(Context context) {
        this(context, null);
    }

    public TrainingRestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrainingRestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_workout_detail_recover, this);

        adHolder = findViewById(R.id.ad_container);
        indexText = findViewById(R.id.tv_index);
        titleText = findViewById(R.id.tv_title);
        timerView = findViewById(R.id.timer_view);
        playerView = findViewById(R.id.player_view);
        addTimeText = findViewById(R.id.tv_add_time);

        // The root is made clickable so taps on empty parts of the rest screen are consumed here;
        // onClick acts only on the three child ids.
        setOnClickListener(this);
        addTimeText.setOnClickListener(this);

        findViewById(R.id.recover_skip).setOnClickListener(this);
        findViewById(R.id.layout_next_introduce).setOnClickListener(this);

        // Two ad frames are held: getAdContainer hands out fl_ad_container, while
        // onDetachedFromWindow empties ad_container.
        adContainer = findViewById(R.id.fl_ad_container);
    }

    public FrameLayout getAdContainer() {
        return adContainer;
    }

    /**
     * 恢复倒计时
     */
    public void resumeRest() {
        timerView.resume();
        // Resumes the countdown and the video preview together; pauseRest is the matching pair.
        playerView.start();
    }

    /**
     * 暂停倒计时
     */
    public void pauseRest() {
        timerView.pause();
        playerView.pause();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        timerView.setTimeTextColor(Color.WHITE);
        timerView.setProgressBackgroundColor(Color.TRANSPARENT);
        // The finish listener is set on every attach because onDetachedFromWindow clears it.
        timerView.setOnCountdownFinishListener(countdownFinishListener);
        addTimeText.setVisibility(VISIBLE);
    }

    /**
     * 显示休息UI
     */
    public void showRest(String index, String title, String videoPath) {
        setVisibility(View.VISIBLE);
        titleText.setText(TextUtils.isEmpty(title) ? "" : title);
        indexText.setText(TextUtils.isEmpty(index) ? "" : index);
        // Re-enables the add-time button and restores its white look, undoing the grey state set
        // by addRestTime, so each shown rest allows one extension.
        addTimeText.setClickable(true);
        addTimeText.setBackgroundResource(R.drawable.shape_stroke_white);
        addTimeText.setTextColor(context.getResources().getColor(R.color.colorWhite));

        playerView.setBackgroundColor(Color.WHITE);
        // With no video path the player keeps its white background and nothing is prepared or
        // started.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        playerView.setVideoPath(videoPath);
        playerView.prepare();
        playerView.start();
    }

    /**
     * 设置倒计时位置
     */
    public void setCountdownSeconds(int seconds) {
        timerView.setLeftTime(seconds);
    }

    /**
     * 增加休息时长
     */
    private void addRestTime() {
        // Adds 15 seconds to what is left, e.g. 20 remaining becomes 35, then disables the button
        // until showRest runs again.
        setCountdownSeconds(timerView.getCurrentLeftTime() + 15);
        timerView.setTimeTextColor(Color.WHITE);
        addTimeText.setClickable(false);
        addTimeText.setBackgroundResource(R.drawable.shape_stroke_gray);
        addTimeText.setTextColor(context.getResources().getColor(R.color.colorTextThird));
        if (restOperationListener != null) {
            restOperationListener.onAddTime(15);
        }
    }

    private void triggerActionDetail() {
        if (actionDetailListener != null) {
            actionDetailListener.onActionDetailClick();
        }
    }

    /**
     * 休息结束
     */
    private void skipRest() {
        // Skip stops the running countdown without letting it report a finish, then notifies the
        // operation listener and finishes the rest the same way as a natural countdown end.
        timerView.setOnCountdownFinishListener(null);
        timerView.cancel();
        timerView.setOnCountdownFinishListener(countdownFinishListener);
        if (restOperationListener != null) {
            restOperationListener.onSkip();
        }
        if (restFinishListener != null) {
            restFinishListener.onRestFinished();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks on the root or any other view fall through without action.
        if (id == R.id.layout_next_introduce) {
            // 查看下一个动作说明
            triggerActionDetail();
        } else if (id == R.id.recover_skip) {
            // 跳过休息
            skipRest();
        } else if (id == R.id.tv_add_time) {
            // 增加休息时长
            addRestTime();
        }
    }

    public void setOnClickActionDetailListener(ActionDetailListener listener) {
        actionDetailListener = listener;
    }

    public void setOnRestFinishListener(RestFinishListener listener) {
        restFinishListener = listener;
    }

    public void setOnRestOperationListener(RestOperationListener listener) {
        restOperationListener = listener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // As in skipRest, the finish listener is cleared first so cancelling here does not end the
        // rest through restFinishListener.
        timerView.setOnCountdownFinishListener(null);
        timerView.cancel();
        if (playerView != null) {
            playerView.stop();
            playerView.release();
        }
        if (adHolder != null) {
            adHolder.removeAllViews();
        }
    }

    /**
     * 休息倒计时结束
     */
    public interface RestFinishListener {
        void onRestFinished();
    }

    /**
     * 查看下一个动作说明
     */
    public interface ActionDetailListener {
        void onActionDetailClick();
    }

    /**
     * 休息UI操作
     */
    public interface RestOperationListener {
        /**
         * 跳过休息
         */
        void onSkip();

        /**
         * 增加休息时长
         */
        void onAddTime(long seconds);
    }

    /**
     * Starts the activity and silently ignores the listed exceptions, e.g. when no activity
     * matches the intent or the context is null, so callers get no signal of failure.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException | NullPointerException ignore) {
        }
    }

}
