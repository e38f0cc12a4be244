/*
 * Binds and unbinds payment accounts by posting an OAuth code to a bind endpoint, then reports the
 * outcome to registered listeners. In init, each entry in mPayMap gets a result listener, so a
 * code returned from that entry's popup goes to bindRequest with the same type key. Only type 2 is
 * put in the map. unbind posts an empty code with type 0 to the endpoint chosen by type. On status
 * 1, both paths update IAccountMgr, show a toast and notify listeners.
 */
package cm.largeboard.core.bind

import android.app.Activity
import app.common.getBodyString
import app.common.isFailed
import app.common.postRequest
import app.common.showErrorOrRun
import app.ui.showToast
import app.joke.core.JokeApi
import app.joke.core.JokeApi.buildUrl
import app.core.MyFactory
import app.tracking.CashTracker
import app.ui.ToastUtils2
import cm.largeboard.bean.BindPayBean
import app.activity.ActivityResultListener
import app.activity.ActivityMgr
import cm.largeboard.core.account.IAccountMgr
import app.activity.WxLoginHandler
import cm.lib.core.im.CMObserver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean
import java.lang.reflect.Type

/**
 * 绑定支付账号
 */
class BindMgr : CMObserver<IBindListener>(), IBindMgr {

    /**
     * Maps a bind type to the object that shows its authorization popup. It is filled once in init
     * and only read afterwards.
     */
    private val mPayMap = HashMap<Int, ActivityMgr>()

    init {
        mPayMap[2] =
            MyFactory.getInstance().createInstance(ActivityMgr::class.java,
                WxLoginHandler::class.java
            )
        // 授权回调后按对应类型发起绑定
        for ((type, payMgr) in mPayMap) {
            payMgr.addListener(object : ActivityResultListener {
                override fun onResult(authCode: String) {
                    // Each listener captures its own type, so a code is bound to the account type
                    // of the entry whose popup produced it.
                    bindRequest(authCode, type)
                }
            })
        }
    }

    override fun unbind(type: Int) {
        // Every type other than 1, such as 0 or 3, uses the wechat path.
        val path = if (type == 1) JokeApi.getAlipayBindPath() else JokeApi.getWechatBindPath()
        postRequest(path.buildUrl(), mapOf("oauth_code" to "", "type" to 0)) { result ->
            val bean: BaseBean<BindPayBean>? = try {
                val body = result.getBodyString()
                // An empty body and a parse exception both give a null bean, which is still passed
                // to showErrorOrRun.
                if (body.isNotEmpty()) {
                    val type: Type = object : TypeToken<BaseBean<BindPayBean>>() {}.type
                    Gson().fromJson(body, type)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }

            showErrorOrRun(bean) {
                // Status 1 is the only success case. Any other status shows no toast and notifies
                // no one.
                if (bean?.data?.status == 1) {
                    //解绑成功
                    val account = MyFactory.sInstance.createInstance(IAccountMgr::class.java)
                    account.updateBind(false, type)
                    ("解绑成功").showToast()
                    notifyListener { it.onRewardClosed(type) }
                }
            }
        }
    }

    override fun bind(activity: Activity, type: Int) {
        // A type with no entry, for example 1, returns without showing a popup, so bindRequest is
        // never reached.
        mPayMap[type]?.showPopup(activity)
    }

    private fun bindRequest(authCode: String, type: Int) {
        val path = if (type == 1) JokeApi.getAlipayBindPath() else JokeApi.getWechatBindPath()
        postRequest(path.buildUrl(), mapOf("oauth_code" to authCode, "type" to 1)) { result ->
            val bean: BaseBean<BindPayBean>? = try {
                val body = result.getBodyString()
                if (body.isNotEmpty()) {
                    Gson().fromJson(body, object : TypeToken<BaseBean<BindPayBean>>() {}.type)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }

            // A failed wechat response is tracked here, separately from the success tracking
            // below.
            if (type == 2 && isFailed(bean)) {
                CashTracker.trackWechatFinish(false)
            }
            showErrorOrRun(bean) {
                val account = MyFactory.sInstance.createInstance(IAccountMgr::class.java)
                if (type == 2) {
                    CashTracker.trackWechatFinish(bean?.data?.status == 1)
                    // The nickname is stored whenever this block runs for type 2, even when status
                    // is not 1. A missing nickname stores an empty string.
                    account.setBindWechatName(bean?.data?.nickname ?: "")
                }
                if (bean?.data?.status == 1) {
                    //绑定成功
                    account.updateBind(true, type)
                    ToastUtils2.show("绑定成功")
                    notifyListener { it.onRewardLoaded(type) }
                }
            }
        }
    }
}
