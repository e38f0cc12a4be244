/*
 * Callbacks for loaded task lists, task clicks, sign-in state changes and finished tasks.
 */
package app.task

import cm.largeboard.bean.TaskBean

interface TaskListener {
    fun onTasksLoaded(tasks: List<TaskBean>)

    fun onTaskClicked(task: TaskBean)

    fun onSignedChanged(isSigned: Boolean)

    fun onTaskFinished(task: TaskBean)
}
