/*
 * Declares the methods BgImageManagerImpl implements, with BgImageListener as the listener type.
 * Only setEnabled has a default, and its body is empty, so an implementation that skips it ignores
 * the call.
 */
package app.photo.background

import android.content.Context
import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface BgImageManager : ICMMgr, ICMObserver<BgImageListener> {
    fun finishAll()
    fun resolvePath(context: Context?, pageType: Int, path: String?): String?
    fun isBgImageExists(context: Context?, pageType: Int, path: String?): Boolean
    fun getLocalPath(context: Context?, pageType: Int, path: String?): String?
    fun downloadAsync(url: String?, pageType: Int)
    fun reportSize(width: Int, height: Int)
    fun setEnabled(enabled: Boolean) {}
}
