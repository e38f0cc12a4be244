/*
 * Implements the API by posting a JSON body to one ApiUrls endpoint per call and parsing the reply
 * with Gson into an HttpBean envelope. Each method builds its body with JSONObject and sends it
 * through postJson, or postJsonWithPics for uploads. The fetch methods then unwrap data, so
 * callers get null when the envelope or its data is missing. A new Gson is made on each call, and
 * the methods share no state.
 */
package app.network

import app.config6.ApiUrls
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bramerel.app.bean.ChickenSoupBean
import com.bramerel.app.bean.FilterGroups
import com.bramerel.app.bean.HotRecommendBean
import com.bramerel.app.bean.HttpBean
import com.bramerel.app.bean.MattingBean
import com.bramerel.app.bean.PicDetail
import com.bramerel.app.bean.StickerBean
import com.bramerel.app.core.http.postJson
import com.bramerel.app.core.http.postJsonWithPics
import org.json.JSONException
import org.json.JSONObject

class ApiServiceImpl : ApiService {

    // 获取图片详情
    override fun fetchPicDetail(picId: Int, materialType: Int): PicDetail? {
        // pic_id and material_type name the item; the detail comes back from the like-material
        // endpoint.
        val body = JSONObject().apply {
            put("pic_id", picId)
            put("material_type", materialType)
        }

        val responseBody =
            ApiUrls.likeMaterialUrl.postJson(body.toString())
        // The anonymous TypeToken subclass keeps the generic HttpBean<PicDetail> type that erasure
        // would otherwise lose, so Gson can fill data with a PicDetail.
        val type = object : TypeToken<HttpBean<PicDetail>>() {}.type
        // Gson returns null for a null or empty body, which the safe call below turns into a null
        // result; malformed JSON throws instead.
        val bean = Gson().fromJson<HttpBean<PicDetail>>(responseBody, type)
        return bean?.data
    }

    // 举报图片
    override fun reportPic(picId: Int, materialType: Int, reportType: Int, reportDes: String): PicDetail? {
        // report_type and report_description are sent beside the picture identifiers, and the
        // reply is parsed into the same PicDetail envelope as fetchPicDetail.
        val body = JSONObject().apply {
            put("pic_id", picId)
            put("material_type", materialType)
            put("report_type", reportType)
            put("report_description", reportDes)
        }
        val responseBody =
            ApiUrls.reportMaterialUrl.postJson(body.toString())

        val type = object : TypeToken<HttpBean<PicDetail>>() {}.type
        val bean = Gson().fromJson<HttpBean<PicDetail>>(responseBody, type)
        return bean?.data
    }

    // 获取滤镜分组
    override fun fetchFilterGroups(filterGroupName: String): FilterGroups? {
        // The group is looked up by name under the filter_name key.
        val body = JSONObject().apply { put("filter_name", filterGroupName) }
        val responseBody =
            ApiUrls.filterUrl.postJson(body.toString())
        val type = object : TypeToken<HttpBean<FilterGroups>>() {}.type
        return Gson().fromJson<HttpBean<FilterGroups>>(responseBody, type)?.data
    }

    // 获取抠图背景
    override fun fetchMattingBg(page: Int, pageSize: Int, filter: Int): MattingBean? {
        // page, page_size and filter are passed as given, with no range check here.
        val body = JSONObject().apply {
            put("page", page)
            put("page_size", pageSize)
            put("filter", filter)
        }
        val responseBody =
            ApiUrls.imageMattingUrl.postJson(body.toString())

        val type = object : TypeToken<HttpBean<MattingBean>>() {}.type
        return Gson().fromJson<HttpBean<MattingBean>>(responseBody, type)?.data
    }

    // 获取鸡汤语录
    override fun fetchChickenSooup(page: Int, pageSize: Int, filter: Int): ChickenSoupBean? {
        // Same paged body as the matting request, sent to the quote endpoint.
        val body = JSONObject().apply {
            put("page", page)
            put("page_size", pageSize)
            put("filter", filter)
        }

        val responseBody =
            ApiUrls.chickenSoupUrl.postJson(body.toString())

        val type = object : TypeToken<HttpBean<ChickenSoupBean>>() {}.type
        return Gson().fromJson<HttpBean<ChickenSoupBean>>(responseBody, type)?.data
    }

    // 获取首页轮播图
    @Throws(JSONException::class)
    override fun fetchMainBanner(size: Int): HotRecommendBean? {
        // Only size is sent; the result shares HotRecommendBean with the popular and daily lists.
        val body = JSONObject().apply {
            put("size", size)
        }

        val responseBody =
            ApiUrls.slideShowUrl.postJson(body.toString())

        val type = object : TypeToken<HttpBean<HotRecommendBean>>() {}.type
        return Gson().fromJson<HttpBean<HotRecommendBean>>(responseBody, type)?.data
    }

    // 获取贴纸
    override fun fetchStickerBg(page: Int, pageSize: Int, filter: Int): StickerBean? {
        // Same paged body as the matting request, sent to the sticker endpoint.
        val body = JSONObject().apply {
            put("page", page)
            put("page_size", pageSize)
            put("filter", filter)
        }

        val responseBody =
            ApiUrls.stickerUrl.postJson(body.toString())

        val type = object : TypeToken<HttpBean<StickerBean>>() {}.type
        return Gson().fromJson<HttpBean<StickerBean>>(responseBody, type)?.data
    }

    // 获取热门推荐
    override fun fetchPopularRecommend(page: Int, pageSize: Int): HotRecommendBean? {
        val body = JSONObject().apply {
            put("page", page)
            put("page_size", pageSize)
        }

        val responseBody =
            ApiUrls.popularRecommendUrl.postJson(body.toString())

        val type = object : TypeToken<HttpBean<HotRecommendBean>>() {}.type
        return Gson().fromJson<HttpBean<HotRecommendBean>>(responseBody, type)?.data
    }

    // 获取每日更新
    override fun fetchDailyUpdate(page: Int, pageSize: Int): HotRecommendBean? {
        val body = JSONObject().apply {
            put("page", page)
            put("page_size", pageSize)
        }

        val responseBody =
            ApiUrls.dailyUpdateUrl.postJson(body.toString())

        val type = object : TypeToken<HttpBean<HotRecommendBean>>() {}.type
        return Gson().fromJson<HttpBean<HotRecommendBean>>(responseBody, type)?.data
    }

    // 上传图片
    override fun uploadPics(picTag: String, materialType: Int, pics: List<String>): HttpBean<Any>? {
        // Only the tag and material type go in the JSON body; the pics strings are handed to
        // postJsonWithPics alongside it.
        val body = JSONObject().apply {
            put("pic_tag", picTag)
            put("material_type", materialType)
        }

        val responseBody =
            ApiUrls.personUploadUrl.postJsonWithPics(body.toString(), pics)

        // With Any as the data type, Gson fills data with its generic maps, lists, strings or
        // numbers.
        val type = object : TypeToken<HttpBean<Any>>() {}.type
        // Returns the whole envelope, not its data, so callers read the response fields
        // themselves.
        return Gson().fromJson(responseBody, type)
    }
}
