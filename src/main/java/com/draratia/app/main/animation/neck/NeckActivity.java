/*
 * Runs the "pull_neck" exercise. init loads five sounds, and once the last one loads a spoken
 * 3-2-1-go countdown starts; two Lottie animations play after it, while chained ValueAnimators
 * replay the last-loaded sound on a fixed schedule. When the main animation ends,
 * openCompleteAndFinish stops the animations, opens NeckCompleteActivity, finishes, and one
 * "pull_neck" count is recorded. countdownFinished decides whether onStart and onStop resume and
 * pause playback, and onDestroy stops the timers, releases the SoundPool and resets the
 * animations.
 */
package com.draratia.app.main.animation.neck;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RawRes;
import androidx.core.util.Consumer;

import butterknife.BindView;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMTimer2;
import cm.lib.core.in.ICMTimer;
import cm.lib.core.in.ICMTimerListener;

import com.airbnb.lottie.LottieAnimationView;
import com.draratia.app.R;

import app.data.ServiceFactory;
import app.health.entry.HealthEntryApi;
import app.ui.activity.ButterKnifeFrameActivity;
import app.ads.AnimatorUtil;

public class NeckActivity extends ButterKnifeFrameActivity {

    @BindView(R.id.lottie_view)
    public LottieAnimationView lottieView;
    @BindView(R.id.lottie_load)
    public LottieAnimationView lottieLoad;
    @BindView(R.id.tv_eat_count_down)
    public TextView tvEatCountDown;
    @BindView(R.id.iv_neck_bg)
    public ImageView ivNeckBg;
    /**
     * Starts at 3, is shown before the first tick, and drops by one per timer callback; it also
     * indexes countSoundIds.
     */
    public int countdown = 3;

    public ValueAnimator progressAnimator;
    public ICMTimer countdownTimer;
    public ICMTimer hintTimer;
    public SoundPool soundPool;
    /**
     * Index n holds the sound for the number n, and index 0 holds the go sound.
     */
    public int[] countSoundIds;
    /**
     * This sample is loaded last, and the load listener waits for its ID before starting anything.
     */
    public int finalSoundId;
    /**
     * Set once the countdown reaches 0 and the animations start; before that there is nothing for
     * onStart and onStop to resume or pause.
     */
    public boolean countdownFinished;

    public Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            openCompleteAndFinish();
            HealthEntryApi entryApi = ServiceFactory.getInstance().createInstance(HealthEntryApi.class);
            if (entryApi != null) {
                entryApi.addCount("pull_neck", 1);
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };

    private void openCompleteAndFinish() {
        if (lottieView != null) {
            // Lottie reports a cancelled animation as ended too, which would bring us back here.
            lottieView.removeAnimatorListener(animationListener);
            lottieView.cancelAnimation();
        }
        if (lottieLoad != null) {
            lottieLoad.cancelAnimation();
        }
        // Each startProgressAnimation call overwrites progressAnimator, so this reaches only the
        // step currently running in the chain.
        AnimatorUtil.cancelValueAnimator(progressAnimator);
        startActivity(new Intent(this, NeckCompleteActivity.class));
        onReady();
        finish();
    }

    private int loadSound(@RawRes int resId) {
        // Loading is asynchronous; the returned sample ID is what play takes, and completion
        // arrives through the load listener set in init.
        return soundPool.load(this, resId, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_neck;
    }

    @Override
    public void init() {
        super.init();

        countdownTimer = SolroVexFactory.getInstance().createInstance(ICMTimer.class, CMTimer2.class);
        hintTimer = SolroVexFactory.getInstance().createInstance(ICMTimer.class, CMTimer2.class);

        // Shows "3" while the sounds are still loading.
        tvEatCountDown.setText(String.valueOf(countdown));
        ivNeckBg.setVisibility(View.GONE);

        // Allows up to four sounds to overlap.
        soundPool = new SoundPool.Builder().setMaxStreams(4).build();
        // The countdown starts once the last sound has finished loading
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            // Load completions for the earlier samples are ignored; the count-3 sound plays to
            // match the "3" already on screen.
            if (sampleId == finalSoundId) {
                playSound(countSoundIds[3]);
                startCountdown();
            }
        });

