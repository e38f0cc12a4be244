/*
 * Runs one guided breathing session. onCreate loads five sounds; once the last one, the cue, has
 * loaded, it plays the "three" sample and starts a countdown that plays one sample per second
 * until zero. startCycle then starts the pulsing background and a one-second breath timer. That
 * timer swaps inhale and exhale every CYCLE_LENGTH seconds and ends the session at TOTAL_SECONDS.
 * showCompletion stops the timer and a second later shows BreathCompleteDialog, whose dismissal
 * shows the interstitial requested on the start screen and closes this one. Pausing works only
 * while the pause button is visible, which stops being true when the countdown reaches one.
 */
package com.velmerex.solrovex.main.breath;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.base.BaseActivity2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMTimer2;
import cm.lib.core.in.ICMTimer;
import cm.lib.core.in.ICMTimerListener;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.velmerex.solrovex.R;

import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

public class BreathingActivity extends BaseActivity2 {
    /**
     * Seconds per inhale or exhale phase; it is also the animator's one-way duration, so the
     * background grows during one phase and shrinks during the next.
     */
    public static final int CYCLE_LENGTH = 4;
    /**
     * With 4-second phases the step flips at 4, 8, 12, 16 and 20 seconds and the session ends at
     * 24, giving three inhales and three exhales.
     */
    public static final int TOTAL_SECONDS = 24;
    public static final int STEP_IN = 1;
    public static final int STEP_OUT = 2;
    public static final int STEP_DONE = 3;

    @BindView(R.id.iv_breathing_bg)
    public ImageView ivBreathingBg;
    @BindView(R.id.tv_breathing_count_down)
    public TextView tvBreathingCountDown;
    @BindView(R.id.iv_breathing_show)
    public ImageView ivBreathingShow;
    @BindView(R.id.tv_breathing_step)
    public TextView tvBreathingStep;
    @BindView(R.id.tv_breathing_time)
    public TextView tvBreathingTime;
    @BindView(R.id.iv_pause)
    public AppCompatImageView ivPause;

    public boolean paused;
    public Drawable inDrawable, outDrawable;
    public SoundPool soundPool;
    /**
     * Filled in load order: index 0 is the go sample and 1 to 3 the spoken numbers, so
     * soundIds[countdown] plays the number just reached.
     */
    public int[] soundIds;
    public int cueSoundId;
    public ICMTimer countdownTimer, breathTimer, completionTimer;
    public ValueAnimator scaleAnimator;
    /**
     * Counts 3, 2, 1, 0; zero or below means the countdown is over, and resumeCycle then goes
     * straight to startCycle.
     */
    public int countdown = 3;
    public int elapsedSeconds = 0;
    public int step = STEP_IN;
    public ExitBreathDialog exitDialog;

    private void startScaleAnimation() {
        // Scale runs from 0.5 to 1 and back forever; the animator is only built here and is
        // started in startCycle.
        scaleAnimator = ValueAnimator.ofFloat(0.5f, 1f);
        scaleAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.setDuration(CYCLE_LENGTH * 1000L);
        scaleAnimator.addUpdateListener(animation -> {
            ivBreathingBg.setScaleX((Float) animation.getAnimatedValue());
            ivBreathingBg.setScaleY((Float) animation.getAnimatedValue());
        });
    }

    private int loadSound(@RawRes int sound) {
        return soundPool.load(this, sound, 1);
    }

    private void showCompletion() {
        // STEP_DONE is set first so a back press during the delay below is ignored.
        step = STEP_DONE;
        breathTimer.stop();
        ivBreathingBg.setVisibility(View.GONE);
        ivBreathingShow.setImageResource(R.drawable.ic_breath_smile);
        tvBreathingStep.setText(R.string.congratulations);
        completionTimer.start(1000, 0, new ICMTimerListener() {
            @Override
            public void onComplete(long id) {
                if (!BreathingActivity.this.isFinishing()) {
                    // An exit dialog left open is closed so it does not sit over the completion
                    // dialog.
                    if (null != exitDialog && exitDialog.isShowing()) {
                        exitDialog.dismiss();
                    }
                    new BreathCompleteDialog(BreathingActivity.this,
                            dialog -> {
                                // Runs as the completion dialog's dismiss listener: it shows the
                                // interstitial and then finishes this screen.
                                CMMediationFactory.getInstance()
                                        .createInstance(IMediationMgr.class)
                                        .showAdPage(BreathingActivity.this,
                                                "interstitial_breath_complete", "breath");
                                BreathingActivity.this.finish();
                            }).show( true, false );
                }
            }
        });
    }

    private void playSoundEffect(int soundId) {
        // Plays at full left and right volume, priority 1, no loop, normal rate.
        soundPool.play(soundId, 1, 1, 1, 0, 1f);
    }

    private void showStep(int nextStep) {
        if ( STEP_OUT == nextStep ) {
            ivBreathingShow.setImageDrawable(outDrawable);
            tvBreathingStep.setText(R.string.breath_out);
            step = STEP_OUT;
        } else {
            ivBreathingShow.setImageDrawable(inDrawable);
            tvBreathingStep.setText(R.string.breath_in);
            step = STEP_IN;
        }
    }

