/*
 * Logs cash-out, back-dialog, reading, task and WeChat-popup events through UtilsLog. Each event
 * has a fixed category and action, plus, where needed, a one- or two-field JSON extra built with
 * UtilsJson. Task events convert the raw task type into a kind code through kindOf, so callers
 * pass task types unchanged. It does not extend BaseTracker and names the category for each event.
 */
package app.tracking

import cm.lib.utils.UtilsJson
import cm.lib.utils.UtilsLog
import org.json.JSONObject

object CashTracker {
    fun trackBackDialogClick() {
        UtilsLog.log("back_dialog", "click", null)
    }

    fun trackBackDialogClose() {
        UtilsLog.log("back_dialog", "close", null)
    }

    fun trackBackDialogShow() {
        UtilsLog.log("back_dialog", "show", null)
    }

    /**
     * amountName is sent unchanged as the amount_name field.
     */
    fun trackGetClick(amountName: String) {
        val json = JSONObject().apply {
            UtilsJson.JsonSerialization(this, "amount_name", amountName)
        }
        UtilsLog.log("cash_out", "get_click", json)
    }

    fun trackCashOutPopShow(amountName: String) {
        val json = JSONObject().apply {
            UtilsJson.JsonSerialization(this, "amount_name", amountName)
        }
        UtilsLog.log("cash_out_pop", "show", json)
    }

    fun trackCashPopShow() {
        UtilsLog.log("cash_pop", "show", null)
    }

    fun trackNoteClick() {
        UtilsLog.log("cash_out", "note_click", null)
    }

    fun trackReadFinish(readTime: Int) {
        val json = JSONObject().apply {
            UtilsJson.JsonSerialization(this, "readtime", readTime)
        }
        UtilsLog.log("read", "finish", json)
    }

    fun trackReadShow() {
        UtilsLog.log("read", "show", null)
    }

    fun trackRuleClick() {
        UtilsLog.log("cash_out", "rule_click", null)
    }

    fun trackCashOutClick() {
        // This event is logged under the task category, not cash_out.
        UtilsLog.log("task", "cash_out_click", null)
    }

    /**
     * showGo overrides the type with kind 5, a value kindOf never returns. For example,
     * trackTaskClick(2) sends kind 1, while trackTaskClick(2, true) sends kind 5.
     */
    fun trackTaskClick(taskType: Int, showGo: Boolean = false) {
        val kind = if (showGo) 5 else kindOf(taskType)
        val json = JSONObject().apply {
            UtilsJson.JsonSerialization(this, "kind", kind)
        }
        UtilsLog.log("task", "click", json)
    }

    fun trackTaskGetClick(num: Int) {
        val json = JSONObject().apply {
            UtilsJson.JsonSerialization(this, "num", num)
        }
        UtilsLog.log("task", "get_click", json)
    }

    /**
     * Choices 0, 1 and 2 map to cancel, go and change; any other choice sends an empty button
     * name. The event uses the same task_pop/show keys as trackTaskPopShow, with a button field
     * added.
     */
    fun trackTaskPopButton(taskType: Int, choice: Int) {
        val buttonName = when (choice) {
            0 -> "cancel"
            1 -> "go"
            2 -> "change"
            else -> ""
        }
        val json = JSONObject().apply {
            UtilsJson.JsonSerialization(this, "kind", kindOf(taskType))
            UtilsJson.JsonSerialization(this, "button", buttonName)
        }
        UtilsLog.log("task_pop", "show", json)
    }

    fun trackTaskPopShow(taskType: Int) {
        val json = JSONObject().apply {
            UtilsJson.JsonSerialization(this, "kind", kindOf(taskType))
        }
        UtilsLog.log("task_pop", "show", json)
    }

    /**
     * The boolean is sent as 1 or 0.
     */
    fun trackTaskShow(hasReward: Boolean) {
        val json = JSONObject().apply {
            UtilsJson.JsonSerialization(this, "reward", if (hasReward) 1 else 0)
        }
        UtilsLog.log("task", "show", json)
    }

    fun trackTaskTip(taskType: Int, num: Int?) {
        val json = JSONObject().apply {
            UtilsJson.JsonSerialization(this, "kind", kindOf(taskType))
            UtilsJson.JsonSerialization(this, "num", num)
        }
        UtilsLog.log("task_tip", "show", json)
    }

    fun trackWechatFinish(success: Boolean) {
        val json = JSONObject().apply {
            UtilsJson.JsonSerialization(this, "result", if (success) 1 else 0)
        }
        UtilsLog.log("wechat_pop", "finish", json)
    }

    /**
     * A close value of true sends type close; false sends turned.
     */
    fun trackWechatClick(close: Boolean) {
        val json = JSONObject().apply {
            UtilsJson.JsonSerialization(this, "type", if (close) "close" else "turned")
        }
        UtilsLog.log("wechat_pop", "click", json)
    }

    fun trackWechatShow() {
        UtilsLog.log("wechat_pop", "show", null)
    }

    // Maps a task type to the "kind" value reported in events
    private fun kindOf(taskType: Int): Int {
        // Only types 2, 3 and 5 have kinds (1, 3 and 4); every other type, such as 1 or 4, yields
        // -1.
        return when (taskType) {
            2 -> 1
            3 -> 3
            5 -> 4
            else -> -1
        }
    }
}
