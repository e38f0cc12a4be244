/*
 * Contract for a ranking source that observers follow through RankingListener; it serves the award
 * table and holds the user's own ranking and score.
 */
package app.answer.listener

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver
import com.alvaza.answer.bean.AwardBean
import com.alvaza.answer.bean.IntegralRankingBean

interface RankingManager : ICMMgr, ICMObserver<RankingListener> {
    fun refreshRankings()

    fun getAwards() : List<AwardBean>
    fun setMyRanking(info: IntegralRankingBean)
    fun setUserScore(score: Int)
    fun getPopularityRanking(limit: Int = 100)
}
