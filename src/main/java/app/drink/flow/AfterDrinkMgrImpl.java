/*
 * Prepares the after-drink flow from its launching intent and carries its extras to the next
 * screen. handleIntent cancels the pending drinking reminder and breathing notification, raises
 * the dialog's static view-got flag, and records origin, scene and auto-drink. startNextActivity
 * then copies those fields into the next intent.
 */
package app.drink.flow;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.velmerex.solrovex.main.home.AfterDrinkDialog;

import k.v.a.analytics.PopupLog;
import water.app.core.WaterFactory;
import app.reminder.notify.AdManager;

public class AfterDrinkMgrImpl implements AfterDrinkMgr {

    public String from;
    public String scene;
    public boolean autoDrink;

    @Override
    public void handleIntent(Intent intent) {
        AdManager adManager = WaterFactory.sharedInstance().createInstance(AdManager.class);
        adManager.cancelDrinkingReminder();
        adManager.cancelBreathingNotification();

        AfterDrinkDialog.pendingViewGot = true;

        // Fields are not reset first, so with a null intent the values from an earlier call
        // remain.
        if (intent != null) {
            from = intent.getStringExtra("from");
            scene = intent.getStringExtra("scene");
            autoDrink = intent.getBooleanExtra("auto_drink", false);
            // The notification click is logged only when the scene is drink and the origin is
            // notification.
            if (TextUtils.equals(scene, "drink") && TextUtils.equals(from, "notification")) {
                PopupLog.logNotificationDrinkClick();
            }
        }
        // An intent without a from extra is treated as a launch from the icon.
        if (from == null) {
            from = "icon";
        }
    }

    @Override
    public boolean isAutoDrink() {
        return autoDrink;
    }

    @Override
    public String getFrom() {
        return from;
    }

    @Override
    public String getScene() {
        return scene;
    }

    @Override
    public void startNextActivity(Activity activity, Class<?> toClass, boolean finishCurrent) {
        // Does nothing when the activity is null or finishing, or when toClass is null; from and
        // scene are copied only when non-empty, while auto_drink is always written.
        if (activity != null && !activity.isFinishing()) {
            if (toClass != null) {
                Intent i = new Intent(activity, toClass);
                if (!TextUtils.isEmpty(from)) {
                    i.putExtra("from", from);
                }
                if (!TextUtils.isEmpty(scene)) {
                    i.putExtra("scene", scene);
                }
                i.putExtra("auto_drink", autoDrink);
                activity.startActivity(i);
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                if (finishCurrent) {
                    activity.finish();
                }
            }
        }
    }
}
