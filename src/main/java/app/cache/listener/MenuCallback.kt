/*
 * Receives the stages of a menu load; onError is optional and does nothing unless overridden.
 */
package app.cache.listener

import cm.cookbook.bean.CookBookMenu
import cm.cookbook.bean.CookBookMenuDetail

abstract class MenuCallback() {

    abstract fun onStart()

    abstract fun onMenuLoaded(menuList: CookBookMenu)

    abstract fun onMenuDetailLoaded(menuDetail: CookBookMenuDetail)

    open fun onError() {}
}
