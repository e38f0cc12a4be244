/*
 * Shows the splash screen, starts the step-counting service when the user profile allows it, and
 * routes to the main screen. createIntent and startWithAlert build the launch intent from outside.
 * onCreate sets the layout, logs the event, then starts the service. navigateToMain reads the
 * launching intent's extras to decide whether to also open UnlockedActivity, then finishes the
 * splash. The many overrides give fixed answers to the base splash class.
 */
package com.draratia.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.analytics3.SplashLogger;
import app.data.ServiceFactory;
import app.profile.UserProfile;
import cm.logic.tool.CMSplashActivity;

import com.draratia.app.core.bean.BadgeBean;
import com.draratia.app.main.MainActivity;
import com.draratia.app.main.StepCounterService;
import com.draratia.app.main.reached.UnlockedActivity;

import androidx.annotation.NonNull;

public class SplashActivity extends CMSplashActivity {

    public static Intent createIntent(@NonNull Context context, @NonNull String from) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("from", from);
        // Contexts that are not Activities, such as a Service or the Application, need NEW_TASK to
        // start an activity. CLEAR_TOP is added in every case.
        if (!Activity.class.isAssignableFrom(context.getClass())) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static void startWithAlert(@NonNull Context context, @NonNull String from,
            int type, boolean isRewarded) {
        Intent intent = createIntent(context, from);
        // The type and isRewarded arguments travel as the alert_count and alert_ad_loaded extras.
        // For example, type 2 with isRewarded true gives alert_count=2 and alert_ad_loaded=true.
        intent.putExtra("alert_count", type);
        intent.putExtra("alert_ad_loaded", isRewarded);
        context.startActivity(intent);
    }

    private void startStepService() {
        if (ServiceFactory.getInstance().createInstance(UserProfile.class).isOnGoingEnable()) {
            try {
                Intent serviceIntent = new Intent(this, StepCounterService.class);
                // From API 26 the service is started with startForegroundService, and below that
                // with startService. Any exception is printed and swallowed, so onCreate carries
                // on.
                if (Build.VERSION.SDK_INT >= 26) {
                    startForegroundService(serviceIntent);
                } else {
                    startService(serviceIntent);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SplashLogger.logSplashCreate();
        startStepService();
    }

    public long getSplashDuration() {
        return 1500;
    }

    public String getSplashSource() {
        return null;
    }

    @Override
    public ViewGroup getContainer() {
        return null;
    }

    @Override
    public long getDelayTime() {
        return 0;
    }

    @Override
    public SpannableString getPermissionDialogContent() {
        return null;
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    @Override
    public SpannableString getPolicyDialogContent() {
        return null;
    }

    @Override
    public String getScene() {
        return null;
    }

    @Override
    public void onSplashPermissionGet() {

    }

    @Override
    public void onUserAgreePolicy() {

    }

    @Override
    public void onUserRefusePolicy() {

    }

    @Override
    public String getSplashAdKey() {
        return null;
    }

    @Override
    public void requestAd() {

    }

    public void navigateToMain() {
        Intent intent = getIntent();
        String startType = intent.getStringExtra("start_from");
        Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
        // Because getScene returns null here, no scene extra is added.
        if (!TextUtils.isEmpty(getScene())) {
            mainIntent.putExtra("scene", getScene());
        }
        startActivity(mainIntent);
        // Only a start_from of from_notification also opens UnlockedActivity with the badge_bean
        // parcel. It is launched after MainActivity, and the splash then finishes.
        if (TextUtils.equals(startType, "from_notification")) {
            UnlockedActivity.launch(this, (BadgeBean) intent.getParcelableExtra("badge_bean"));
        }
        finish();
    }

    @Override
    public void goToMain() {
    }
}
