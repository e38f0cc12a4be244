package app.material

import android.content.Context
import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface ItemMgr : ICMMgr, ICMObserver<TextCallback> {
    fun isLiked(type: Int, picId: Long?): Boolean
    fun setLiked(type: Int, picId: Long?, liked: Boolean)
    fun containsItem(position: Int, picId: Long?): Boolean
    fun removeItem(position: Int, picId: Long?)
    fun saveForShare(url: String?, context: Context)
}
