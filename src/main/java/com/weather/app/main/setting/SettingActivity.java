/*
 * Settings screen with switch rows for today, tomorrow, disaster and air-quality items plus
 * notification, animation and lock rows, and links to the feedback and about screens. init logs
 * the screen view, loads stored switch states from a SettingManager obtained from PullFactory, and
 * registers the activity as the switch listener for every row. onSwitchClick writes each change
 * back through that same manager and logs most of them.
 */
package com.weather.app.main.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.weather.app.R;
import com.weather.app.core.config.intf.IConfig;
import com.weather.app.view.MyToolbar;
import com.weather.app.view.SettingItemView;

import app.analytics4.SettingStats;
import cm.lib.utils.UtilsApp;
import app.utils.AppUtil;
import app.pull.PullFactory;
import k.w.a.p.setting.SettingManager;
import app.base2.BaseActivity2;
import cm.largeboard.main.setting.SuggestActivity;

public class SettingActivity extends BaseActivity2 implements SettingItemView.OnSwitchClickListener{

    @BindView(R.id.view_version)
    public SettingItemView mViewVersion;

    @BindView(R.id.view_today_admin)
    public SettingItemView mViewTodayAdmin;

    @BindView(R.id.view_tomorrow_admin)
    public SettingItemView mViewTomorrowAdmin;

    @BindView(R.id.view_disaster_admin)
    public SettingItemView mViewDisasterAdmin;

    @BindView(R.id.view_air_admin)
    public SettingItemView mViewAirAdmin;

    @BindView(R.id.view_notification)
    public SettingItemView mViewNotification;

    @BindView(R.id.view_anim)
    public SettingItemView mViewAnim;

    @BindView(R.id.view_lock_close)
    public SettingItemView mViewLock;

    /**
     * Assigned in init and read by onSwitchClick, so switch handling depends on init having run
     * first.
     */
    public SettingManager settings;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.wth_activity_setting;
    }

    @Override
    public void init() {
        SettingStats.logSettingShow();
        AppUtil.setTransparentStatusBar(this);
        initTitleBar();
        settings = PullFactory.getInstance().createInstance(SettingManager.class);
        // The admin, notification and animation rows are set from stored values here; the lock
        // row keeps whatever state the layout gives it.
        mViewTodayAdmin.setSwitch(settings.isTodayAdminEnabled());
        mViewTomorrowAdmin.setSwitch(settings.isTomorrowAdminEnabled());
        mViewDisasterAdmin.setSwitch(settings.isDisasterAdminEnabled());
        mViewAirAdmin.setSwitch(settings.isAirAdminEnabled());
        mViewNotification.setSwitch(settings.isNotificationEnabled());
        mViewAnim.setSwitch(settings.isAnimEnabled());

        // The lock row is made visible only when the config enables it, and in that case the air
        // row's lines are turned on as well.
        if (PullFactory.getInstance().createInstance(IConfig.class).isLockCloseShow()) {
            mViewAirAdmin.setLinesShow(true);
            mViewLock.setVisibility(View.VISIBLE);
        }

        mViewVersion.setTitle(String.format(getString(R.string.setting_version), UtilsApp.getMyAppVersionName(this)));

        mViewTodayAdmin.setOnSwitchClickListener(this);
        mViewTomorrowAdmin.setOnSwitchClickListener(this);
        mViewDisasterAdmin.setOnSwitchClickListener(this);
        mViewAirAdmin.setOnSwitchClickListener(this);
        mViewNotification.setOnSwitchClickListener(this);
        mViewAnim.setOnSwitchClickListener(this);
        mViewLock.setOnSwitchClickListener(this);
    }

    @Override
    public void onSwitchClick(int id, boolean checked) {
        if (id == R.id.view_today_admin) {
            SettingStats.logSettingSwitch(checked, "today");
            settings.setTodayAdminEnabled(checked);
        } else if (id == R.id.view_tomorrow_admin) {
            SettingStats.logSettingSwitch(checked, "tomorrow");
            settings.setTomorrowAdminEnabled(checked);
        } else if (id == R.id.view_disaster_admin) {
            SettingStats.logSettingSwitch(checked, "disaster");
            settings.setDisasterAdminEnabled(checked);
        } else if (id == R.id.view_air_admin) {
            SettingStats.logSettingSwitch(checked, "AQI");
            settings.setAirAdminEnabled(checked);
        } else if (id == R.id.view_notification) {
            SettingStats.logSettingSwitch(checked, "notification_bar");
            settings.setNotificationEnabled(checked);
        } else if (id == R.id.view_anim) {
            settings.setAnimEnabled(checked);
        }
    }

    private void initTitleBar() {
        MyToolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setTitle(getString(R.string.weather_setting_title));
    }

    @OnClick({R.id.view_problem_suggest, R.id.view_about})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.view_problem_suggest) {
            startActivity(new Intent(this, SuggestActivity.class));
        } else if (id == R.id.view_about) {
            AboutActivity.start(this);
        }
    }
}
