/*
 * Base for per-page trackers: each subclass supplies pageName, and every event is logged through
 * UtilsLog under that page name with an optional JSON extra.
 */
package app.tracking

import android.os.Bundle
import cm.lib.utils.UtilsLog
import org.json.JSONObject

abstract class BaseTracker {
    abstract val pageName: String

    fun track(key2: String) {
        trackWithExtra(key2, null)
    }

    fun trackWithExtra(key2: String, extras: JSONObject?) {
        UtilsLog.log(pageName, key2, extras)
    }

    /**
     * Every bundle value is stored as its string form and null values become empty strings, so
     * each key gets one string entry.
     */
    fun bundleToJson(bundle: Bundle): JSONObject {
        val json = JSONObject()
        bundle.keySet()?.forEach { key ->
            json.put(key, bundle.get(key)?.toString() ?: "")
        }
        return json
    }
}
