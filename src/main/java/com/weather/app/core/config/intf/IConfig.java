/*
 * Declares the feature switches and rates the app reads once a config object has been filled
 * through the inherited ICMJson deserialization.
 */
package com.weather.app.core.config.intf;

import cm.lib.core.in.ICMJson;
import cm.lib.core.in.ICMMgr;

public interface IConfig extends ICMJson, ICMMgr {

    boolean rollMainAd();
    boolean isWeatherWidgetShow();

    boolean isAdEnable();

    boolean isMainAuthority();

    boolean isVoiceShow();

    double getBxmIconRate();

    double getBxmDialogRate();

    boolean isSplash5s();

    boolean isVoiceAutoplay();

    boolean isLockCloseTimeFlag();

    boolean isLockCloseShow();

    boolean isCleanIconShow();
}
