package cm.largeboard.bean

/**
 * One coin task of the task list: a task may be done task_count times a day, use_times so far.
 */
class TaskBean {
    var id: Int? = null
    var title: String? = null
    var icon_url: String? = null
    var button_txt: String? = null
    var task_group: String? = null
    var coin_subtype: Int? = null
    var task_count: Int? = null
    var use_times: Int? = null
    var task_prize: String? = null
    var task_prize_available: Int? = null

    /** Whether the task still has a use left today. */
    fun isNeedTake(): Boolean = (use_times ?: 0) < (task_count ?: 0)
}
