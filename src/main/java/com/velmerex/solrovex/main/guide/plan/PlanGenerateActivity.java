/*
 * Runs the onboarding screen that plays a "creating plan" animation, then shows the user's daily
 * intake goal with a Next button. The goal is read in millilitres from DrinkSettings, rounded, and
 * shown in ml or fl oz. Nothing starts until the head image's first layout pass. Each animation's
 * end listener starts the next step, always checking isFinishing first: creating block in,
 * LoadingView callback, creating fade-out, intake block in, Next button in. The edit icon can
 * change and save the goal at any time. Next, or two back presses within 800 ms, logs the event
 * and replaces this screen with MainActivity.
 */
package com.velmerex.solrovex.main.guide.plan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cm.largeboard.MainActivity;
import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.settings.dialog.AdjustIntakeGoalDialog;
import com.velmerex.solrovex.main.views.LoadingView;

import cm.logic.utils.ToastUtils;
import k.v.a.analytics.GuideLog;
import water.app.core.WaterFactory;
import k.v.a.settings.DrinkSettings;
import app.base.BaseActivity2;
import app.common2.WindowUtils;

/**
 * @Description The activity that generate plan for user and prompts user to adjust intake if need.
 */
public class PlanGenerateActivity extends BaseActivity2 {

    @BindView(R.id.iv_plan_creating_head)
    public ImageView ivPlanCreatingHead;
    @BindView(R.id.loading_view)
    public LoadingView loadingView;
    @BindView(R.id.tv_plan_creating_hints)
    public TextView tvPlanCreatingHints;
    @BindView(R.id.fly_plan_creating)
    public FrameLayout flyPlanCreating;

    @BindView(R.id.tv_intake_goal_value)
    public TextView tvIntakeGoalValue;
    @BindView(R.id.tv_intake_goal_unit)
    public TextView tvIntakeGoalUnit;
    @BindView(R.id.fly_plan_intake)
    public FrameLayout flyPlanIntake;

    @BindView(R.id.cly_intake_container)
    public ConstraintLayout clyIntakeContainer;

    @BindView(R.id.btn_next)
    public Button btnNext;

