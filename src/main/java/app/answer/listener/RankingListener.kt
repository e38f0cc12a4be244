/*
 * Callbacks a ranking source pushes to its observers: ranking lists, the user's own entry, and
 * empty, info or failure messages. Every method does nothing by default, so listeners override
 * only the events they handle.
 */
package app.answer.listener

import com.alvaza.answer.bean.IntegralRankingBean
import com.alvaza.answer.bean.PopularityRankingBean

public interface RankingListener {
    fun onPopularityRankingUpdated(popularityRanking: List<PopularityRankingBean>) { }
    fun onIntegralListUpdated(integralRanking: List<IntegralRankingBean>) { }
    fun onEmptyMessage(message: String?) { }
    fun onShowMessage(message: String?) { }
    fun onRequestFailed(message: String?) { }
    fun onMyRankingUpdated(info: IntegralRankingBean) { }
    fun onRankingsUpdated(integralRanking: MutableList<IntegralRankingBean>) { }

}
