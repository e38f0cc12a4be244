/*
 * Declares scene configuration exposing a protection time, defaulting to 30*60*1000 = 1,800,000
 * (thirty minutes in milliseconds).
 */
package cm.largeboard.core.config;

import cm.lib.core.in.ICMJson;
import cm.lib.core.in.ICMObj;
import cm.lib.core.in.ICMObserver;

public interface ISceneConfig extends ICMObj, ICMObserver, ICMJson {

    long DEFAULT_PROTECT_TIME = 30 * 60 * 1000;

    long getProtectTime();

}
