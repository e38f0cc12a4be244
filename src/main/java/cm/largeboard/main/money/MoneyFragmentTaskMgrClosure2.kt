package cm.largeboard.main.money

import cm.largeboard.core.MyFactory
import app.task.TaskMgr

object MoneyFragmentTaskMgrClosure2 : (() -> TaskMgr) {
    override fun invoke(): TaskMgr {
        return MyFactory.sInstance.createInstance(TaskMgr::class.java)
    }
}
