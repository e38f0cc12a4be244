/*
 * Hosts the settings screen: it makes the status bar transparent with the light-status-bar flag
 * off, then places a SettingsFragment into fl_container, reusing one the manager already holds
 * under the tag fragment_settings.
 */
package com.draratia.app.main.settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.draratia.app.R;

import app.ui.base.BaseActivity2;
import app.common.util.StatusBarUtils;

public class SettingsActivity extends BaseActivity2 {


    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }


    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, false);
        StatusBarUtils.setTransparentStatusBar(this);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag("fragment_settings");
        if (fragment == null) {
            fragment = new SettingsFragment();
        }
        fm.beginTransaction().replace(R.id.fl_container, fragment).commitNowAllowingStateLoss();
    }
}
