/*
 * Fetches the learning list one page at a time for a tag and hands each page to the registered
 * LearningListener observers. loadNextPage and requestPage share pageNum, and requestPage posts it
 * with a page size of 10. The response body is parsed through LearningListTypeToken.
 */
package com.alvaza.learning.core.learning

import app.common.postRequest
import app.common.getBodyString
import app.common.isFailed
import app.common.showErrorOrRun
import app.learning.core.ApiUrls
import app.learning.core.callback.LearningListener
import app.learning.core.callback.LearningManager
import cm.lib.core.im.CMObserver
import com.alvaza.learning.bean.LearningData
import com.google.gson.Gson
import com.model.base.bean.BaseBean

class LearningMgrImpl : CMObserver<LearningListener>(), LearningManager {
    /**
     * Starts at 0 so the first loadNextPage call requests page 1.
     */
    private var pageNum = 0

    override fun loadNextPage(tag: String) {
        // Every call moves to the next page before requesting it.
        pageNum++
        requestPage(tag)
    }

    /**
     * Re-sends pageNum unchanged, so after three loadNextPage calls a direct call asks for page 3
     * again.
     */
    override fun requestPage(tag: String) {
        // LinkedHashMap keeps the parameters in the order page, pagesize, tag.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["page"] = pageNum
        params["pagesize"] = 10
        params["tag"] = tag
        postRequest(
            with(ApiUrls) { "/api/v1/reading_news_elder/learning/list".buildUrl() },
            params,
            { icmHttpResult ->
                val bean: BaseBean<LearningData>? = try {
                    // An empty body, or any exception while reading or parsing it, gives a null
                    // bean instead of escaping the callback.
                    val body = icmHttpResult.getBodyString()
                    if (body.isNotEmpty()) {
                        val type = LearningListTypeToken().type
                        Gson().fromJson(body, type)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }

                showErrorOrRun(bean) {
                    notifyListener { it.onLearningLoaded(bean!!.data!!.list) }
                }

                if (isFailed(bean)) {
                    notifyListener { it.error() }
                    // step back so the failed page is requested again next time
                    pageNum--
                }
            }
        )
    }
}
