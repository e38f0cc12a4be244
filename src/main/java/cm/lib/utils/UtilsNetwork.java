/*
 * Holds the API domain set by init, builds URLs from it and classifies the active connection. It
 * also assembles the basic request parameters, which are UtilsEnv.getBasicInfo plus the network
 * type code; UtilsLog.post sends these with each batch.
 */
package cm.lib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONObject;

public class UtilsNetwork {

    public static final int VALUE_INT_NETWORK_NONE = 0;
    public static final int VALUE_INT_NETWORK_WIFI = 1;
    public static final int VALUE_INT_NETWORK_MOBILE = 2;

    public static String sDomain = "";

    public static void init(String domain) {
        // A null domain becomes empty, so getURL never inserts the text null.
        sDomain = domain == null ? "" : domain;
    }

    /**
     * The old API's URL: the path on the domain itself.
     */
    public static String getURL(String path) {
        // No separator is added, so path should start with a slash. Before init the result has an
        // empty host.
        return "https://" + sDomain + path;
    }

    public static boolean isConnect(Context context) {
        return getNetworkType(context) != VALUE_INT_NETWORK_NONE;
    }

    @SuppressWarnings("deprecation")
    public static int getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return VALUE_INT_NETWORK_NONE;
            }
            // Any connected type other than Wi-Fi, such as Ethernet, counts as mobile.
            return info.getType() == ConnectivityManager.TYPE_WIFI ? VALUE_INT_NETWORK_WIFI : VALUE_INT_NETWORK_MOBILE;
        } catch (Exception e) {
            // Failures, such as a missing network-state permission, report no network.
            return VALUE_INT_NETWORK_NONE;
        }
    }

    /**
     * The device and app fields every request to the app's servers carries.
     */
    public static JSONObject getBasicRequestParam(Context context) {
        JSONObject params = UtilsEnv.getBasicInfo(context);
        UtilsJson.JsonSerialization(params, "network", getNetworkType(context));
        return params;
    }
}
