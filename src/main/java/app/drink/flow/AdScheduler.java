/*
 * Issues ad preload requests through the mediation manager at three entry points: main-screen
 * creation, splash and application start. Each method requests the drink-complete interstitial and
 * the view_got placement, passing its own scene tag as the second argument. In the water-reminder
 * process it requests the interstitial a second time. The process name comes from the shared
 * AppState, so that state's init must have run first; otherwise the check sees null and the extra
 * request is skipped.
 */
package app.drink.flow;

import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import water.app.core.WaterFactory;

/**
 * 用于统一管理各个场景 查看激励以及插屏广告的触发时机
 */
public class AdScheduler implements AdTrigger {

    /**
     * Both managers are resolved once, when the scheduler is constructed, and every call reuses
     * them.
     */
    public IMediationMgr mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);
    public AppState appState = WaterFactory.sharedInstance().createInstance(AppState.class);

    @Override
    public void showMainCreateAd() {
        // drink-complete interstitial
        mediationMgr.requestAdAsync("interstitial_drink_complete", "main_create");
        if (AppState.PROCESS_WATER_REMINDER.equals(appState.getProcessName())) {
            // drink-complete interstitial
            mediationMgr.requestAdAsync("interstitial_drink_complete", "main_create");
        }
        // view-got
        mediationMgr.requestAdAsync("view_got", "main_create");
    }

    @Override
    public void showSplashAd() {
        // drink-complete interstitial
        mediationMgr.requestAdAsync("interstitial_drink_complete", "splash");
        if (AppState.PROCESS_WATER_REMINDER.equals(appState.getProcessName())) {
            // drink-complete interstitial
            mediationMgr.requestAdAsync("interstitial_drink_complete", "splash");
        }
        // view-got
        mediationMgr.requestAdAsync("view_got", "splash");
    }

    @Override
    public void showApplicationAd() {
        // drink-complete interstitial
        mediationMgr.requestAdAsync("interstitial_drink_complete", "application");
        if (AppState.PROCESS_WATER_REMINDER.equals(appState.getProcessName())) {
            // drink-complete interstitial
            mediationMgr.requestAdAsync("interstitial_drink_complete", "application");
        }
        // view-got
        mediationMgr.requestAdAsync("view_got", "application");
    }
}
