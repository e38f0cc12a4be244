package answer.core.listener

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver
import com.alvaza.answer.bean.AnswerBean

interface IChallengeMgr : ICMMgr, ICMObserver<DayChallengeListener> {

    fun onPhysicalPowerChanged(power: Int)

    fun onChallengeReset()

    fun onAnswersLoaded(answerList: List<AnswerBean>, answerIndex: Int)

    fun onChallengeRefresh()
}
