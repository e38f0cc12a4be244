/*
 * Holds one installed app store's name, icon and package in public fields with plain getters and
 * setters; nothing is checked or derived.
 */
package com.weather.app.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * An installed app store: its name, icon and package.
 */
public class AppInfoBean implements Serializable {
    public String appName;
    /**
     * Transient, so Java serialization skips the icon and a deserialized copy has a null icon
     * until it is set again.
     */
    public transient Drawable appIcon;
    public String pageName;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
