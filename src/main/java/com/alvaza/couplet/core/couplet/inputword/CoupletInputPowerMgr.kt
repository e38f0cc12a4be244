/*
 * Fetches the couplet question list with an empty-bodied POST and reports the outcome to the
 * registered CoupletQuestionListener observers through notifyListener. The response body is parsed
 * with Gson into a BaseBean wrapping a CoupletInputWordQuestionList, and the listeners then get
 * either onQuestionList with its data or onQuestionsFailed.
 */
package com.alvaza.couplet.core.couplet.inputword

import cm.lib.core.im.CMObserver
import com.alvaza.couplet.bean.CoupletInputWordQuestionList
import app.couplet.data.CoupletConfig
import app.couplet.input.CoupletInputManager
import app.couplet.input.CoupletQuestionListener
import app.common.getBodyString
import app.common.isFailed
import app.common.postRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean

class CoupletInputPowerMgr : CMObserver<CoupletQuestionListener>(), CoupletInputManager {


    /**
     * Every failure is told the same way: an empty body, a parse exception or a failed
     * response all end in onQuestionsFailed instead of onQuestionList.
     */
    override fun refresh() {
        val url = CoupletConfig.buildUrl("/api/v1/reading_news_elder/couplet/question")
        postRequest(url, emptyMap()) {
            var resultBean: BaseBean<CoupletInputWordQuestionList>? = null
            try {
                val body = it.getBodyString()
                if (body.isNotEmpty()) {
                    // An anonymous TypeToken subclass keeps the full nested generic type, which a
                    // plain class literal would lose to erasure.
                    val typeOfT = object : TypeToken<BaseBean<CoupletInputWordQuestionList>>() {}.type
                    resultBean = Gson().fromJson<BaseBean<CoupletInputWordQuestionList>>(body, typeOfT)
                }
            } catch (e: Exception) {
            }

            // A read-only copy is what the listener lambdas capture, since resultBean is a var.
            val bean = resultBean
            if (isFailed(bean)) {
                notifyListener { it.onQuestionsFailed() }
            } else {
                notifyListener {
                    // Both !! operators throw if isFailed lets a null bean or null data through.
                    it.onQuestionList(bean!!.data!!)
                }
            }
        }
    }
}
