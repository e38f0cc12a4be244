/*
 * Sends withdrawal requests and fetches pages of withdrawal records, then passes the parsed
 * results to WithdrawListener observers through notifyListener. showWithdraw asks IAccountMgr
 * whether the chosen way is bound, then posts the amount and ids. setPageIndex, which refresh and
 * loadMore call, requests one page of ten records. Both response handlers parse the body with Gson
 * into BaseBean, using this package's type tokens. The page field is shared by loadMore, refresh
 * and the record handler.
 */
package cm.largeboard.core.withdraw

import android.app.Activity
import app.common.getBodyString
import app.common.isFailed
import app.common.postRequest
import app.common.showErrorOrRun
import app.joke.core.JokeApi
import app.joke.core.JokeApi.buildUrl
import app.core.MyFactory
import cm.largeboard.bean.MineWithdrawBean
import cm.largeboard.bean.WithdrawOutBean
import cm.largeboard.bean.WithdrawRecordBean
import cm.largeboard.main.money.alert.BindWeChatAlert
import app.withdraw.WithdrawListener
import app.withdraw.WithdrawMgr
import cm.largeboard.core.account.IAccountMgr
import cm.lib.core.im.CMObserver
import com.google.gson.Gson
import com.model.base.bean.BaseBean

class WithdrawMgrImpl : CMObserver<WithdrawListener>(), WithdrawMgr {

    /**
     * The first page number; refresh resets to it, and a rollback never goes below it.
     */
    private val defaultPage = 1
    /**
     * The most recently requested page; loadMore raises it before any response, so calls that
     * overlap each request a different page.
     */
    private var page = 1

    /**
     * Passes the given list, even null, straight to listeners without making a request.
     */
    override fun setWithdrawList(withdrawBeanList: ArrayList<MineWithdrawBean>?) {
        notifyListener { l -> l.onMineWithdrawLoaded(withdrawBeanList) }
    }

    /**
     * The page advances before the request and is rolled back if it fails.
     */
    override fun loadMore() {
        ++page
        setPageIndex(page)
    }

    /**
     * The record handler gets page 1 here, so the second argument to onRecordsLoaded is false.
     */
    override fun refresh() {
        page = defaultPage
        setPageIndex(page)
    }

    override fun showWithdraw(
            withdrawBean: MineWithdrawBean,
            moneyId: Int,
            type: Int,
            withdrawType: Int,
            activity: Activity
    ): Boolean {
        // A null amount is sent as "0".
        val withdraw = withdrawBean.money ?: "0"
        // 微信
        if (MyFactory.sInstance.createInstance(IAccountMgr::class.java).isBind(withdrawType)) {
            val params = mapOf(
                    "money" to withdraw,
                    "type" to type,
                    "way" to withdrawType,
                    "money_id" to moneyId
            )
            // The method returns true as soon as the request is posted; the outcome reaches
            // listeners later.
            postRequest(JokeApi.getCashoutPath().buildUrl(), params) { res ->
                var parsed: BaseBean<WithdrawOutBean>? = null
                try {
                    val body = res.getBodyString()
                    // Parse errors leave parsed null, so they fall through to the failure branch below.
                    if (body.isNotEmpty()) parsed = Gson().fromJson(body, WithdrawOutTypeToken().type)
                } catch (e: Exception) {
                }
                // The account is fetched again after every response, before the result is examined, including
                // failed or unparsed ones.
                MyFactory.sInstance.createInstance(IAccountMgr::class.java).asyncGetAccountAddBalance()
                val result = parsed
                if (result != null && result.code == 1) {
                    // The flag passed to listeners is true only when data is present and its
                    // status equals 1.
                    val status = result.data?.status == 1
                    notifyListener { l -> l.onWithdrawResult(status, withdrawBean, result.data?.serial_number, type, false) }
                    if (status) MyFactory.sInstance.createInstance(IAccountMgr::class.java).asyncGetAccountAddBalance()
                } else if (result?.code == 3200 || result?.code == 3100) {
                    // The cast throws if activity is not an AppCompatActivity.
                    BindWeChatAlert(activity as androidx.appcompat.app.AppCompatActivity).show()
                } else {
                    // Unparsed bodies and any other code report failure with an empty serial; the
                    // last argument is true only for code 3205.
                    notifyListener { l -> l.onWithdrawResult(false, withdrawBean, "", type, result?.code == 3205) }
                }
            }
            return true
        } else {
            // 绑定微信
            BindWeChatAlert(activity as androidx.appcompat.app.AppCompatActivity).show()
            // False means no request was sent.
            return false
        }
    }

    /**
     * The parameter shadows the field, and the handler compares the two.
     */
    override fun setPageIndex(page: Int) {
        val params = mapOf(
                "page" to page,
                "page_size" to 10
        )
        postRequest(JokeApi.getCashoutListPath().buildUrl(), params) { res ->
            var parsed: BaseBean<List<WithdrawRecordBean>>? = null
            try {
                val body = res.getBodyString()
                if (body.isNotEmpty()) parsed = Gson().fromJson(body, WithdrawRecordTypeToken().type)
            } catch (e: Exception) {
            }
            val result = parsed
            if (isFailed(result)) {
                // Page 1 is never rolled back, and a newer loadMore or refresh is left alone:
                // going from 2, loadMore sets 3, and a failure restores 2 only if the field is
                // still 3.
                if (this.page == page && page > defaultPage) this.page = page - 1
                // The second argument is true for every page after the first.
                notifyListener { l -> l.onRecordsLoaded(null, page > defaultPage) }
            } else showErrorOrRun(result, "") { notifyListener { l -> l.onRecordsLoaded(result?.data, page > defaultPage) } }
        }
    }
}
