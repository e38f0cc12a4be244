package cm.largeboard.core.bind

import android.app.Activity
import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

/**
 * Binds and unbinds a pay account (type 1 Alipay, 2 WeChat) through the pay app's sign-in.
 */
interface IBindMgr : ICMMgr, ICMObserver<IBindListener> {
    fun bind(activity: Activity, type: Int)

    fun unbind(type: Int)
}
