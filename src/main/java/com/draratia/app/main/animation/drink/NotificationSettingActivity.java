/*
 * Settings screen with two switches drawn as selected or unselected ImageViews: the general alert
 * switch, stored in UserSettings, and the ongoing-bar switch, stored in UserProfile. init loads
 * both services and sets the switch states from them, and clicks on the rows go to
 * toggleNotification or toggleGoingReminder. Alerts are turned on at once, but turning them off
 * waits for a yes in CheckNotificationDialog. Toggling the ongoing bar also starts or stops
 * StepCounterService, and each change is logged through SettingLogger with 0 for the alert switch
 * and 1 for the ongoing bar.
 */
package com.draratia.app.main.animation.drink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draratia.app.R;
import com.draratia.app.main.StepCounterService;

import app.data.ServiceFactory;
import app.analytics3.SettingLogger;
import app.profile.UserProfile;
import app.settings.UserSettings;
import app.ui.base.BaseActivity2;

public class NotificationSettingActivity extends BaseActivity2 {

  @BindView(R.id.sw_notification)
  public ImageView swNotification;

  @BindView(R.id.sw_going_bar_reminder)
  public ImageView swGoingReminder;


  public UserSettings stepSettings;

  public UserProfile preferences;

  private void confirmDisableNotification() {
    CheckNotificationDialog dialog = new CheckNotificationDialog(this);
    // Only a yes clears the switch and the stored status; a no leaves both on.
    dialog.setListener(choice -> {
      if (choice == R.id.btn_yes) {
        swNotification.setSelected(false);
        stepSettings.setAlertStatus(false);
        SettingLogger.logNotificationSwitch(0, false);
      }
    });
    // Does not show the dialog while the activity is finishing.
    if (!isFinishing()) {
      dialog.show();
    }
  }

  public static void start(Context context) {
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, NotificationSettingActivity.class);
    // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  private void startStepService() {
      UserProfile myProfile = ServiceFactory.getInstance().createInstance(UserProfile.class);
      // Re-reads the profile and starts the service only when the ongoing bar is enabled, which
      // toggleGoingReminder has just stored.
      if (myProfile.isOnGoingEnable()) {
          try {
              Intent intent = new Intent(this, StepCounterService.class);
              // From Android O on, the service is started with startForegroundService. Any
              // exception from starting it is caught and printed.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                  startForegroundService(intent);
              } else {
                  startService(intent);
              }
          } catch (Exception e) {
              e.printStackTrace();
          }
      }
  }

  private void stopStepService() {
    // On O and later the service gets a stop action through startService rather than stopService,
    // so the service handles its own shutdown.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      Intent intent = new Intent(this, StepCounterService.class);
      intent.setAction("action_stop_foreground_service");
      startService(intent);
    } else {
      Intent intent = new Intent(this, StepCounterService.class);
      stopService(intent);
    }
  }

  private void initView() {
    swNotification.setSelected(stepSettings.isAlertEnabled());
    swGoingReminder.setSelected(preferences.isOnGoingEnable());
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_notification_setting;
  }

  @Override
  public void init() {
    stepSettings = ServiceFactory.getInstance().createInstance(UserSettings.class);
    preferences = ServiceFactory.getInstance().createInstance(UserProfile.class);
    initView();
  }

  @OnClick({R.id.rl_notification, R.id.rl_going_bar})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_notification:
        toggleNotification();
        break;
      case R.id.rl_going_bar:
        toggleGoingReminder();
        break;
    }
  }

  private void toggleNotification() {
    // The switch's selected state is what decides whether this click turns alerts on or asks to
    // turn them off.
    boolean switchStatus = swNotification.isSelected();
    if (!switchStatus) {
      boolean enable = true;
      swNotification.setSelected(enable);
      stepSettings.setAlertStatus(enable);
      SettingLogger.logNotificationSwitch(0, enable);
    } else {
      try {
        confirmDisableNotification();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private void toggleGoingReminder() {
    // Flips the switch, the stored setting and the service together, so the three stay in step.
    boolean statusNew = !swGoingReminder.isSelected();
    swGoingReminder.setSelected(statusNew);
    preferences.setOnGoingEnable(statusNew);
    SettingLogger.logNotificationSwitch(1, statusNew);
    if (statusNew) {
      startStepService();
    } else {
      stopStepService();
    }
  }
}
