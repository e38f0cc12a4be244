/*
 * Builds game-over analytics events as JSON payloads and passes them to the inherited log call,
 * under the tag that getLogTag returns. The public one-line helpers each fix a source (pass or
 * family) or a kind (0 or 1). They then delegate to one of four private builders, and each builder
 * fills a fresh JSONObject per event. Only the show event carries counts: num is sent as a string,
 * and result is sent as a category worked out from result and num.
 */
package app.analytics

import app.common.EventLogger
import org.json.JSONObject

object GameOverReporter : EventLogger() {

    override fun getLogTag() = GAME_OVER_EVENT

    const val GAME_OVER_EVENT = "gameover"
    const val SHOW_EVENT = "show"

    const val KEY_SOURCE = "source"
    const val KEY_NUM = "num"
    const val KEY_RESULT = "result"

    const val VALUE_PASS = "pass"
    const val VALUE_FAMILY = "family"

    const val VALUE_ZERO = "0"
    const val VALUE_ONE = "1"
    const val VALUE_TWO = "2"

    const val EVENT_BACK_CLICK = "back_click"
    const val EVENT_CONTINUE_SHOW = "continue_show"
    const val EVENT_CONTINUE_CLICK = "continue_click"

    const val KEY_KIND = "kind"

    const val KIND_ZERO = "0"
    const val KIND_ONE = "1"

    fun reportContinueClickOne() = reportContinueClick(KIND_ONE)

    fun reportContinueShowOne() = reportContinueShow(KIND_ONE)

    fun reportContinueClickZero() = reportContinueClick(KIND_ZERO)

    fun reportContinueShowZero() = reportContinueShow(KIND_ZERO)

    fun reportPass(num: Int, result: Int) = reportShow(VALUE_PASS, num, result)

    fun reportBackClickPass() = reportBackClick(VALUE_PASS)

    fun reportFamily(num: Int, result: Int) = reportShow(VALUE_FAMILY, num, result)

    fun reportBackClickFamily() = reportBackClick(VALUE_FAMILY)

    private fun reportContinueClick(kind: String) {
        val json = JSONObject()
        json.put(KEY_KIND, kind)
        log(EVENT_CONTINUE_CLICK, json)
    }

    private fun reportContinueShow(kind: String) {
        val json = JSONObject()
        json.put(KEY_KIND, kind)
        log(EVENT_CONTINUE_SHOW, json)
    }

    private fun reportShow(source: String, num: Int, result: Int) {
        val json = JSONObject()
        json.put(KEY_SOURCE, source)
        json.put(KEY_NUM, num.toString())
        json.put(KEY_RESULT, result.resultOf(num))
        log(SHOW_EVENT, json)
    }

    private fun reportBackClick(source: String) {
        val json = JSONObject()
        json.put(KEY_SOURCE, source)
        log(EVENT_BACK_CLICK, json)
    }

    /**
     * Zero is checked first, so a result of 0 gives VALUE_ZERO even when num is also 0. Otherwise
     * a result equal to num gives VALUE_ONE and anything else gives VALUE_TWO. For example, with
     * num 5, a result of 5 gives "1" and a result of 3 gives "2".
     */
    private fun Int.resultOf(num: Int) = when {
        this == 0 -> VALUE_ZERO
        this == num -> VALUE_ONE
        else -> VALUE_TWO
    }
}
