/*
 * Declares read access to a protection time, with 1800000 as its default.
 */
package com.weather.app.core.config.intf;

import cm.lib.core.in.ICMJson;
import cm.lib.core.in.ICMObj;
import cm.lib.core.in.ICMObserver;

public interface ISceneConfig extends ICMObj, ICMObserver, ICMJson {
    long DEFAULT_PROTECT_TIME = 1800000;
    long getProtectTime();
}
