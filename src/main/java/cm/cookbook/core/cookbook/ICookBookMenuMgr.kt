/*
 * Declares the cookbook menu manager, which loads menu channels and a channel's recipes page by
 * page and takes listeners through ICMObserver; the aliases give cookbook names to the cache
 * layer's callback types.
 */
package cm.cookbook.core.cookbook

import app.cache.listener.MenuCallback
import app.cache.listener.YangShengCallback
import cm.cookbook.bean.CookBookMenuBean
import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver
import cookbook.sdk.core.api.ICookBookMeunListener

/**
 * The menu channels and each channel's recipes, page by page, told to the listeners.
 */
interface ICookBookMenuMgr : ICMMgr, ICMObserver<ICookBookMeunListener> {
    fun getCookBookMenuDetail(menu_channel: String, page: Int)

    fun getCookBookMenu(isStart: Boolean, startMenuDetail: (mdata: CookBookMenuBean) -> Unit)

    fun startCookBookMenu()
}

typealias ICookBookMenuListener = MenuCallback
typealias ICookBookYangShengListener = YangShengCallback
/**
 * The same type as ICookBookYangShengListener.
 */
typealias CookBookLifecycleListener = YangShengCallback
