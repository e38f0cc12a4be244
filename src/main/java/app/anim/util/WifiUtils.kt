/*
 * Returns the SSID of the current Wi-Fi connection, or an empty string when Wi-Fi is not enabled
 * or no network name is available.
 */
package app.anim.util

import android.content.Context
import android.net.wifi.WifiManager
import app.ids.AnimLib

object WifiUtils {

    @JvmStatic
    fun getWifiSsid(): String {
        val context = AnimLib.getContext().applicationContext
        val wifiManager =
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (wifiManager.wifiState == WifiManager.WIFI_STATE_ENABLED) {
            val wifiInfo = wifiManager.connectionInfo
            // Surrounding quotes are stripped, so "home" becomes home. A null SSID, the "<unknown
            // ssid>" placeholder or an RSSI of -127 each give an empty string.
            val ssid = wifiInfo?.ssid?.replace("\"", "")
            val rssi = wifiInfo?.rssi
            return if (ssid != null && ssid != "<unknown ssid>" && rssi != -127) ssid else ""
        }
        return ""
    }

}
