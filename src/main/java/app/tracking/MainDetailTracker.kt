/*
 * Tracks main_detail page events, each carrying the channel id. @JvmStatic lets Java callers
 * invoke every method as a static method on the object.
 */
package app.tracking

import cm.lib.utils.UtilsJson
import org.json.JSONObject

object MainDetailTracker : BaseTracker() {
    override val pageName: String
        get() = "main_detail"

    @JvmStatic
    fun trackFinish(channelId: Int, readTime: Long) {
        val json = JSONObject().apply {
            UtilsJson.JsonSerialization(this, "channel_id", channelId)
            UtilsJson.JsonSerialization(this, "readtime", readTime)
        }
        trackWithExtra("finish", json)
    }

    @JvmStatic
    fun trackShow(channelId: Int) {
        val json = JSONObject().apply {
            UtilsJson.JsonSerialization(this, "channel_id", channelId)
        }
        trackWithExtra("show", json)
    }

    @JvmStatic
    fun trackMainDetail(channelId: Int) {
        val json = JSONObject().apply {
            UtilsJson.JsonSerialization(this, "channel_id", channelId)
        }
        trackWithExtra("main_detail", json)
    }
}
