/*
 * Tracks items by type and nullable picId, including liked state and removal, and saves a URL for
 * sharing; it is an ICMObserver over TextCallback.
 */
package app.material

import android.content.Context
import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface ItemMgr : ICMMgr, ICMObserver<TextCallback> {
    fun isLiked(type: Int, picId: Long?): Boolean
    fun setLiked(type: Int, picId: Long?, liked: Boolean)
    fun containsItem(type: Int, picId: Long?): Boolean
    fun removeItem(type: Int, picId: Long?)
    fun saveForShare(url: String?, context: Context)
}
