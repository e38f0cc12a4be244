/*
 * Tracks details-page events. Collection toggles and mute carry where the action came from;
 * novice_chart, return and slide are sent bare.
 */
package app.tracking

import androidx.core.os.bundleOf
import org.json.JSONObject

object DetailTracker : BaseTracker() {
    const val PAGE_NAME = "details"

    override val pageName: String
        get() = PAGE_NAME

    /**
     * The event goes through bundleOf and bundleToJson, so from and show_id both reach the JSON as
     * strings. id defaults to empty, which still sends a show_id key.
     */
    fun trackCancelCollection(from: String, id: String = "") {
        trackWithExtra(
            "cancel_collection",
            bundleToJson(bundleOf("from" to from, "show_id" to id))
        )
    }

    fun trackCollection(from: String, id: String = "") {
        trackWithExtra(
            "collection",
            bundleToJson(bundleOf("from" to from, "show_id" to id))
        )
    }

    fun trackNoviceChart() {
        track("novice_chart")
    }

    fun trackMute(from: String) {
        trackWithExtra("mute", buildFromJson(from))
    }

    fun trackReturn() {
        track("return")
    }

    fun trackSlide() {
        track("slide")
    }

    /**
     * Builds the single-field from extra for trackMute directly, without a Bundle.
     */
    private fun buildFromJson(from: String): JSONObject {
        return JSONObject().apply {
            put("from", from)
        }
    }
}
