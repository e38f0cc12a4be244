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
     * isFirstPage tells the listener to replace the list rather than append to it.
     */
    fun onRecordsLoaded(list: MutableList<WithdrawRecordBean>?, isFirstPage: Boolean) {}

    fun onMineWithdrawLoaded(list: ArrayList<MineWithdrawBean?>?) {}
}