    private void startCycle() {
        ivBreathingBg.setVisibility(View.VISIBLE);
        scaleAnimator.start();
        // The countdown timer is stopped before the breath timer starts, so the two never tick
        // together.
        countdownTimer.stop();
        tvBreathingCountDown.setVisibility(View.GONE);
        tvBreathingStep.setText(R.string.breath_in);
        breathTimer.start(1000, 1000, new ICMTimerListener() {
            @Override
            public void onComplete(long id) {
                ++elapsedSeconds;
                // Pads to two digits: 7 gives 00:07 and 12 gives 00:12; since the session stops at
                // 24, the minutes part stays 00.
                tvBreathingTime.setText(String.format("00:%s",
                        elapsedSeconds < 10 ? ("0" + elapsedSeconds) : elapsedSeconds));
                // The end check comes before the phase check, so at 24, which is also a multiple
                // of 4, no cue plays and the step does not flip.
                if (elapsedSeconds >= TOTAL_SECONDS) {
                    showCompletion();
                    return;
                }
                if (0 == (elapsedSeconds % CYCLE_LENGTH)) {
                    playSoundEffect(cueSoundId);
                    showStep(STEP_IN == step ? STEP_OUT : STEP_IN);
                }
            }
        });
    }

    private void resumeCycle() {
        ivPause.setImageResource(R.drawable.ic_suspend);
        paused = false;
        if (countdown <= 0) {
            startCycle();
        } else {
            // Each resume starts the timer again from the current count, so a paused countdown
            // continues where it stopped.
            countdownTimer.start(1000, 1000, new ICMTimerListener() {
                @Override
                public void onComplete(long id) {
                    --countdown;
                    // Example from 3: the ticks play soundIds[2], then soundIds[1], then
                    // soundIds[0] as the count hits zero.
                    playSoundEffect(soundIds[countdown]);
                    if (countdown == 0) {
                        startCycle();
                        return;
                    }
                    // Hiding the pause button at 1 ends the pausable phase; after that onPause
                    // finishes the activity and back presses no longer pause.
                    if (1 == countdown) {
                        ivPause.setVisibility(View.GONE);
                    }
                    tvBreathingCountDown.setText(String.valueOf(countdown));
                }
            });
        }
    }

    private void pauseCycle() {
        paused = true;
        // Only the countdown timer is stopped, because the breath timer never runs while the pause
        // button is visible.
        if (null != countdownTimer) {
            countdownTimer.stop();
        }
        if ( !isFinishing() ) {
            ivPause.setImageResource(R.drawable.ic_play);
        }
    }

    @Override
    public void onBackPressed() {
        if ( STEP_DONE == step ) {
            return;
        }
        // The dialog is built once and reused; the session is paused only when the dialog is first
        // built, and only if the pause button is still showing.
        if (null == exitDialog) {
            exitDialog = new ExitBreathDialog(BreathingActivity.this);
            exitDialog.setResultListener(result -> {
                if (DialogInterface.BUTTON_POSITIVE == result) {
                    finish();
                }
            });
            if (View.VISIBLE == ivPause.getVisibility()) {
                pauseCycle();
            }
        }
        exitDialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_breathing);
        ButterKnife.bind(this);
        final AppCompatImageView ivTitleLeftBack = findViewById(R.id.iv_title_left_back);
        // Mirror the back arrow for right-to-left layouts
        ivTitleLeftBack.postDelayed( () -> {
            if ( !isFinishing() && ivTitleLeftBack != null ) {
                int direction = ivTitleLeftBack.getParent().getLayoutDirection();
                ivTitleLeftBack.setRotation( 1 == direction ? 180f : 0);
            }
        }, 200);
        // The on-screen back arrow takes the same exit-dialog path as the system back key.
        ivTitleLeftBack.setOnClickListener( button -> onBackPressed() );
        ( (TextView)findViewById(R.id.tv_title) ).setText(R.string.deep_breath);
        tvBreathingCountDown.setText(String.valueOf(countdown));
        // Three separate timers let the countdown, the breath ticks and the completion delay be
        // stopped independently.
        countdownTimer = SolroVexFactory.getInstance().createInstance(ICMTimer.class, CMTimer2.class);
        breathTimer = SolroVexFactory.getInstance().createInstance(ICMTimer.class, CMTimer2.class);
        completionTimer = SolroVexFactory.getInstance().createInstance(ICMTimer.class, CMTimer2.class);
        inDrawable = getResources().getDrawable(R.drawable.ic_breath_in);
        outDrawable = getResources().getDrawable(R.drawable.ic_breath_out);
        ivBreathingShow.setImageDrawable(inDrawable);
        soundPool = new SoundPool.Builder().setMaxStreams(4).build();
        // The cue sound is loaded last; the countdown starts once it is ready
        soundPool.setOnLoadCompleteListener((soundPool1, sampleId, status) -> {
            // Load completions of the four countdown samples are ignored; only the cue starts the
            // countdown.
            if (cueSoundId == sampleId && !paused) {
                playSoundEffect(soundIds[3]);
                resumeCycle();
            }
        });
        soundIds = new int[]{
                loadSound(R.raw.go),
                loadSound(R.raw.one),
                loadSound(R.raw.two),
                loadSound(R.raw.three)
        };
        cueSoundId = loadSound(R.raw.bo);
        startScaleAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Everything started during the session is stopped and the sound pool released. The
        // animator's update listeners are removed so no later frame scales a view of the destroyed
        // activity.
        if ( null != countdownTimer ) {
            countdownTimer.stop();
        }
        if (null != soundPool) {
            soundPool.release();
        }
        if ( null != breathTimer ) {
            breathTimer.stop();
        }
        if ( null != scaleAnimator ) {
            scaleAnimator.removeAllUpdateListeners();
            scaleAnimator.cancel();
        }
        if ( null != completionTimer ) {
            completionTimer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While the pause button shows, leaving the screen pauses the countdown; after that,
        // leaving ends the session.
        if ( View.VISIBLE == ivPause.getVisibility() ) {
            pauseCycle();
        } else {
            finish();
        }
    }

    @OnClick(R.id.iv_pause)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_pause ) {
            if (paused) {
                resumeCycle();
            } else {
                pauseCycle();
            }
        }
    }
}
