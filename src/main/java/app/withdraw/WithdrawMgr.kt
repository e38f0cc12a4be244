/*
 * Manager contract for withdrawals. It holds the withdraw option list, pages records through
 * loadMore, refresh and setPageIndex, shows the withdraw flow for a chosen option, and registers
 * WithdrawListener observers.
 */
package app.withdraw

import android.app.Activity
import cm.largeboard.bean.MineWithdrawBean
import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface WithdrawMgr : ICMMgr, ICMObserver<WithdrawListener> {
    companion object {
        /**
         * A fixed item count of 10, exposed to every implementer and caller.
         */
        const val MAX_ITEMS = 10
    }
    fun setWithdrawList(list: ArrayList<MineWithdrawBean>?)
    fun loadMore()
    fun refresh()
    fun showWithdraw(
        bean: MineWithdrawBean,
        selectionCount: Int,
        position: Int,
        type: Int,
        activity: Activity
    ): Boolean
    fun setPageIndex(pageIndex: Int)
}
