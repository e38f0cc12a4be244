/*
 * Supplies a TaskMgr on each call by asking MyFactory.sInstance.createInstance for the TaskMgr
 * class.
 */
package cm.largeboard.main.money

import app.core.MyFactory
import app.task.TaskMgr

object MoneyFragmentTaskMgrClosure2 : (() -> TaskMgr) {
    override fun invoke(): TaskMgr {
        return MyFactory.sInstance.createInstance(TaskMgr::class.java)
    }
}
