/*
 * Runs the launch screen. On create it hands the launch intent to AfterDrinkMgr and logs where the
 * launch came from. It then either forwards straight to MainActivity, or shows the splash layout
 * and registers a config listener when no config is loaded yet. When the base class calls
 * goToMain, the first run opens GuideActivity once and later runs go to MainActivity. The listener
 * kept in configListener is removed again in onDestroy, and most remaining overrides return null,
 * an empty array or do nothing.
 */
package com.velmerex.solrovex;

import cm.largeboard.MainActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.view.ViewGroup;

import cm.lib.utils.UtilsLog;
import cm.logic.CMLogicFactory;
import cm.logic.core.config.in.IConfigMgr;
import cm.logic.core.config.in.IConfigMgrListener;
import cm.logic.tool.CMSplashActivity;

import com.velmerex.solrovex.main.guide.guide.GuideActivity;

import androidx.annotation.Nullable;

import app.drink.flow.AfterDrinkMgr;
import app.drink.flow.AppState;
import k.v.a.analytics.SplashLog;
import water.app.core.WaterFactory;

public class SplashActivity extends CMSplashActivity {

    public IConfigMgrListener configListener;
    public IConfigMgr configMgr;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        SplashLog.logSplashCreate();
        super.onCreate(savedInstanceState);
        // The manager is given the launch intent first; the from and scene values read next come
        // from that same manager.
        AfterDrinkMgr mgr = WaterFactory.sharedInstance().createInstance(AfterDrinkMgr.class);
        mgr.handleIntent(getIntent());
        String activityName = mgr.getFrom();
        String scene = mgr.getScene();
        UtilsLog.aliveStart(activityName, scene);
        // The splash is skipped only when from is "bar" or scene is "breath" and AppState already
        // lists MainActivity; for example, from "bar" with no MainActivity in AppState falls
        // through to the splash layout.
        if (("bar".equals(activityName) || "breath".equals(scene))
                && WaterFactory.sharedInstance().createInstance(AppState.class).containsActivity(MainActivity.class)) {
            mgr.startNextActivity(this, MainActivity.class, true);
        } else {
            setContentView(R.layout.activity_splash);
            // configMgr is set only on this branch, so after a shortcut launch it stays null and
            // onDestroy skips removal.
            configMgr = CMLogicFactory.getInstance().createInstance(IConfigMgr.class);
            if (configMgr.getConfig() == null) {
                // The listener is kept in a field so onDestroy can remove the same instance; both
                // callbacks do nothing.
                configMgr.addListener(configListener = new IConfigMgrListener() {
                    @Override
                    public void onLoadConfigAsyncComplete(boolean isSuccess) {

                    }

                    @Override
                    public void onRequestConfigAsyncComplete(boolean isSuccess) {

                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // configListener stays null when a config was already loaded at create time, so nothing is
        // removed then.
        if (configMgr != null && configListener != null) {
            configMgr.removeListener(configListener);
        }
    }

    @Override
    public long getDelayTime() {
        // 15 * 120 = 1800.
        return 15 * 120;
    }

    private void openGuide() {
        Intent intent = new Intent(this, GuideActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_enter_slide, R.anim.activity_exit_slide);
        finish();
    }

    @Override
    public void goToMain() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key reads as true, so the guide shows on the first run; the key is written as
        // false before the guide opens, so it shows only once.
        boolean firstStart = preferences.getBoolean("first_start_app", true);
        if (firstStart) {
            preferences.edit().putBoolean("first_start_app", false).apply();
            openGuide();
        } else {
            WaterFactory.sharedInstance().createInstance(AfterDrinkMgr.class)
                    .startNextActivity(this, MainActivity.class, true);
        }
        // finish is called after both branches, including after openGuide has already called its
        // own finish.
        finish();
    }

    @Override
    public String getSplashAdKey() {
        return null;
    }

    @Override
    public ViewGroup getContainer() {
        return null;
    }

    public String getSplashExtra() {
        return null;
    }

    @Override
    public String[] getPermissions() {
        // An empty array rather than null, so no permission names are supplied.
        return new String[0];
    }

    @Override
    public SpannableString getPermissionDialogContent() {
        return null;
    }

    @Override
    public void onSplashPermissionGet() {

    }

    @Override
    public void requestAd() {

    }

    @Override
    public SpannableString getPolicyDialogContent() {
        return null;
    }

    @Override
    public void onUserAgreePolicy() {

    }

    @Override
    public void onUserRefusePolicy() {

    }

}
