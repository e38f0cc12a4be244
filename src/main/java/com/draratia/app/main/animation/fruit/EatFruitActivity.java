/*
 * Plays a Lottie animation for the "pull_fruit" scene. When the animation ends, the activity opens
 * EatCompleteActivity, finishes itself and adds 100 to the "pull_fruit" count through
 * HealthEntryApi. The end listener is attached in init and detached in onDestroy. onPause and
 * onResume pause and resume the animation, and the base-class hooks onReady and onSetup run on
 * completion and on back respectively.
 */
package com.draratia.app.main.animation.fruit;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.draratia.app.R;

import app.data.ServiceFactory;
import app.health.entry.HealthEntryApi;
import app.ui.activity.ButterKnifeFrameActivity;

public class EatFruitActivity extends ButterKnifeFrameActivity {

    @BindView(R.id.lottie_view)
    public LottieAnimationView lottieView;

    /**
     * Only the end callback acts; start, cancel and repeat are ignored.
     */
    public Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            openCompleteAndFinish();
            // If the factory yields no HealthEntryApi, the count is skipped but the screen has
            // already moved on.
            HealthEntryApi entryApi = ServiceFactory.getInstance().createInstance(HealthEntryApi.class);
            if (entryApi != null) {
                entryApi.addCount("pull_fruit", 100);
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };

    /**
     * The completion screen is started before onReady and finish, so it is queued while this
     * activity closes.
     */
    private void openCompleteAndFinish() {
        startActivity(new Intent(this, EatCompleteActivity.class));
        onReady();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_eat_fruit;
    }

    @Override
    public void init() {
        super.init();
        lottieView.addAnimatorListener(animationListener);
    }

    @Override
    public String getScene() {
        return "pull_fruit";
    }

    /**
     * Does nothing for a null context; a non-Activity context has no task to launch into, so
     * FLAG_ACTIVITY_NEW_TASK is added.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, EatFruitActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // onSetup runs before the default back handling finishes the activity.
        onSetup();
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paused rather than cancelled: Lottie reports a cancelled animation as ended, which would
        // complete the program on leaving it.
        lottieView.pauseAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        lottieView.resumeAnimation();
    }

    @Override
    public void onDestroy() {
        // Detaching the listener keeps a late end callback from opening the completion screen or
        // adding to the count during teardown.
        if (lottieView != null && animationListener != null) {
            lottieView.removeAnimatorListener(animationListener);
        }
        super.onDestroy();
    }
}
