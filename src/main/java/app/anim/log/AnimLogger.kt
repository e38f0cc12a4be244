/*
 * Sends analytics events under the animation category when an animation is shown or finishes, and
 * tags each event with a readable name for its integer type. Both log methods map the type through
 * getTypeName and return silently when it has no name, so only types 0, 1, 2, 11, 13 and 14 are
 * ever logged.
 */
package app.anim.log

import android.text.TextUtils
import cm.lib.utils.UtilsLog
import org.json.JSONException
import org.json.JSONObject

class AnimLogger {
    companion object {
        const val LOG_CATEGORY = "animation"

        fun logFinish(type: Int) {
            val name = getTypeName(type)
            // An unmapped type, for example 5, yields an empty name, so no event is sent.
            if (TextUtils.isEmpty(name)) {
                return
            }
            val obj = JSONObject()
            try {
                obj.put("type", name)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            UtilsLog.log(LOG_CATEGORY, "finish", obj)
        }

        fun logShow(type: Int) {
            val name = getTypeName(type)
            if (TextUtils.isEmpty(name)) {
                return
            }
            val obj = JSONObject()
            try {
                obj.put("type", name)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            UtilsLog.log(LOG_CATEGORY, "show", obj)
        }

        private fun getTypeName(type: Int): String {
            var name = ""
            when (type) {
                0 -> name = "Clear"
                1 -> name = "boost"
                2 -> name = "Cool"
                11 -> name = "Acceleration"
                13 -> name = "Velocity"
                14 -> name = "Rubbing"
            }
            return name
        }
    }
}
