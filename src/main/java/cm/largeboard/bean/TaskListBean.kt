package cm.largeboard.bean

import com.model.base.bean.BaseBean

/** The task list reply. */
class TaskListBean : BaseBean<List<TaskBean>>()
