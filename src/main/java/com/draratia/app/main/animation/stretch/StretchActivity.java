/*
 * Runs a guided stretch workout screen. init obtains an ActionPlayer, registers the activity as
 * its listener, and waits for the video view's first layout before handing the loaded detail to
 * the player and starting it. The player then drives the screen through callbacks: actions load
 * their video and tick display, a countdown shows ready, 3-2-1 and go, and count, period and
 * duration updates refresh ticks, progress bars and cue sounds. When an action stops, the screen
 * either shows a 30-second rest before the next one or opens the completion screen. Play state is
 * split between the controller and the video view, and pause, resume and toggle branch on the
 * controller state to choose which one to act on.
 */
package com.draratia.app.main.animation.stretch;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cm.lib.utils.UtilsSize;

import com.draratia.app.R;
import com.draratia.app.core.bean.ActionList;
import com.draratia.app.core.bean.DetailBean;
import com.draratia.app.core.stretch.CountdownTextView;
import com.draratia.app.core.stretch.SuperExoPlayerView;
import com.draratia.app.core.stretch.TrainingSoundPool;
import com.draratia.app.main.widget.CompletedView;
import com.draratia.app.main.widget.StageProgressBar;
import com.draratia.app.main.widget.TimeCountTextView;
import com.draratia.app.main.widget.TrainingRestView;

import java.util.Locale;

import app.data.ServiceFactory;
import app.analytics3.CourseLogger;
import app.health.entry.HealthEntryApi;
import app.step.player.ActionPlayer;
import app.step.player.PlayerListener;
import app.ui.activity.ButterKnifeFrameActivity;

/**
 * Registered with the controller in init and passed to the video view through setExtendListener,
 * so callbacks from both update the activity state below.
 */
public class StretchActivity extends ButterKnifeFrameActivity implements ActionPlayer.ActionListener, PlayerListener {
    /**
     * Length in milliseconds of the speaker icon slide in either direction.
     */
    public static final long ANIMATION_DURATION = 900L;
    /**
     * Set only at the end of beginDetail; until then, play/pause handling ignores input because
     * the controller has no action list.
     */
    public boolean started;
    @BindView(6070)
    public CompletedView pbBottom;
    @BindView(4977)
    public AppCompatImageView ivSwitch;
    @BindView(6809)
    public TextView tvActionTick;
    @BindView(6911)
    public CountdownTextView tvReady;
    @BindView(6807)
    public TextView tvActionName;
    @BindView(4960)
    public AppCompatImageView ivNext;
    @BindView(4965)
    public AppCompatImageView ivPrevious;
    @BindView(6276)
    public SuperExoPlayerView superVideoView;
    @BindView(6262)
    public StageProgressBar mStageProgressBar;
    @BindView(4682)
    public TimeCountTextView mTimeCountTextView;
    @BindView(6847)
    public CountdownTextView tvCountdown;
    @BindView(4969)
    public ImageView ivSilence;
    @BindView(6154)
    public TrainingRestView restView;

    /**
     * Kept so onDestroy can remove the pending hide of the go label.
     */
    public Runnable readyRunnable = null;
    public ObjectAnimator silenceAnimator;

    /**
     * Accumulated in onDurationChanged and passed to every CourseLogger report.
     */
    public float totalProgress = 0;
    public ActionPlayer controller;
    public DetailBean detail;
    
    /**
     * Counts actions passed: onActionStopped adds one, and the previous and next buttons move it
     * by one alongside the controller.
     */
    public int actionIndex = 0;
    /**
     * True when pauseAll stopped running playback, so resumeAll knows to restart it; it is cleared
     * after each resume and set false when nothing was playing.
     */
    public boolean pausedForRest = false;

    /**
     * Static bridge used by the layout listener in init; it simply calls beginDetail.
     */
    public static void startTraining(StretchActivity activity, DetailBean detail) {
        activity.beginDetail(detail);
    }

