/*
 * Contract for applying a JSON refresh config, reading its intervals and refreshing the
 * notification.
 */
package app.refresh;

import cm.lib.core.in.ICMMgr;

import org.json.JSONObject;

public interface RefreshConfig extends ICMMgr {

    void applyConfig(JSONObject config);

    void refreshNotification();

    int getServerCache();

    int getWeatherRefreshInterval();
}
