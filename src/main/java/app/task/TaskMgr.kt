/*
 * Manager contract for tasks. It selects a current task by id, answers whether a task is done or
 * running, sets status, refreshes or stops tasks, yields the next task, and registers TaskListener
 * observers.
 */
package app.task

import cm.largeboard.bean.TaskBean
import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface TaskMgr : ICMMgr, ICMObserver<TaskListener> {
    companion object {
        const val DAILY_TASK = "daily_task"

        const val AUTO_TASK = "auto_task"

        /**
         * STATUS_NONE is -1, below the 1 to 5 range used by the other statuses.
         */
        const val STATUS_NONE = -1
        const val STATUS_ONGOING = 1
        const val STATUS_DONE = 2
        const val STATUS_EXPIRED = 3
        const val STATUS_RECEIVED = 4
        const val STATUS_CANCELLED = 5

        /**
         * This equals STATUS_EXPIRED (3), so a status of 3 matches both constants.
         */
        const val STATUS_LIMITED = 3
    }

    fun isTaskDone(id: Int?): Boolean
    fun isTaskRunning(id: Int?): Boolean
    fun setCurrentTask(id: Int?)
    fun getCurrentTask(): TaskBean?
    fun setAutoEnabled(enabled: Boolean)
    fun setTaskStatus(status: Int?)
    fun refreshTasks()
    fun stopTasks()
    fun getNextTask(): TaskBean?
}