    /**
     * Shows the speaker-off icon and slides it right by a third of its measured width, using
     * integer division. For example, a 96 px wide icon ends 32 px to the right.
     */
    private void animateMuteIcon() {
        if (ivSilence == null) {
            return;
        }
        ivSilence.setImageResource(R.drawable.ic_speaker_off);
        // Ending a running slide jumps it to its final position, so the new animation starts from
        // a settled state instead of competing over translationX.
        if (silenceAnimator != null && silenceAnimator.isRunning()) {
            silenceAnimator.end();
        }
        silenceAnimator = ObjectAnimator.ofFloat(ivSilence, "translationX", 0, ivSilence.getMeasuredWidth() / 3);
        silenceAnimator.setDuration(ANIMATION_DURATION);
        silenceAnimator.start();
        silenceAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (ivSilence != null) {
                    ivSilence.setImageResource(R.drawable.ic_speaker_off);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * A null detail leaves started false, so the controls stay inert. The list must be set before
     * getCount sizes the stage bar, and progress is reset before start.
     */
    private void beginDetail(DetailBean detail) {
        if (detail == null) {
            return;
        }
        this.detail = detail;
        controller.setActionList(detail.getActionList());
        int count = controller.getCount();
        mStageProgressBar.setTotalStage(count);
        controller.setProgress(0.0F);
        controller.start();
        mTimeCountTextView.getPaint().setStrokeWidth(UtilsSize.dpToPx(this, 1.5f));
        mTimeCountTextView.start();
        started = true;
    }

    /**
     * An unstarted screen or an unknown state counts as not playing, which makes toggleSwitch try
     * to resume.
     */
    private boolean isCurrentPlaying() {
        if (!started) {
            return false;
        }
        // STATE_NONE means no action is active, STATE_PAUSED that the controller drives playback and
        // STATE_PLAYING that the video view does; pause, resume and toggle all branch on these states.
        int state = controller.getState();
        if (state == ActionPlayer.STATE_NONE) {
            return false;
        }
        if (state == ActionPlayer.STATE_PAUSED) {
            return controller.isPlaying();
        }
        if (state == ActionPlayer.STATE_PLAYING) {
            return superVideoView.isRunning();
        }
        return false;
    }

    /**
     * A visible restView means the screen is between actions, and pauseAll and resumeAll handle
     * that case separately from video playback.
     */
    private boolean isRestVisible() {
        if (restView == null) {
            return false;
        }
        return restView.getVisibility() == View.VISIBLE;
    }

    /**
     * Each report passes the same fixed course key, the current actionIndex, the accumulated
     * progress and the elapsed seconds from the timer.
     */
    private void reportStageStart() {
        CourseLogger.logStageStart("80", actionIndex, totalProgress, mTimeCountTextView.getSecond());
    }
    private void reportActionStart() {
        CourseLogger.logActionStart("80", actionIndex, totalProgress, mTimeCountTextView.getSecond());
    }

    /**
     * random is forwarded as given; onBackPressed passes 0.
     */
    private void reportEnd(int random) {
        CourseLogger.logEnd("80", random, actionIndex, totalProgress, mTimeCountTextView.getSecond(), "workout");
    }
    private void reportPause() {
        CourseLogger.logPause("80", actionIndex, totalProgress, mTimeCountTextView.getSecond());
    }
    private void reportResume() {
        CourseLogger.logResume("80", actionIndex, totalProgress, mTimeCountTextView.getSecond());
    }

    /**
     * Reverses animateMuteIcon by sliding from a third of the width back to 0. The running slide
     * is ended before the image swap, so the mute animation's end listener, which sets the
     * speaker-off image, runs first and is then overwritten with speaker-on.
     */
    private void animateUnmuteIcon() {
        if (ivSilence == null) {
            return;
        }
        if (silenceAnimator != null && silenceAnimator.isRunning()) {
            silenceAnimator.end();
        }
        ivSilence.setImageResource(R.drawable.ic_speaker_on);
        silenceAnimator = ObjectAnimator.ofFloat(ivSilence, "translationX", ivSilence.getMeasuredWidth() / 3, 0);
        silenceAnimator.setDuration(ANIMATION_DURATION);
        silenceAnimator.start();
    }

    /**
     * During rest, only the rest countdown and the timer stop, and pausedForRest is left
     * unchanged. Otherwise the flag records whether playback was running. For example, pausing
     * mid-video sets it true, while pausing when the user had already paused sets it false, so
     * resuming will not start a video the user stopped.
     */
    private void pauseAll() {
        if (isRestVisible()) {
            restView.pauseRest();
            mTimeCountTextView.stopTimer();
        } else if (isCurrentPlaying()) {
            setPlaybackState(false);
            pausedForRest = true;
        } else {
            pausedForRest = false;
        }
        // The timer is stopped on every path, including when nothing was playing.
        mTimeCountTextView.stopTimer();
    }

    /**
     * Restarts the rest countdown and timer, or replays the video only if pauseAll stopped it. The
     * flag is cleared either way, so a later resume does not restart playback twice.
     */
    private void resumeAll() {
        if (isRestVisible()) {
            restView.resumeRest();
            mTimeCountTextView.restart();
        } else {
            if (pausedForRest) {
                setPlaybackState(true);
            }
        }
        pausedForRest = false;
    }
    
    /**
     * Acts on whichever object owns playback in the current state: in STATE_PAUSED the controller,
     * video and timer together; in STATE_PLAYING only the video and timer. Each branch checks the
     * running flag first, so a repeated call in the same direction does nothing, and the icon and
     * timer stay in step.
     */
    private void setPlaybackState(boolean playing) {
        if (!started) {
            return;
        }
        int state = controller.getState();
        if (state == ActionPlayer.STATE_NONE) {
            return;
        }
        if (state == ActionPlayer.STATE_PAUSED) {
            if (playing) {
                if (!controller.isPlaying()) {
                    controller.start();
                    superVideoView.resume();
                    mTimeCountTextView.restart();
                    if (ivSwitch != null) {
                        ivSwitch.setImageResource(R.drawable.ic_train_pause);
                    }
                }
            } else if (controller.isPlaying()) {
                controller.pause();
                superVideoView.pause();
                if (ivSwitch != null) {
                    ivSwitch.setImageResource(R.drawable.ic_train_play);
                }
                mTimeCountTextView.stopTimer();
            }
        } else if (state == ActionPlayer.STATE_PLAYING) {
            if (playing) {
                if (!superVideoView.isRunning()) {
                    superVideoView.resume();
                    if (ivSwitch != null) {
                        ivSwitch.setImageResource(R.drawable.ic_train_pause);
                    }
                    mTimeCountTextView.restart();
                }
            } else if (superVideoView.isRunning()) {
                superVideoView.pause();
                if (ivSwitch != null) {
                    ivSwitch.setImageResource(R.drawable.ic_train_play);
                }
                mTimeCountTextView.stopTimer();
            }
        }
    }

    /**
     * Starting an activity from a non-Activity context, such as an application context, requires
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, StretchActivity.class);
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    /**
     * Flips the play state based on isCurrentPlaying; setPlaybackState then updates the switch
     * icon to match.
     */
    private void toggleSwitch() {
        if (!started) {
            return;
        }
        if (controller.getState() == ActionPlayer.STATE_NONE) {
            return;
        }
        if (isCurrentPlaying()) {
            setPlaybackState(false);
        } else {
            setPlaybackState(true);
        }
    }
    
    /**
     * count is seconds done and number is the target, and the tick shows the remaining seconds.
     * For example, with number 30, count 15 equals 30 / 2 and plays the mid cue, and count 25
     * equals 30 - 5, shows 00:05 and plays the last-seconds cue.
     */
    @Override
    public void onCountChanged(int count, int number) {
        controller.stopOnSecondCount(count);
        if (tvActionTick != null) {
            tvActionTick.setText(String.format(Locale.getDefault(), "%d''", number - count));

            int countLast = number - count;
            // Pads single digits, so 7 remaining shows as 00:07.
            if (countLast < 10) {
                tvActionTick.setText("00:0" + countLast);
            } else {
                tvActionTick.setText("00:" + countLast);
            }
        }
        if (count == number / 2) {
            superVideoView.playSound(R.raw.mid_add_oil);
        }
        if (count == number - 5) {
            superVideoView.playSound(R.raw.last_second);
        }
    }

    /**
     * duration is in the same units as pbBottom's max, which onCountdownEnded sets to count * 1000
     * for timed actions. The stage bar gets the fraction, so max 30000 with duration 15000 gives
     * 0.5.
     */
    @Override
    public void onDurationChanged(long duration) {
        if (pbBottom == null) {
            return;
        }
        pbBottom.setProgress((int) duration);
        int max = pbBottom.getMax();
        int progress = pbBottom.getProgress();
        mStageProgressBar.setProgress(progress / (float) max);
        
        ActionList current = controller.getCurrentAction();
        if (current != null) {
            // Plays the action's tip audio once, after 3000 units into the action; onActionStarted
            // resets the flag for the next action.
            if (!current.isHaPlayTips() && duration >= 3000) {
                superVideoView.playAudio("file:///android_asset/encryption/" + current.getActionTipAudio() + ".mp3");
                current.setHaPlayTips(true);
            }
            
            float progressPx;
            // Timed actions use the action's own percent, while counted actions use calories * 100
            // / (count * period). For example, 10 calories, 10 reps and period 2000 give 1000 /
            // 20000 = 0.05. A zero period returns early to avoid dividing by zero.
            if (current.isUnitSecond()) {
                progressPx = current.getProgressPercent();
            } else {
                long period = current.getActionDuration();
                if (period == 0) {
                    return;
                }
                float calorie = current.getCalories() * 100.0F / (current.getCountNumber() * period);
                progressPx = calorie;
            }
            // Only updates that land exactly on a multiple of 100 add to totalProgress; 2300 does
            // and 2350 does not.
            if (duration % 100 == 0) {
                totalProgress += progressPx;
            }
        }
    }

    /**
     * actionIndex advances on every stop, including the last one. With a next action, the rest
     * view shows a label such as 3/5 when the current index is 1 of 5 (index + 2 is the one-based
     * number of the next action), plus a 30-second countdown; the finish listener set in init then
     * advances the controller.
     */
    @Override
    public void onActionStopped(ActionList last) {
        actionIndex++;
        if (controller.hasNext()) {
            reportActionStart();
            String stageInfo = (controller.getCurrentIndex() + 2) + "/" + controller.getCount();
            ActionList next = controller.getNextAction();
            String nextActionName = null;
            String nextVideoPath = null;
            if (next != null) {
                nextActionName = next.getActionName();
                nextVideoPath = next.getVideoAssetPath(this);
            }
            
            restView.showRest(stageInfo, nextActionName, nextVideoPath);
            reportStageStart();
            restView.setCountdownSeconds(30);
            
            superVideoView.playSound(R.raw.a_rest);
            if (pbBottom != null) {
                pbBottom.setProgress(0);
            }
        } else {
            // Without a loaded detail the screen just closes. Otherwise it opens the completion
            // screen, records one finished stretch with the health service when one is available,
            // and closes.
            if (detail == null) {
                finish();
                return;
            }
            startActivity(new Intent(this, StretchCompleteActivity.class));
            onReady();
            HealthEntryApi health = ServiceFactory.getInstance().createInstance(HealthEntryApi.class);
            if (health != null) {
                health.addCount("pull_stretch", 1);
            }
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_workout;
    }

    /**
     * Hides previous or next at the ends of the list and resets the stage bar's in-stage progress
     * for the new index.
     */
    @Override
    public void onIndexChanged(int index) {
        ivNext.setVisibility(controller.hasNext() ? View.VISIBLE : View.GONE);
        ivPrevious.setVisibility(controller.hasPrevious() ? View.VISIBLE : View.GONE);
        mStageProgressBar.setCurrentIndex(index);
        mStageProgressBar.setProgress(0.0F);
    }

    /**
     * For counted actions, shows repetitions done as times/playNumber. For example, playNumber 12
     * plays the mid cue at 6 and the last-times cue at 9.
     */
    @Override
    public void onPeriodChanged(int times, int playNumber) {
        controller.stopOnCount(times);
        tvActionTick.setText(String.format(Locale.getDefault(), "%d/%d", times, playNumber));
        if (times == playNumber / 2) {
            superVideoView.playSound(R.raw.mid_add_oil);
        }
        if (times == playNumber - 3) {
            superVideoView.playSound(R.raw.last_times);
        }
    }

    /**
     * times counts down to 0. At 10 the action name is announced, at 8 the ready label hides, and
     * 3 to 1 show animated digits with sounds unless muted. At 0, go shows for one second; other
     * values change nothing.
     */
    @Override
    public void onCountdownTick(int times) {
        switch (times) {
            case 10: {
                ActionList current = controller.getCurrentAction();
                if (current != null) {
                    String actionNameAudio = "file:///android_asset/encryption/" + current.getActionNameAudio() + ".mp3";
                    superVideoView.playAudio(actionNameAudio);
                }
                tvReady.setText(R.string.ready);
                tvReady.setVisibility(View.VISIBLE);
                tvCountdown.setVisibility(View.GONE);
                break;
            }
            case 8: {
                tvReady.setVisibility(View.GONE);
                break;
            }
            case 3: {
                tvCountdown.setVisibility(View.VISIBLE);
                tvCountdown.setTextWithAnim(String.format(Locale.getDefault(), "%d", times));
                if (!superVideoView.isSilence()) {
                    TrainingSoundPool.getInstance().playCount3();
                }
                break;
            }
            case 2: {
                tvCountdown.setTextWithAnim(String.format(Locale.getDefault(), "%d", times));
                if (!superVideoView.isSilence()) {
                    TrainingSoundPool.getInstance().playCount2();
                }
                break;
            }
            case 1: {
                tvCountdown.setTextWithAnim(String.format(Locale.getDefault(), "%d", times));
                if (!superVideoView.isSilence()) {
                    TrainingSoundPool.getInstance().playCount1();
                }
                break;
            }
            case 0: {
                tvReady.setVisibility(View.VISIBLE);
                tvReady.setTextWithAnim(getString(R.string.go));
                tvCountdown.setVisibility(View.GONE);
                if (!superVideoView.isSilence()) {
                    TrainingSoundPool.getInstance().playGo();
                }
                // Stored so onDestroy can cancel the delayed hide if the activity is destroyed
                // within that second.
                readyRunnable = () -> tvReady.setVisibility(View.GONE);
                tvCountdown.postDelayed(readyRunnable, 1000);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * The controller must exist before the sound icon and listeners are set. The detail is loaded
     * here, but training starts only after the first layout pass, when the video view has a size.
     */
    @Override
    public void init() {
        super.init();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        controller = ServiceFactory.getInstance().createInstance(ActionPlayer.class);
        controller.addListener(this);
        
        // Set sound icon.
        boolean silence = controller.isSilence();
        if (silence) {
            // Posted so the icon's measured width is known when the slide distance is computed.
            ivSilence.post(() -> animateMuteIcon());
        } else {
            ivSilence.post(() -> animateUnmuteIcon());
        }
        superVideoView.setSilence(silence);

        final DetailBean detail = controller.loadDetail("80");

        superVideoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so training starts only on the first layout, not on every
                // relayout.
                superVideoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                startTraining(StretchActivity.this, detail);
            }
        });
        superVideoView.setExtendListener(this);
        
        // When the rest ends, hides the rest view, stops its countdown, clears its ad container
        // and moves the controller to the next action if there is one.
        restView.setOnRestFinishListener(() -> {
            restView.setVisibility(View.GONE);
            restView.pauseRest();
            restView.getAdContainer().removeAllViews();
            if (controller.hasNext()) {
                controller.next();
            }
        });
    }

    /**
     * Stops the previous video and hides the ready and countdown labels, so leftovers from the
     * last action do not show.
     */
    @Override
    public void onActionChanged(final ActionList next) {
        if (superVideoView == null) {
            return;
        }
        if (superVideoView.isPlaying()) {
            superVideoView.stop();
        }
        tvReady.setVisibility(View.GONE);
        tvCountdown.setVisibility(View.GONE);
    }

    @Override
    public String getScene() {
        return "pull_stretch";
    }

    /**
     * Pauses first, so the end report carries the timer value at the moment of leaving; the zero
     * transitions skip the closing animation.
     */
    @Override
    public void onBackPressed() {
        pauseAll();
        reportEnd(0);
        onSetup();
        finish();
        overridePendingTransition(0,0);
    }

    /**
     * Cancels the animator, releases the video player, drops the pending go-label hide, and
     * removes the controller listener so no later callback reaches this destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (silenceAnimator != null) {
            silenceAnimator.cancel();
        }
        if (superVideoView != null) {
            superVideoView.release();
        }
        if (readyRunnable != null) {
            tvCountdown.removeCallbacks(readyRunnable);
        }
        if (controller != null) {
            controller.removeListener(this);
        }
        super.onDestroy();
    }

    /**
     * The video view gets its lifecycle call before pauseAll inspects the playback state.
     */
    @Override
    public void onPause() {
        super.onPause();
        superVideoView.onPause();
        pauseAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        superVideoView.onResume();
        resumeAll();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Resets the tip-audio flag so onDurationChanged can play it for this action, loads and starts
     * the video, and shows the target as 00:ss for timed actions or as a plain count otherwise.
     */
    @Override
    public void onActionStarted(ActionList action) {
        if (action == null) return;

        action.setHaPlayTips(false);
        pbBottom.setProgress(0);
        if (ivSwitch != null) {
            ivSwitch.setImageResource(R.drawable.ic_train_pause);
        }

        String path = action.getVideoAssetPath(this);
        String actionName = action.getActionName();
        tvActionName.setText(actionName);

        superVideoView.setVideoPath(path);
        superVideoView.prepare();

        boolean unitSecond = action.isUnitSecond();
        int count = action.getCountNumber();
        if (unitSecond) {
            if (count < 10) {
                tvActionTick.setText("00:0" + count);
            } else {
                tvActionTick.setText("00:" + count);
            }
        } else {
            tvActionTick.setText("" + count);
        }
        superVideoView.setBackgroundColor(Color.WHITE);
        superVideoView.start();
    }

    /**
     * Each id is checked separately; close finishes at once without the pause and end report that
     * back performs.
     */
    @OnClick({4965, 4977, 4960, 4969, 4926})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            finish();
        }
        if (id == R.id.iv_silence) {
            // Flips mute on the video view, the button's selected state and the controller
            // together; silence still holds the old value, so the icon animation follows the new
            // state.
            boolean silence = controller.isSilence();
            superVideoView.setSilence(!silence);
            view.setSelected(!silence);
            controller.setSilence(!silence);
            superVideoView.isSilence();
            if (silence) {
                animateUnmuteIcon();
            } else {
                animateMuteIcon();
            }
        }
        if (id == R.id.iv_previous) {
            controller.previous();
            // Kept in step with the controller's move before the step is logged.
            actionIndex -= 1;
            CourseLogger.logCoursePrevious("80", actionIndex, totalProgress, mTimeCountTextView.getSecond());
        }
        if (id == R.id.iv_switch) {
            toggleSwitch();
        }
        if (id == R.id.iv_next) {
            controller.next();
            actionIndex += 1;
            CourseLogger.logCourseNext("80", actionIndex, totalProgress, mTimeCountTextView.getSecond());
        }
    }

    /**
     * Sets up the action proper after its countdown. Timed actions get a bar max of count * 1000
     * (30 seconds gives 30000) and a play period. Counted actions get count * action duration (10
     * reps of 2000 gives 20000) and a play-times limit.
     */
    @Override
    public void onCountdownEnded(ActionList action) {
        if (action == null) return;

        String path = action.getVideoAssetPath(this);
        String actionName = action.getActionName();
        tvActionName.setText(actionName);
        
        superVideoView.setVideoPath(path);
        boolean unitSecond = action.isUnitSecond();
        int count = action.getCountNumber();
        if (unitSecond) {
            pbBottom.setProgress(0);
            pbBottom.setMax(count * 1000);
            superVideoView.setPlayPeriodTime(count);

            if (count < 10) {
                tvActionTick.setText("00:0" + count);
            } else {
                tvActionTick.setText("00:" + count);
            }
        } else {
            pbBottom.setProgress(0);
            pbBottom.setMax((int) (count * action.getActionDuration()));
            superVideoView.setPlayTimes(count);
            tvActionTick.setText("" + count);
        }

        superVideoView.start();
    }

    /**
     * Stores the measured duration on the current action; onDurationChanged and onCountdownEnded
     * later read it as the action period.
     */
    @Override
    public void onTimeChanged(long duration) {
        ActionList current = controller.getCurrentAction();
        if (current != null) {
            current.setActionDuration(duration);
        }
    }
}
