/*
 * A manager contract, with ICMMgr as its base, for the cloud config. Its observers are
 * IConfigMgrListener instances, most actions return a boolean, and getConfig and getAdConfig hand
 * back the config as a JSONObject.
 */
package cm.logic.core.config.in;

import org.json.JSONObject;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

/**
 * The cloud config: loaded from the saved files or requested from the config server.
 */
public interface IConfigMgr extends ICMMgr, ICMObserver<IConfigMgrListener> {

    boolean loadConfigSync();

    boolean loadConfigAsync();

    boolean requestConfigAsync(boolean force);

    boolean requestCountryAsync();

    boolean postLoad(int eventType);

    boolean postLoadAndRequestConfig();

    boolean postLoadAndRequestConfig(boolean force, int simType, int idType);

    boolean isConfigLoaded();

    boolean isConfigLoading();

    JSONObject getConfig();

    JSONObject getAdConfig();

    boolean canInitSdk();

    boolean isQuitWhenRefuse();

    boolean isS_p();

    boolean enableForegroundNotification();
}