    /**
     * Settings instance read in onCreate and written when the user confirms a new goal in the edit
     * dialog.
     */
    public DrinkSettings userProfile;
    /**
     * True when the stored unit flag selects ml; otherwise values are shown in fl oz.
     */
    public boolean isMetric;
    /**
     * Current goal in millilitres, always a whole number because every assignment goes through
     * Math.round.
     */
    public int intakeGoal;
    /**
     * Time of the last handled back press, starting at 0 so the first press always counts as a
     * fresh first tap.
     */
    public long lastBackPressTime;
    /**
     * Back presses counted inside the current 800 ms window; reset to 1 whenever the window has
     * lapsed.
     */
    public int backPressCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_generate);
        ButterKnife.bind(this);

        userProfile = WaterFactory.sharedInstance().createInstance(DrinkSettings.class);
        int gender = userProfile.getGender();
        // Only gender value 1 picks the woman icon; every other value, including unset ones, falls
        // back to the man icon.
        int genderIconRes = gender == 1 ? R.drawable.ic_woman : R.drawable.ic_man;
        ivPlanCreatingHead.setImageResource(genderIconRes);

        // The stored goal is a float; rounding keeps the screen and the dialog working with whole
        // millilitres.
        intakeGoal = Math.round(userProfile.getIntakeGoal());
        isMetric = userProfile.isUnitKg();
        updateIntakeGoalText();
        tvIntakeGoalUnit.setText(isMetric ? "ml" : "fl oz");

        // The slide animations start one view-height below the resting position, and heights are
        // zero before layout, so the sequence waits for the first global layout.
        ivPlanCreatingHead.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the creating animation runs only once, not on every later
                // layout pass.
                ivPlanCreatingHead.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                runShowCreating(PlanGenerateActivity.this);
            }
        });
    }

    /**
     * Converts only for display, so intakeGoal stays in ml; for example a converted 67.6 fl oz is
     * shown as 68.
     */
    private void updateIntakeGoalText() {
        int displayGoal = intakeGoal;
        if (!isMetric) {
            displayGoal = Math.round(WindowUtils.millilitresToOunces(displayGoal));
        }
        tvIntakeGoalValue.setText(String.valueOf(displayGoal));
    }

    /**
     * These static helpers are the entry points the animation listeners call to move the screen to
     * its next stage.
     */
    public static void runShowCreating(PlanGenerateActivity host) {
        host.animateCreatingIn();
    }

    public static void runFadeOutCreating(PlanGenerateActivity host) {
        host.fadeOutCreating();
    }

    public static void runShowIntake(PlanGenerateActivity host) {
        host.animateIntakeIn();
    }

    public static void runShowNextButton(PlanGenerateActivity host) {
        host.animateNextButtonIn();
    }

    /**
     * The extras tell MainActivity it was opened from the guide; finish removes this screen so
     * back does not return here.
     */
    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class)
                .putExtra("from", "icon")
                .putExtra("from_guide", true);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_enter_slide, R.anim.activity_exit_slide);
        finish();
    }

    @OnClick({R.id.iv_edit, R.id.btn_next})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_edit) {
            AdjustIntakeGoalDialog intakeGoalDialog = AdjustIntakeGoalDialog
                    .create(this, intakeGoal, userProfile.getDefaultIntakeGoal(), isMetric);
            if (intakeGoalDialog != null) {
                intakeGoalDialog.setResultListener(which -> {
                    // Only the positive button saves; cancel or dismiss leaves the goal, the
                    // stored setting and the text unchanged.
                    if (DialogInterface.BUTTON_POSITIVE == which) {
                        intakeGoal = Math.round(intakeGoalDialog.getValue());
                        // Saved together with the current unit flag, then the label is refreshed
                        // from the new rounded value.
                        userProfile.setIntakeGoal(intakeGoal, isMetric);
                        updateIntakeGoalText();
                    }
                });
                intakeGoalDialog.show();
            }
        } else if (id == R.id.btn_next) {
            // Logs the goal exactly as displayed, so the value and unit follow the current unit
            // setting rather than the raw ml value.
            GuideLog.logPage2(tvIntakeGoalValue.getText().toString(), tvIntakeGoalUnit.getText().toString());
            goToMainActivity();
        }
    }

    private void fadeOutCreating() {
        // A 400 ms decelerating fade of the creating block; the intake block appears only once it
        // has ended.
        ObjectAnimator alpha = ObjectAnimator
                .ofFloat(flyPlanCreating, "alpha", 1, 0)
                .setDuration(400);
        alpha.setInterpolator(new DecelerateInterpolator());
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isFinishing()) {
                    runShowIntake(PlanGenerateActivity.this);
                }
            }
        });
        alpha.start();
    }

    private void animateNextButtonIn() {
        btnNext.setVisibility(View.VISIBLE);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(btnNext, "alpha", 0, 1);
        // Slides the button up by its own height onto its current translation while it fades in,
        // using the default animator duration.
        float targetY = btnNext.getTranslationY();
        ObjectAnimator translationY = ObjectAnimator.ofFloat(btnNext, "translationY", targetY + btnNext.getHeight(), targetY);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha, translationY);
        set.setInterpolator(new DecelerateInterpolator());
        set.start();
    }

    private void animateCreatingIn() {
        flyPlanCreating.setVisibility(View.VISIBLE);

        AnimatorSet set = new AnimatorSet();

        ObjectAnimator headAlpha = ObjectAnimator.ofFloat(ivPlanCreatingHead, "alpha", 0, 1);
        float headTargetY = ivPlanCreatingHead.getTranslationY();
        ObjectAnimator headTy = ObjectAnimator
                .ofFloat(ivPlanCreatingHead, "translationY", headTargetY + ivPlanCreatingHead.getHeight(), headTargetY);

        ObjectAnimator contentAlpha = ObjectAnimator.ofFloat(tvPlanCreatingHints, "alpha", 0, 1);
        float contentTargetY = tvPlanCreatingHints.getTranslationY();
        ObjectAnimator contentTy = ObjectAnimator
                .ofFloat(tvPlanCreatingHints, "translationY", contentTargetY + tvPlanCreatingHints.getHeight(), contentTargetY);

        set.playTogether(headAlpha, headTy, contentAlpha, contentTy);
        set.setInterpolator(new DecelerateInterpolator());
        // The loading callback is registered only after the entrance animation ends, so the
        // fade-out can never start while the head and hints are still sliding in.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isFinishing()) {
                    loadingView.setLoadingCallback(() -> {
                        if (!isFinishing()) {
                            runFadeOutCreating(PlanGenerateActivity.this);
                        }
                    });
                }
            }
        });
        set.start();
    }

    private void animateIntakeIn() {
        // The creating block is removed from layout so the intake block takes its place.
        flyPlanCreating.setVisibility(View.GONE);
        flyPlanIntake.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button laid out, so it still has a height when its
        // slide-in later reads getHeight.
        btnNext.setVisibility(View.INVISIBLE);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(clyIntakeContainer, "alpha", 0, 1);
        float targetY = clyIntakeContainer.getTranslationY();
        ObjectAnimator translationY = ObjectAnimator
                .ofFloat(clyIntakeContainer, "translationY", targetY + clyIntakeContainer.getHeight(), targetY);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha, translationY);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isFinishing()) {
                    runShowNextButton(PlanGenerateActivity.this);
                }
            }
        });
        set.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            // A press more than 800 ms after the last one starts a new window: at t=0 the toast
            // shows; a second press at t=500 gives a 500 ms gap, count 2, and the guide is
            // skipped.
            if (now - lastBackPressTime > 800L) {
                ToastUtils.show(getString(R.string.double_click_to_skip));
                backPressCount = 1;
            } else {
                backPressCount++;
                if (backPressCount >= 2) {
                    GuideLog.logSkip("2");
                    goToMainActivity();
                    // Back is always consumed here, so the system never closes this screen on its
                    // own.
                    return true;
                }
            }
            // Time is read again instead of reusing now, recording when the press was fully
            // handled.
            lastBackPressTime = System.currentTimeMillis();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