        int countSoundId2 = loadSound(R.raw.count_2);
        int countSoundId3 = loadSound(R.raw.count_3);
        // Array order, not load order, fixes the mapping: go, 1, 2, 3.
        countSoundIds = new int[] {loadSound(R.raw.go), loadSound(R.raw.count_1), countSoundId2, countSoundId3};
        finalSoundId = loadSound(R.raw.bo);

        lottieView.addAnimatorListener(animationListener);
    }

    @Override
    public String getScene() {
        return "pull_neck";
    }

    private void playSound(int soundId) {
        if (soundPool != null) {
            // Full volume on both channels, no loop, normal rate; after onDestroy nulls soundPool,
            // late callbacks from the animator chain play nothing.
            soundPool.play(soundId, 1, 1, 1, 0, 1f);
        }
    }

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        // Non-Activity contexts get FLAG_ACTIVITY_NEW_TASK, since they have no task of their own.
        Intent intent = new Intent(context, NeckActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void startCountdown() {
        if (countdownTimer != null) {
            countdownTimer.start(1000, 1000, new ICMTimerListener() {

                @Override
                public void onComplete(long lastTime) {
                    // Trace: 3 becomes 2 (plays count 2, shows "2"), then 1, then 0, which plays
                    // go, hides the overlay and starts both animations.
                    countdown--;
                    if (countdown >= 0) {
                        playSound(countSoundIds[countdown]);
                    }
                    if (countdown == 0) {
                        ivNeckBg.setVisibility(View.GONE);
                        tvEatCountDown.setVisibility(View.GONE);
                        countdownFinished = true;
                        lottieView.playAnimation();
                        lottieLoad.playAnimation();
                    } else {
                        tvEatCountDown.setText(String.valueOf(countdown));
                    }
                }

            });
        }

        // Plays the final sound after 9s, then twice more at 5.5s intervals
        startProgressAnimation(9000, (c) -> {
            playSound(finalSoundId);
            startProgressAnimation(5500, (c1) -> {
                playSound(finalSoundId);
                startProgressAnimation(5500, (c2) -> {
                    playSound(finalSoundId);
                });
            });
        });
    }

    /**
     * The 0-to-1 linear animation serves only as a timer; its end callback runs onComplete, which
     * may start the next step.
     */
    private void startProgressAnimation(long duration, Consumer<Void> onComplete) {
        progressAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onComplete != null) {
                    onComplete.accept(null);
                }
            }
        });
        progressAnimator.setDuration(duration);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly after onSetup instead of the default back handling.
        onSetup();
        finish();
    }

    @Override
    public void onDestroy() {
        // Detached first so that no end callback from the resets below can start the completion
        // screen during destroy.
        if (lottieView != null && animationListener != null) {
            lottieView.removeAnimatorListener(animationListener);
        }
        if (countdownTimer != null) {
            countdownTimer.stop();
            countdownTimer = null;
        }
        if (hintTimer != null) {
            hintTimer.stop();
            hintTimer = null;
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }

        // Cancels only the latest animator in the chain, then the Lottie views are reset.
        AnimatorUtil.cancelValueAnimator(progressAnimator);
        AnimatorUtil.resetLottie(lottieView);
        AnimatorUtil.resetLottie(lottieLoad);

        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (countdownFinished) {
            lottieView.resumeAnimation();
            lottieLoad.resumeAnimation();
            // progressAnimator is non-null here because startCountdown creates it before the
            // countdown can finish.
            progressAnimator.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (countdownFinished) {
            lottieView.pauseAnimation();
            lottieLoad.pauseAnimation();
            // Stopping pauses the exercise animations and the sound timing together, so they stay
            // in step after onStart resumes them.
            progressAnimator.pause();
        }
    }
}
