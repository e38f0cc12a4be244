package cm.largeboard.core.task

import cm.largeboard.bean.TaskListBean
import com.google.gson.reflect.TypeToken

/**
 * Keeps the TaskListBean type available to Gson when the task list is parsed in setAutoEnabled.
 */
class RequestTaskListType : TypeToken<TaskListBean>()
