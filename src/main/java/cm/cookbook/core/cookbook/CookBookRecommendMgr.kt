/*
 * Fetches batches of 20 cookbook recommendations and notifies listeners, sending the ids already
 * received as used_id. mUseIDs is the state shared between calls: each successful reply appends
 * its ids, so later calls send a longer list. refresh asks as a load-more, so listeners get
 * onRecommendUpdated rather than onRecommendLoaded.
 */
package cm.cookbook.core.cookbook

import app.common.postRequest
import app.common.getBodyString
import app.common.isFailed
import app.common.showErrorOrRun
import cm.cookbook.bean.CookBookRecommendBean
import cm.lib.core.im.CMObserver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean
import cookbook.sdk.core.UrlConfig
import cookbook.sdk.core.api.ICookBookRecommendListener
import cookbook.sdk.core.api.ICookBookRecommendMgr

class CookBookRecommendMgr : CMObserver<ICookBookRecommendListener>(), ICookBookRecommendMgr {

    // Comma-separated ids of the recommendations received so far, sent as "used_id"
    val mUseIDs = StringBuffer()

    override fun getCookBookRecommend(isLoadMore: Boolean) {
        val data = mutableMapOf<String, Any>()
        // Until an id is stored, the literal string "null" is sent instead of an empty value.
        if (mUseIDs.isEmpty()) data["used_id"] = "null"
        else data["used_id"] = mUseIDs.toString()
        data["page_size"] = 20
        postRequest((UrlConfig.getUrl("/api/v1/reading_news_elder/menus/recommend")), data) { it ->
            val bean: BaseBean<CookBookRecommendBean>? = try {
                val answer = it.getBodyString()
                if (answer.isNotEmpty()) {
                    Gson().fromJson(
                        answer,
                        object : TypeToken<BaseBean<CookBookRecommendBean>>() {}.type
                    )
                } else null
            } catch (e: Exception) {
                null
            }

            showErrorOrRun(bean) {
                bean?.data?.let {
                    it.list.forEach {
                        // Each id is followed by a comma, so the sent value ends with one; for
                        // example, ids 5 and 9 give "5,9,".
                        mUseIDs.append("${it.id},")
                    }

                    // isLoadMore only selects the callback; the request is the same either way.
                    if (!isLoadMore) {
                        notifyListener { listener -> listener.onRecommendLoaded(it) }
                    } else {
                        notifyListener { listener -> listener.onRecommendUpdated(it) }
                    }
                }
            }
            if (isFailed(bean)) {
                notifyListener { listener -> listener.onError() }
            };
        }
    }

    override fun refresh() {
        getCookBookRecommend(true)
    }
}
