/*
 * Sends the idiom challenge and daily question requests to the answer backend and passes each
 * outcome to every registered DayChallengeListener through notifyListener. All four calls follow the
 * same path: post the request, read the body, parse it with Gson into a BaseBean of the expected
 * payload type, and let ResponseUtils.isFailed choose between a failure callback and a success
 * callback. An empty body or any parse exception gives a null bean before that check. No state is
 * kept between calls, so they can run in any order.
 */
package com.alvaza.answer.core.challenge

import answer.core.AnswerConfig
import answer.core.listener.DayChallengeListener
import answer.core.listener.IChallengeMgr
import app.common.getBodyString
import app.common.isFailed
import app.common.postRequest
import cm.lib.core.im.CMObserver
import com.alvaza.answer.bean.AnswerBean
import com.alvaza.answer.bean.AnswerResultBean
import com.alvaza.answer.bean.DayAnswerListBean
import com.alvaza.answer.bean.TotalGameInfoBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean

class ChallengeMgr : CMObserver<DayChallengeListener>(), IChallengeMgr {

    override fun giveUpIdiomChallenge(isTask: Int) {
        val params = mutableMapOf<String, Any>().apply {
            put("is_task", isTask)
        }
        // The task flag is the only parameter. Success is reported as onChallengeGivenUp, and failure passes
        // on the server message if one was parsed.
        postRequest(AnswerConfig.buildUrl("/api/v1/reading_news_elder/proverb/give_up"), params) {
            // The anonymous TypeToken keeps the generic argument, so Gson builds BaseBean with the
            // right payload type. The same pattern repeats in every request below.
            val bean: BaseBean<Any>? = try {
                val bodyString = it.getBodyString()
                if (bodyString.isEmpty()) {
                    null
                } else {
                    Gson().fromJson(bodyString, object : TypeToken<BaseBean<Any>>() {}.type)
                }
            } catch (e: Exception) {
                null
            }
            if (isFailed(bean)) {
                notifyListener {
                    it.giveUpChallengeFail(bean?.msg)
                }
            } else {
                notifyListener {
                    it.onChallengeGivenUp()
                }
            }
        }
    }

    override fun requestQuestions() {
        postRequest(AnswerConfig.buildUrl("/api/v1/reading_news_elder/choice_question/data"), mapOf()) {
            val bean: BaseBean<DayAnswerListBean>? = try {
                val bodyString = it.getBodyString()
                if (bodyString.isEmpty()) {
                    null
                } else {
                    Gson().fromJson(bodyString, object : TypeToken<BaseBean<DayAnswerListBean>>() {}.type)
                }
            } catch (e: Exception) {
                null
            }

            if (isFailed(bean)) {
                notifyListener {
                    // A failed question fetch reports only getQuestionsFail, with no message or code.
                    it.getQuestionsFail()
                }
            } else {
                notifyListener {
                    it.onDayAnswerList(bean?.data!!)
                }
            }

        }
    }

    override fun answerIdiom(answers: List<AnswerBean>, isTask: Int) {
        val params = mutableMapOf<String, Any>().apply {
            // The whole answer list is sent as one JSON string field, not as separate parameters.
            put("answers", Gson().toJson(answers))
            put("is_task", isTask)
        }
        postRequest(AnswerConfig.buildUrl("/api/v1/reading_news_elder/proverb/answer"), params) {
            val bean: BaseBean<AnswerResultBean>? = try {
                val bodyString = it.getBodyString()
                if (bodyString.isEmpty()) {
                    null
                } else {
                    Gson().fromJson(bodyString, object : TypeToken<BaseBean<AnswerResultBean>>() {}.type)
                }
            } catch (e: Exception) {
                null
            }
            if (isFailed(bean)) {
                // Uses the code from the parsed body when there is one; otherwise it falls back to
                // the response's responseCode. For example, an unparsable body on a 500 response
                // reports 500.
                notifyListener { listener ->
                    listener.submitTheAnswersFail(bean?.msg, bean?.code ?: it.responseCode)
                }
            } else {
                notifyListener { listener ->
                    listener.onAnswerResult(bean?.data!!)
                }
            }

        }
    }

    override fun requestIdioms() {
        postRequest(AnswerConfig.buildUrl("/api/v1/reading_news_elder/proverb/data"), mapOf()) {
            val bean: BaseBean<TotalGameInfoBean>? = try {
                val bodyString = it.getBodyString()
                if (bodyString.isEmpty()) {
                    null
                } else {
                    Gson().fromJson(bodyString, object : TypeToken<BaseBean<TotalGameInfoBean>>() {}.type)
                }
            } catch (e: Exception) {
                null
            }
            if (isFailed(bean)) {
                notifyListener {
                    it.getIdiomsFail(bean?.msg)
                }
            } else {
                // Fills in totalProgress from the size of the nested data list before notifying,
                // so listeners receive it already set. If that list is null, totalProgress is set
                // to null.
                val data = bean?.data
                if (data != null) {
                    data.totalProgress = bean?.data?.data?.size
                }
                notifyListener {
                    it.onTotalGameInfo(bean?.data!!)
                }
            }

        }
    }

}
