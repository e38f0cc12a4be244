/*
 * Shows a one-off "unlocked" screen for a badge passed in as a Parcelable extra, and returns to
 * the main screen when that badge is level 1. launch() packs the BadgeBean into the intent. init()
 * creates the profile and badge services, fills the views from the bean through initView(), then
 * runs a two-step logo scale animation that starts the Lottie view when it ends. The badge level
 * kept in badgeLevel decides whether leaving by Back or by the button also opens MainActivity.
 * onResume clears the profile's unlock-page flag and refreshes the badge service.
 */
package com.draratia.app.main.reached;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.draratia.app.R;
import com.draratia.app.core.bean.BadgeBean;
import com.draratia.app.main.MainActivity;

import java.text.DecimalFormat;

import app.data.ServiceFactory;
import k.t.a.g.badge.BadgeService;
import app.profile.UserProfile;
import app.ui.base.BaseActivity2;
import app.util3.BadgeResources;

public class UnlockedActivity extends BaseActivity2 {

    /**
     * Intent key under which launch() stores the BadgeBean and initView() reads it back.
     */
    public static final String EXTRA_ACTIVITY_DATA = "activity_data";
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_achievement_logo)
    public ImageView ivAchievementLogo;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.btn_got_it)
    public Button btnGotIt;
    @BindView(R.id.lottie_view)
    public LottieAnimationView lottieView;
    @BindView(R.id.tv_content_sub)
    public TextView tvContentSub;
    /**
     * Kept in a field so onDestroy can cancel the animation if it is still running.
     */
    public AnimatorSet logoAnimatorSet;

    public UserProfile settingManager;
    public BadgeService badgeManager;
    /**
     * Stays 0 when the intent has no badge, so only a level-1 badge makes the exit paths open
     * MainActivity.
     */
    public int badgeLevel = 0;

    public static void launch(Context context, BadgeBean badgeBean) {
        Intent intent = new Intent();
        intent.setClass(context, UnlockedActivity.class);
        // Starting an activity from a non-Activity context such as a service or application
        // context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_ACTIVITY_DATA, badgeBean);
        context.startActivity(intent);
    }

    /**
     * The logo grows from half size to 1.2x over 600 ms, then settles back to 1x over 400 ms,
     * giving one second of overshoot-and-settle before the Lottie animation plays.
     */
    private void startLogoAnimation() {
        logoAnimatorSet = new AnimatorSet();

        AnimatorSet animatorSet1 = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivAchievementLogo, "scaleX", 0.5f, 1.2f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivAchievementLogo, "scaleY", 0.5f, 1.2f);
        animatorSet1.playTogether(scaleX, scaleY);
        animatorSet1.setDuration(600);

        AnimatorSet animatorSet2 = new AnimatorSet();
        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(ivAchievementLogo, "scaleX", 1.2f, 1);
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(ivAchievementLogo, "scaleY", 1.2f, 1);
        animatorSet2.playTogether(scaleX1, scaleY1);
        animatorSet2.setDuration(400);

        logoAnimatorSet.playSequentially(animatorSet1, animatorSet2);
        logoAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                lottieView.playAnimation();
            }
        });
        logoAnimatorSet.start();
    }

    private void initView() {
        // With no badge extra the method returns early, leaving the layout's default text and
        // image and badgeLevel at 0.
        BadgeBean badgeBean = getIntent().getParcelableExtra(EXTRA_ACTIVITY_DATA);
        if (badgeBean == null) {
            return;
        }
        int type = badgeBean.getCategory();
        int level = badgeBean.getLevel();
        this.badgeLevel = level;
        // Reaching a level-1 badge switches off the profile's S1 flag, so that flag is cleared
        // before the screen is shown.
        if (level == 1) {
            settingManager.setShouldS1(false);
        }
        String bestGrade = badgeBean.getShareContent();
        int dataSource = badgeBean.getCount();
        int soundIndex = badgeBean.getId();
        String title;
        String content_secound;
        String unit;
        // Only categories 0, 1 and 3 change the views; any other category leaves the layout
        // defaults in place.
        switch (type) {
            case 0:
                ivAchievementLogo.setImageResource(BadgeResources.getTrophyColorId(this, level));
                tvContent.setText(getString(R.string.unlock_level_content_first, dataSource));
                tvContentSub.setText(getString(R.string.unlock_level_content_second, level));
                break;
            case 1:
                // The logo comes from the badge id with variant 2, not from the level as in
                // category 0.
                ivAchievementLogo.setImageResource(BadgeResources.getBadgeDrawableId(this, soundIndex, 2));
                title = getString(R.string.unlock_steps_today_content_first, dataSource);
                content_secound = getString(R.string.unlock_steps_today_content_second, bestGrade);
                tvContent.setText(title);
                tvContentSub.setText(content_secound);
                break;
            case 3:
                // The count is treated as meters and switches to km only above 10 km, using
                // integer division. Example: 25000 gives i = 25, shown as "25" plus the km unit;
                // 10999 gives i = 10, so it stays "10,999" plus the meter unit.
                int i = dataSource / 1000;
                unit = getString(R.string.unit_m);
                if (i > 10) {
                    dataSource = i;
                    unit = getString(R.string.unit_km);
                }
                ivAchievementLogo.setImageResource(BadgeResources.getBadgeDrawableId(this, soundIndex, 2));
                title = new DecimalFormat("#,###").format(dataSource) + unit;
                content_secound = bestGrade;
                tvContent.setText(getString(R.string.unlock_total_distance_content_first, title));
                tvContentSub.setText(getString(R.string.unlock_total_distance_content_second, content_secound));
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unloacked;
    }

    @Override
    public void init() {
        // Both services must be created before initView(), which writes to settingManager.
        settingManager = ServiceFactory.getInstance().createInstance(UserProfile.class);
        badgeManager = ServiceFactory.getInstance().createInstance(BadgeService.class);
        initView();
        // Started after initView() so the logo animates with its final image already set.
        startLogoAnimation();
    }

    @Override
    public void onBackPressed() {
        // A level-1 badge also reopens the main screen before this one finishes; other levels just
        // finish.
        if (badgeLevel == 1) {
            MainActivity.launch(this);
        }
        finish();
    }

    @OnClick(R.id.btn_got_it)
    public void onViewClicked() {
        if (badgeLevel == 1) {
            MainActivity.launch(this);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transparent status bar together with the layout-fullscreen and stable flags lets the
        // content draw underneath the status bar.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public void onDestroy() {
        if (logoAnimatorSet != null && logoAnimatorSet.isRunning()) {
            logoAnimatorSet.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Null checks cover the case where init() has not assigned the services yet; the flag is
        // written only when it is currently set.
        if (settingManager != null) {
            if (settingManager.isNeedToUnlockPage()) {
                settingManager.setNeedToUnlockPage(false);
            }
        }

        if (badgeManager != null) {
            badgeManager.refresh();
        }
    }
}
