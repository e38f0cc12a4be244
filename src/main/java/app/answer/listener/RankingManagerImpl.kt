/*
 * Keeps the award table and the user's own ranking in memory and pushes changes to that ranking to
 * RankingListener observers through notifyListener. Both setMyRanking and setUserScore end in
 * notifyMyRankingChanged, which hands each listener to dispatchMyRanking.
 */
package app.answer.listener

import cm.lib.core.im.CMObserver
import com.alvaza.answer.bean.AwardBean
import com.alvaza.answer.bean.IntegralRankingBean

class RankingManagerImpl() : CMObserver<RankingListener>(), RankingManager {
    private val awards = mutableListOf<AwardBean>()
    private var myRanking: IntegralRankingBean? = null
    var rankings = mutableListOf<IntegralRankingBean>()


    /**
     * Appends nine fixed rank-to-reward rows; only getAwards calls it, and only while the list is
     * empty, so repeated getAwards calls add no duplicate rows.
     */
    private fun buildAwards() {
        awards.add(AwardBean("第1名", "500元"))
        awards.add(AwardBean("第2名", "300元"))
        awards.add(AwardBean("第3名", "160元"))
        awards.add(AwardBean("第4名", "90元"))
        awards.add(AwardBean("第5名", "50元"))
        awards.add(AwardBean("第6-10名", "30元"))
        awards.add(AwardBean("第11-20名", "20元"))
        awards.add(AwardBean("第21-50名", "10元"))
        awards.add(AwardBean("第51-100名", "5元"))
    }

    private fun notifyMyRankingChanged() {
        notifyListener { dispatchMyRanking(it) }
    }

    private fun dispatchMyRanking(rankingListener: RankingListener) {
        // Listeners receive nothing until setMyRanking has stored a value.
        myRanking?.let {
            rankingListener.onMyRankingUpdated(it)
        }
    }

    private fun notifyRankingsChanged() {
        notifyListener { dispatchRankings(it) }
    }

    private fun dispatchRankings(listener: RankingListener) {
        listener.onRankingsUpdated(rankings)
    }

    override fun refreshRankings() {

    }

    override fun getAwards(): List<AwardBean> {
        if (awards.isEmpty()) {
            buildAwards()
        }
        return awards
    }

    override fun setMyRanking(info: IntegralRankingBean) {
        myRanking = info
        notifyMyRankingChanged()
    }

    override fun setUserScore(score: Int) {
        // With no ranking stored, the score is dropped, and the notification that follows reaches
        // no listener because dispatchMyRanking skips null.
        myRanking?.also {
            it.user_score = score
        }
        notifyMyRankingChanged()
    }

    override fun getPopularityRanking(limit: Int) {
    }
}
