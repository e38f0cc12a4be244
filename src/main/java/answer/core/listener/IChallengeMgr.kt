/*
 * Manager contract for the challenge flow, observed by DayChallengeListener instances, with
 * requests to fetch, answer and give up challenges.
 */
package answer.core.listener

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver
import com.alvaza.answer.bean.AnswerBean

interface IChallengeMgr : ICMMgr, ICMObserver<DayChallengeListener> {

    fun giveUpIdiomChallenge(isTask: Int)

    fun requestIdioms()

    fun answerIdiom(answers: List<AnswerBean>, isTask: Int)

    fun requestQuestions()
}
