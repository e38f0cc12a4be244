/*
 * Tracks video-page events: channel clicks carry the channel id, and show and slide are sent bare.
 * Only trackChannelClick is @JvmStatic for Java callers.
 */
package app.tracking

import cm.lib.utils.UtilsJson
import org.json.JSONObject

object VideoTracker : BaseTracker() {
    override val pageName: String
        get() = "video"

    @JvmStatic
    fun trackChannelClick(channelId: Int) {
        val json = JSONObject().apply {
            UtilsJson.JsonSerialization(this, "channel_id", channelId)
        }
        trackWithExtra("channel_click", json)
    }

    fun trackShow() {
        track("show")
    }

    fun trackSlide() {
        track("slide")
    }
}
