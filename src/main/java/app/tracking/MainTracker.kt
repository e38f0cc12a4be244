/*
 * Tracks main-page events: finish carries the read time and channel clicks carry the channel id,
 * while the font, search, show, slide and weather events are sent bare.
 */
package app.tracking

import cm.lib.utils.UtilsJson
import org.json.JSONObject

object MainTracker : BaseTracker() {
    override val pageName: String
        get() = "main"

    @JvmStatic
    fun trackFinish(readTime: Long) {
        val json = JSONObject().apply {
            UtilsJson.JsonSerialization(this, "readtime", readTime)
        }
        trackWithExtra("finish", json)
    }

    fun trackChannelClick(channelId: Int) {
        val json = JSONObject().apply {
            UtilsJson.JsonSerialization(this, "channel_id", channelId)
        }
        trackWithExtra("channel_click", json)
    }

    fun trackFontClick() {
        track("font_click")
    }

    fun trackSearchClick() {
        track("search_click")
    }

    fun trackShow() {
        track("show")
    }

    fun trackSlide() {
        track("slide")
    }

    fun trackWeatherClick() {
        track("weather_click")
    }
}
