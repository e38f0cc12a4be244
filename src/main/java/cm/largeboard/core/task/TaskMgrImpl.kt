/*
 * Keeps a cached gold-coin task list fetched from the server, plus a per-subtype enable map, and
 * reports task events to registered TaskListener observers. setAutoEnabled, also reached through
 * stopTasks, replaces the cache. isTaskDone, setCurrentTask, getCurrentTask and getNextTask only
 * read it, so they find nothing until a fetch has succeeded. setCurrentTask and setTaskStatus
 * share the enable map: subtype 1 starts enabled, subtype 3 disables itself after firing, and
 * setTaskStatus re-enables any subtype.
 */
package cm.largeboard.core.task

import app.common.getBodyString
import app.common.postRequest
import cm.largeboard.bean.TaskBean
import cm.largeboard.bean.TaskListBean
import app.joke.core.JokeApi
import app.joke.core.JokeApi.buildUrl
import app.task.TaskListener
import app.task.TaskMgr
import cm.lib.core.im.CMObserver
import com.google.gson.Gson
import kotlin.random.Random

class TaskMgrImpl : CMObserver<TaskListener>(), TaskMgr {
    private var taskList: List<TaskBean>? = null
    /**
     * Subtype to enabled flag; a missing key counts as disabled because lookups compare with true.
     */
    private var canTriggerTaskList = mutableMapOf<Int, Boolean>()

    init {
        // Subtype 1 starts enabled; every other subtype stays blocked until setTaskStatus is
        // called for it.
        canTriggerTaskList[1] = true
    }

    override fun isTaskDone(type: Int?): Boolean {
        var isNeedTrigger = false
        // only the first task with the matching subtype is considered
        taskList?.forEach { task ->
            if (type == task.coin_subtype) {
                // Both conditions must hold: a matching task with nothing to take returns false
                // even if its subtype is enabled.
                if (task.isNeedTake() && isTaskRunning(type)) {
                    isNeedTrigger = true
                }
                return isNeedTrigger
            }
        }
        return isNeedTrigger
    }

    override fun isTaskRunning(type: Int?): Boolean {
        return type != null && canTriggerTaskList[type] == true
    }

    override fun setCurrentTask(type: Int?) {
        // The flag is checked only on entry, so every matching task in this pass is notified, even
        // after subtype 3 clears its flag.
        if (type == null || canTriggerTaskList[type] != true) { return }
        taskList?.forEach { task ->
            if (type == task.coin_subtype && task.isNeedTake()) {
                // Subtype 3 turns its own flag off, so it fires only once until setTaskStatus
                // is called again; other subtypes keep firing.
                if (type == 3) { canTriggerTaskList[3] = false }
                // Completion is reported through onTaskFinished by way of notifyTaskComplete.
                notifyListener { l -> notifyTaskComplete(task, l) }
            }
        }
    }

    override fun getCurrentTask(): TaskBean? {
        val tasks = mutableListOf<TaskBean>()
        taskList?.forEach { task ->
            if (task.isNeedTake() && task.task_group != "auto_task") {
                tasks.add(task)
            }
        }
        // Picks uniformly at random among takeable non-auto tasks; with 3 candidates nextInt(3)
        // yields index 0, 1 or 2.
        return if (tasks.size > 0) tasks[Random.nextInt(tasks.size)] else null
    }

    override fun setAutoEnabled(isNeedNotifyAuto: Boolean) {
        // Built outside the callback, so each call collects into a fresh list.
        val dailyTasks = mutableListOf<TaskBean>()
        postRequest("/api/v1/reading_news_elder/video_editor/gold_coin/task_list".buildUrl(), mapOf()) { res ->
            val data: TaskListBean? = try {
                val json = res.getBodyString()
                if (json.isNotEmpty()) {
                    Gson().fromJson<TaskListBean>(json, RequestTaskListType().type)
                } else null
            } catch (e: Exception) {
                null
            }
            if (data != null && data.code == 1) {
                // The cache is replaced only on code 1; a null data field clears it, and listeners
                // then get an empty daily list.
                taskList = data.data
                data.data?.forEach { task ->
                    if (task.task_group == "daily_task") {
                        dailyTasks.add(task)
                    }
                    if (isNeedNotifyAuto && task.task_group == "auto_task") {
                        notifyListener { l -> l.onTaskClicked(task) }
                    }
                }
                // Listeners get the daily list even when it is empty.
                notifyListener { l -> l.onTasksLoaded(dailyTasks) }
            } else {
                notifyListener { l ->
                    l.onSignedChanged(data?.code == 1022)
                }
            }
        }
    }

    override fun setTaskStatus(type: Int?) {
        if (type != null) {
            canTriggerTaskList[type] = true
        }
    }

    /**
     * Fetches the same list as setAutoEnabled but leaves taskList untouched and only announces
     * auto tasks.
     */
    override fun refreshTasks() {
        postRequest("/api/v1/reading_news_elder/video_editor/gold_coin/task_list".buildUrl(), mapOf()) { res ->
            val data: TaskListBean? = try {
                val json = res.getBodyString()
                if (json.isNotEmpty()) {
                    Gson().fromJson<TaskListBean>(json, UpdateAutoTaskType().type)
                } else null
            } catch (e: Exception) {
                null
            }
            if (data != null && data.code == 1) {
                data.data?.forEach { task ->
                    if (task.task_group == "auto_task") {
                        notifyListener { l ->
                            l.onTaskClicked(task)
                        }
                    }
                }
            }
        }
    }

    override fun stopTasks() {
        // Fetches again and refreshes the cache without announcing auto tasks.
        setAutoEnabled(false)
    }

    override fun getNextTask(): TaskBean? {
        // Returns the first auto task in cached order, or null if none is cached or nothing has
        // loaded.
        taskList?.forEach { task ->
            if (task.task_group == "auto_task") {
                return task
            }
        }
        return null
    }

    companion object {
        private fun notifyTaskComplete(task: TaskBean, l: TaskListener) {
            l.onTaskFinished(task)
        }
    }
}
