package cm.largeboard.core.setting

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

/**
 * Sends feedback and logs out, telling the listeners whether the server took it.
 */
interface ISettingMgr : ICMMgr, ICMObserver<ISettingListener> {
    fun submitSuggest(text: String, contact: String)

    fun logout()
}
