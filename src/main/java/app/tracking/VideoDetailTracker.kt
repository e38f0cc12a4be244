/*
 * Logs the video_detail page show event, with the channel id as its only extra field.
 */
package app.tracking

import cm.lib.utils.UtilsJson
import org.json.JSONObject

object VideoDetailTracker : BaseTracker() {
    override val pageName: String
        get() = "video_detail"

    fun trackShow(channelId: Int) {
        val json = JSONObject().apply {
            UtilsJson.JsonSerialization(this, "channel_id", channelId)
        }
        trackWithExtra("show", json)
    }
}
