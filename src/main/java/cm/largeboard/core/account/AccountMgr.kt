/*
 * Keeps the user's account state in MMKV key-value storage and refreshes it from the server.
 * asyncGetAccountAddBalance posts to the account path and parses the reply into
 * BaseBean<AccountInfoBean> with Gson. When showErrorOrRun runs its block, the reply's coins,
 * money, bind flags, WeChat name, exchange rate and newer-red flag are written to storage, and the
 * minimum withdraw coin is recomputed. Listeners are then notified and WithdrawMgr receives the
 * withdraw list. Getters read the stored values back with defaults, while minWithdrawCoin lives
 * only in memory and stays -1 until a reply has been handled.
 */
package cm.largeboard.core.account

import app.common.getBodyString
import app.common.postRequest
import app.common.showErrorOrRun
import app.joke.core.JokeApi
import app.joke.core.JokeApi.buildUrl
import app.core.MyFactory
import app.withdraw.WithdrawMgr
import cm.largeboard.bean.AccountInfoBean
import cm.largeboard.bean.MineWithdrawBean
import cm.lib.core.`in`.ICMHttpResult
import cm.lib.core.im.CMObserver
import cm.lib.utils.UtilsMMkv
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean

class AccountMgr : CMObserver<IAccountListener>(), IAccountMgr {

    /**
     * Used both as the stored-rate fallback in getExchangeRate and when the server reply carries
     * no rate.
     */
    private val defaultExchangeRate = 10000L

    private fun saveExchangeRate(exchangeRate: Long) {
        UtilsMMkv.putLong("exchange_rate_key",exchangeRate)
    }
    private fun saveBindWeChat(data: Boolean) {
        UtilsMMkv.putBoolean("bind_we_chat_key",data)
    }

    private fun saveBindAliPay(data: Boolean) {
        UtilsMMkv.putBoolean("bind_ali_pay_key",data)
    }
    private fun saveNewerRed(data: Int?) {
        // Stores true only for exactly 1; null or any other value stores false, replacing the true
        // default that isTakeNewerRed reads.
        UtilsMMkv.putBoolean("newer_red",data==1)
    }

    // bindType 1 is Alipay, any other value is WeChat
    override fun updateBind(bind: Boolean, bindType: Int) {
        if (bindType == 1) {
            saveBindAliPay(bind)
        } else {
            saveBindWeChat(bind)
        }
    }

    override fun getBindWechatName(): String {
        return UtilsMMkv.getString("wechat_name")
    }

    override fun getToken(): String {
        // An empty token means logged out, which is how isLogin decides.
        return UtilsMMkv.getString("access_token_key","")
    }


    override fun getExchangeRate(): Long {
        return UtilsMMkv.getLong("exchange_rate_key",defaultExchangeRate)
    }

    override fun getTotalCoin(): Long {
        return UtilsMMkv.getLong("total_coin_key")
    }

    override fun updateTotalCoin(totalCoin: Long) {
        UtilsMMkv.putLong("total_coin_key",totalCoin)
    }

    override fun getUserId(): String {
        return UtilsMMkv.getString("user_id_key","")
    }

    override fun asyncGetAccountAddBalance() {
        postRequest(JokeApi.getAccountPath().buildUrl(), emptyMap()) { result: ICMHttpResult ->
            var bean: BaseBean<AccountInfoBean>? = null
            // Empty bodies and parse failures leave bean null, and the null bean is still passed
            // to showErrorOrRun.
            try {
                val body = result.getBodyString()
                if (body.isNotEmpty()) {
                    // The TypeToken keeps the generic BaseBean<AccountInfoBean> type, which
                    // erasure would otherwise hide from Gson.
                    val type = object : TypeToken<BaseBean<AccountInfoBean?>?>() {}.type
                    bean = Gson().fromJson(body, type)
                }
            } catch (e: Exception) {
            }
            showErrorOrRun(bean) {
                val data: AccountInfoBean? = bean?.data
                // A missing balance is stored as 0 rather than keeping the previous total.
                val totalCoin = data?.balance_coin?:0L
                updateTotalCoin(totalCoin)
                UtilsMMkv.putString("total_money_key", data?.balance_money ?: "")
                val bindAliPay = data?.alipay_bind == 1
                updateBind(bindAliPay, 1)
                val bindWechat = data?.wechat_bind == 1
                // The nickname is written only when bound, so an unbound reply leaves the old
                // stored name in place.
                if (bindWechat) {
                    setBindWechatName(data?.wechat_nickname ?: "")
                }
                // 2 selects WeChat here; any value other than 1 would do the same.
                updateBind(bindWechat, 2)
                val exchangeRate = data?.exchange_rate
                // A null rate stores 10000 again, overwriting any earlier server rate.
                saveExchangeRate(exchangeRate ?: defaultExchangeRate)
                saveNewerRed(data?.newer_red)
                // Runs before listeners are notified, so a listener reading getMinWithdrawCoin
                // sees the value for this reply.
                countMinWithdrawCoin(data?.cashout_money_list)

                notifyListener { l: IAccountListener ->
                    notifyAccountInfo(totalCoin, data, l)
                }
                // The factory supplies the WithdrawMgr, which receives the same list, possibly
                // null.
                val mgr: WithdrawMgr = MyFactory.sInstance.createInstance(WithdrawMgr::class.java)
                mgr.setWithdrawList(data?.cashout_money_list)
            }
        }
    }


    private fun notifyAccountInfo(totalCoin: Long, data: AccountInfoBean?, l: IAccountListener) {
        l.onUserUpdated(totalCoin, data?.balance_money ?: "")
        // onBindChanged fires whenever a nickname is present, independent of the stored WeChat
        // bind flag.
        if (!data?.wechat_nickname.isNullOrEmpty()) {
            l.onBindChanged(data?.wechat_nickname, data?.wechat_avatar)
        }
    }

    private var minWithdrawCoin = -1L
    // Keeps the smallest non-zero coin amount of the withdraw options, -1 when there is none
    private fun countMinWithdrawCoin(cashout_money_list: ArrayList<MineWithdrawBean>?) {
        minWithdrawCoin = -1
        // An empty list returns here with -1; a null list skips forEach and also ends at -1.
        if (cashout_money_list?.size == 0) return
        cashout_money_list?.forEach {
            val tempCoin = it.coin?:0L
            if (tempCoin != 0L) {
                // For coins [0, null, 500, 200], 0 and null are skipped, 500 replaces -1, then 200
                // replaces 500.
                if (minWithdrawCoin == -1L || minWithdrawCoin > tempCoin) {
                    minWithdrawCoin = tempCoin
                }
            }
        }
    }

    override fun getMinWithdrawCoin(): Long {
        return minWithdrawCoin
    }

    override fun isBindWeChat(): Boolean {
        return UtilsMMkv.getBoolean("bind_we_chat_key",false)

    }

    override fun isLogin(): Boolean {
        return getToken().isNotEmpty()
    }

    override fun isTakeNewerRed(): Boolean {
        // Reads true until an account reply has stored the flag.
        return UtilsMMkv.getBoolean("newer_red", true)
    }

    override fun isBind(bindType: Int): Boolean {
        return if (bindType == 1) {
            isBindAliPay()
        } else {
            isBindWeChat()
        }
    }

    override fun isBindAliPay(): Boolean {
        return UtilsMMkv.getBoolean("bind_ali_pay_key", false)
    }

    override fun getTotalMoney(): String {
        return UtilsMMkv.getString("total_money_key")
    }

    override fun setBindWechatName(wechatName: String) {
        UtilsMMkv.putString("wechat_name", wechatName)
    }
}
