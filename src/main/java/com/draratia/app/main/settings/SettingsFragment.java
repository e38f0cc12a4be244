/*
 * Settings screen fragment that wires rows to dialogs, activities, a feedback email and local web
 * pages. onViewCreated fetches the profile and reminder services from the service factory, paints
 * the current state (ongoing-notification toggle, height/weight red dot, battery row) and
 * registers a profile listener. That listener keeps those views and the ongoing notification in
 * step with later profile changes, and onDestroyView removes it. Every bound row's click goes
 * through click, which dispatches by view id.
 */
package com.draratia.app.main.settings;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cm.lib.core.in.ICMFactory;
import cm.lib.utils.UtilsEnv;

import com.draratia.app.R;
import com.draratia.app.main.WebViewActivity;
import com.draratia.app.main.achieve.BadgeListActivity;
import com.draratia.app.main.animation.drink.NotificationSettingActivity;
import com.draratia.app.main.widget.dialog.BatteryDialog;
import com.draratia.app.main.widget.dialog.SetGoalDialog;
import com.draratia.app.main.widget.dialog.SetGoalUnitDialog;
import com.draratia.app.main.widget.dialog.SetUserInfoDialog;

import java.util.List;

import app.data.ServiceFactory;
import app.analytics3.ScreenLogger;
import app.analytics3.SettingLogger;
import app.notification3.ReminderNotifier;
import app.profile.UserProfile;
import app.ui.base.BaseFragment2;

public class SettingsFragment extends BaseFragment2 {

    /**
     * Set in onViewCreated; when non-null it is registered with settingsManager and must be
     * removed in onDestroyView.
     */
    public UserProfile.ProfileListener listener = null;
    
    @BindView(R.id.tv_setting_version)
    public TextView tvSettingVersion;
    @BindView(R.id.tv_notification_bar)
    public TextView tvNotificationBar;
    @BindView(R.id.iv_red_point)
    public ImageView ivRedPoint;
    @BindView(R.id.tv_battery)
    public TextView tvBattery;
    /**
     * Profile service obtained from ServiceFactory in onViewCreated; null until then.
     */
    public UserProfile settingsManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before onViewCreated registered anything;
        // removing before super stops profile callbacks from reaching the text and image views
        // while they are torn down.
        if (listener != null) {
            settingsManager.removeListener(listener);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenLogger.logSettingShow();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The version label is a fixed string, not read from package info.
        tvSettingVersion.setText("1.0");
        ICMFactory factory = ServiceFactory.getInstance();
        settingsManager = factory.createInstance(UserProfile.class);
        ReminderNotifier reminderNotifier = factory.createInstance(ReminderNotifier.class);
        // Adapter subclass, so only these two callbacks are overridden; reminderNotifier is
        // captured from the local above.
        listener = new UserProfile.ProfileListenerAdapter() {
            @Override
            public void onStateSetHeightWeightChanged(boolean state) {
                // Only hides the dot; a false state leaves it as it is, so this listener never
                // makes the dot reappear.
                if (state) {
                    ivRedPoint.setVisibility(View.GONE);
                }
            }

            @Override
            public void onGoingEnableChanged(boolean enable) {
                tvNotificationBar.setSelected(enable);
                // Selected state mirrors the flag, and the persistent notification is rebuilt when
                // enabled or cancelled when disabled.
                if (enable) {
                    reminderNotifier.refreshOngoingNotification();
                }else {
                    reminderNotifier.cancelOngoing();
                }
            }
        };
        settingsManager.addListener(listener);

        // Initial paint from stored state, since the listener only reacts to later changes.
        boolean onGoingEnable = settingsManager.isOnGoingEnable();
        tvNotificationBar.setSelected(onGoingEnable);
        if (!settingsManager.isStateSetHeightWeight()) {
            ivRedPoint.setVisibility(View.VISIBLE);
        }
        // The battery row is hidden below API 23 (Marshmallow).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            tvBattery.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.setting_achievement, R.id.set_daily_step, R.id.set_daily_step_unit, R.id.tv_battery, R.id.rl_set_height_weight, R.id.tv_setting_feedback, R.id.tv_setting_terms, R.id.tv_setting_privacy, R.id.tv_notification_bar})
    public void click(View view) {
        // Each of the nine ids in the annotation has exactly one branch, so one click runs one
        // action even though the checks are plain ifs.
        int id = view.getId();
        if (id == R.id.tv_notification_bar) {
            NotificationSettingActivity.start(getActivity());
            SettingLogger.logSettingNotification();
        }
        if (id == R.id.setting_achievement) {//成就
            BadgeListActivity.start(getActivity(), "setting");
        }
        if (id == R.id.set_daily_step) {
            new SetGoalDialog(getActivity(), "setting").show();
        }
        if (id == R.id.set_daily_step_unit) {
            new SetGoalUnitDialog(getActivity()).show();
        }
        if (id == R.id.tv_battery) {
            new BatteryDialog(getActivity()).show();
        }
        if (id == R.id.rl_set_height_weight) {
            new SetUserInfoDialog(getActivity()).show();
        }
        if (id == R.id.tv_setting_feedback) {
            // getContext() is null when the fragment is detached, in which case the feedback click
            // is ignored.
            if (getContext() != null) {
                sendFeedbackEmail(getContext());
            }
        }
        if (id == R.id.tv_setting_terms) {
            openUserAgreement();
        }
        if (id == R.id.tv_setting_privacy) {
            openPrivacyPolicy();
        }

    }

    private void openUserAgreement() {
        try {
            // Opens a bundled asset page; any exception from starting the activity is printed and
            // swallowed.
            WebViewActivity.startWebView(getContext(), "file:///android_asset/user.html", "用户协议", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendFeedbackEmail(Context context) {
        try {
            // 收件地址email
            String to = "support@mail.example", subject = "feedback from " + UtilsEnv.getAndroidBrand() + "-" + UtilsEnv.getAndroidModel() + " Android " + UtilsEnv.getAndroidName() + "(1.0)";
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            /** 设置邮件收件人 */
            intent.setData(Uri.parse("mailto:" + to));
            /** 邮件标题 */
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            /** 自动跳入邮件客户端 */
            PackageManager packageManager = context.getPackageManager();
            // Lists activities that can handle the mailto intent; the first match is targeted
            // directly by component, skipping the chooser.
            List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
            for (ResolveInfo info : resolveInfoList) {
                // A null entry falls back to the chooser; either way the method returns after the
                // first element, so the loop body runs at most once.
                if (info == null) {
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.select_email_app)));
                    return;
                }
                String packageName = info.activityInfo.packageName;
                String name = info.activityInfo.name;
                intent.setComponent(new ComponentName(packageName, name));
                context.startActivity(intent);
                return;
            }
            // Reached only when the list is empty; the chooser is shown, and an
            // ActivityNotFoundException from any start above is caught and ignored.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.select_email_app)));
        } catch (ActivityNotFoundException e) {

        }
    }

    private void openPrivacyPolicy() {
        try {
            WebViewActivity.startWebView(getContext(), "file:///android_asset/privacy.html", "隐私协议", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
