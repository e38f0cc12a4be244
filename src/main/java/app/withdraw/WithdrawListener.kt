package app.withdraw

import cm.largeboard.bean.MineWithdrawBean
import cm.largeboard.bean.WithdrawRecordBean

interface WithdrawListener {
    /**
     * All callbacks default to no-ops so listeners implement only what they use.
     */
    fun onWithdrawResult(
        success: Boolean,
        withdrawBean: MineWithdrawBean,
        message: String?,
        code: Int,
        firstTime: Boolean
    ) {}

    /**
     * isLoadMore tells the listener to append the page rather than replace the list.
     */
    fun onRecordsLoaded(list: List<WithdrawRecordBean>?, isLoadMore: Boolean) {}

    fun onMineWithdrawLoaded(list: ArrayList<MineWithdrawBean>?) {}
}
