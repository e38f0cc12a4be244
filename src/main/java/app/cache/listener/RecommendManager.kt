/*
 * Manager contract for fetching recommendations, with observers registered as RecommendCallback
 * instances.
 */
package app.cache.listener

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface RecommendManager : ICMMgr, ICMObserver<RecommendCallback> {
    fun getCookBookRecommend(isLoadMore: Boolean = false)
    fun refresh()
}
