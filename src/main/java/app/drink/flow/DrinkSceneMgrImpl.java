/*
 * Holds the drink scene's launch extras and handles the drink-complete interstitial placement.
 * parseIntent must run before the getters mean anything. setFromMain and clearFrom later rewrite
 * only the origin, and onDestroy releases the placement.
 */
package app.drink.flow;

import android.content.Intent;
import android.text.TextUtils;

import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import water.app.core.WaterFactory;
import app.util4.AdShowLogger;

public class DrinkSceneMgrImpl implements DrinkSceneMgr {

    public IMediationMgr mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);

    public String from;
    public String scene;
    public boolean autoDrink;

    public boolean fromGuide;

    @Override
    public boolean isAutoDrink() {
        return autoDrink;
    }

    @Override
    public void parseIntent(Intent intent) {
        // All fields are reset first so values from a previous intent never carry over; with a
        // null intent they stay at null and false.
        from = null;
        scene = null;
        autoDrink = false;
        fromGuide = false;

        if (intent != null) {
            from = intent.getStringExtra("from");
            scene = intent.getStringExtra("scene");
            autoDrink = intent.getBooleanExtra("auto_drink", false);
            fromGuide = intent.getBooleanExtra("from_guide", false);
        }
    }

    @Override
    public boolean isFromGuide() {
        return fromGuide;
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
    public void setFromMain() {
        // A null from also counts as different here, so it becomes main too; a from already equal
        // to main is left as is.
        if (!TextUtils.equals(from, "main")) {
            from = "main";
        }
    }

    @Override
    public void onDestroy() {
        mediationMgr.releaseAd("interstitial_drink_complete");
    }

    @Override
    public void clearFrom() {
        from = null;
    }

    @Override
    public void showDrinkInterstitial() {
        // No request is made here: in the water-reminder process the placement show is only
        // logged, and in any other process nothing happens.
        String processName = WaterFactory.sharedInstance().createInstance(AppState.class).getProcessName();
        // drink-complete interstitial
        if (AppState.PROCESS_WATER_REMINDER.equals(processName)) {
            AdShowLogger.logAdShow("interstitial_drink_complete");
        }
    }
}
