/*
 * Callbacks for daily-challenge events: answer results, answer lists, game totals, and failures
 * when fetching, answering or giving up. Every method has an empty default body, so implementers
 * override only what they need.
 */
package answer.core.listener

import com.alvaza.answer.bean.AnswerResultBean
import com.alvaza.answer.bean.DayAnswerListBean
import com.alvaza.answer.bean.TotalGameInfoBean

interface DayChallengeListener {

    fun onChallengeGivenUp() {}

    fun getIdiomsFail(message: String? = null) {}

    fun onTotalGameInfo(totalGameInfoBean: TotalGameInfoBean) {}

    //提交答案报错，错误次数
    fun submitTheAnswersFail(message: String?=null,count:Int) {}

    fun onAnswerResult(answerResult: AnswerResultBean) {}

    fun giveUpChallengeFail(message: String? = null) {}

    fun getQuestionsFail() {}

    fun onDayAnswerList(mDayAnswerListBean: DayAnswerListBean) {}
}
