package cm.largeboard.core.task

import cm.largeboard.bean.TaskListBean
import com.google.gson.reflect.TypeToken

/**
 * TypeToken for TaskListBean used by refreshTasks; it describes the same type as
 * RequestTaskListType.
 */
class UpdateAutoTaskType : TypeToken<TaskListBean>()
