/*
 * Receives recommendation loads and updates; overriding onError is optional since its default body
 * is empty.
 */
package app.cache.listener

import cm.cookbook.bean.CookBookRecommendBean

abstract class RecommendCallback() {

    abstract fun onStart()

    abstract fun onRecommendLoaded(menuList: CookBookRecommendBean)

    abstract fun onRecommendUpdated(menuList: CookBookRecommendBean)

    open fun onError() {}
}
