/*
 * Tracks search-page events; word clicks carry a seat id and the others are sent bare.
 */
package app.tracking

import cm.lib.utils.UtilsJson
import org.json.JSONObject

object SearchTracker : BaseTracker() {
    override val pageName: String
        get() = "search"

    fun trackRankingClick() {
        track("raking_click")
    }

    fun trackSearchClick() {
        track("search_click")
    }

    fun trackShow() {
        track("show")
    }

    /**
     * seatId is sent as the seat_id field.
     */
    fun trackWordClick(seatId: Int) {
        val json = JSONObject().apply {
            UtilsJson.JsonSerialization(this, "seat_id", seatId)
        }
        trackWithExtra("word_click", json)
    }
}
