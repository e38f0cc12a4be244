/*
 * Base for event loggers: subclasses supply a tag, and log sends a key with optional JSON under
 * it. The helpers build that JSON from a Bundle or from a show id and source.
 */
package app.common

import android.os.Bundle
import cm.lib.utils.UtilsLog
import org.json.JSONException
import org.json.JSONObject

abstract class EventLogger {

    abstract fun getLogTag(): String
    fun log(key: String, json: JSONObject? = null) {
        if (key.isEmpty()) return
        UtilsLog.log(getLogTag(), key, json)
    }

    @Throws(JSONException::class)
    fun bundleToJson(bundle: Bundle): JSONObject {
        val result = JSONObject()
        val set = bundle.keySet()
        if (set != null) {
            for (key in set) {
                val obj = bundle[key]
                // A null value is stored as an empty string rather than skipped.
                result.put(key, obj?.toString() ?: "")
            }
        }
        return result
    }

    companion object {
        const val showIdKey = "show_id"
        const val fromKey = "from"
    }

    /**
     * 若json string的样式已经固定，那么尽可能不在此处拼装json了，除非是万金油式的参数
     */
    fun wrapContent(id: String, from: String = ""): JSONObject {
        val json = JSONObject()
        // Put errors are swallowed, so a partly filled object may be returned.
        try {
            json.put(showIdKey, id)
            if (from.isNotEmpty()) json.put(fromKey, from)
        } catch (e: Exception) {
        }
        return json
    }


}
