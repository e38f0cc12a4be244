/*
 * Contract for the remote photo-editor API. Each fetch returns a parsed bean or null, and the
 * paged calls default to 15 items per page. uploadPics returns the whole HttpBean envelope instead
 * of its data.
 */
package app.network

import cm.lib.core.`in`.ICMMgr
import com.bramerel.app.bean.ChickenSoupBean
import com.bramerel.app.bean.FilterGroups
import com.bramerel.app.bean.HotRecommendBean
import com.bramerel.app.bean.HttpBean
import com.bramerel.app.bean.MattingBean
import com.bramerel.app.bean.PicDetail
import com.bramerel.app.bean.StickerBean
import org.json.JSONException

interface ApiService : ICMMgr {
    /**
     * Only this call declares JSONException; the banner request defaults to 5 items.
     */
    @Throws(JSONException::class)
    fun fetchMainBanner(size: Int = 5): HotRecommendBean?

    fun fetchPopularRecommend(page: Int, pageSize: Int = 15): HotRecommendBean?

    fun fetchDailyUpdate(page: Int, pageSize: Int = 15): HotRecommendBean?

    fun fetchMattingBg(page: Int, pageSize: Int = 15, filter: Int): MattingBean?

    fun fetchStickerBg(page: Int, pageSize: Int = 15, filter: Int): StickerBean?

    fun fetchChickenSooup(page: Int, pageSize: Int = 15, filter: Int): ChickenSoupBean?

    fun fetchFilterGroups(filterGroupName: String): FilterGroups?

    fun fetchPicDetail(picId: Int, materialType: Int): PicDetail?

    fun reportPic(picId: Int, materialType: Int, reportType: Int, reportDes: String): PicDetail?

    fun uploadPics(picTag: String, materialType: Int, pics: List<String>): HttpBean<Any>?
}
