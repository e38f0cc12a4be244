/*
 * Loads the health-recipe channel list and a channel's recipe content by POST, parsing each
 * response body with Gson into a BaseBean and passing its data to registered listeners.
 * startYangSheng chains the two calls: the menu request runs first, and the first channel it
 * returns starts the detail request. Each response is handled on its own inside its callback; no
 * state is kept between requests.
 */
package cm.cookbook.core.cookbook

import cm.cookbook.bean.CookBookYangSheng
import cm.cookbook.bean.CookBookYangShengDetail
import cm.lib.core.im.CMObserver
import cm.lib.core.`in`.ICMHttpResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean
import app.common.getBodyString
import app.common.isFailed
import app.common.postRequest
import app.common.showErrorOrRun
import cookbook.sdk.core.UrlConfig

class CookBookYangShengMgr : CMObserver<ICookBookYangShengListener>(), ICookBookYangShengMgr {
    /**
     * 获取健康食谱顶部标题
     */
    override fun getYangShengMenu(isStart: Boolean, block: (health_channel: String) -> Unit) {
        // The channel-list request sends an empty parameter map.
        val map = mutableMapOf<String, Any>()
        postRequest(
            UrlConfig.getUrl("/api/v1/reading_news_elder/health/channel_list"),
            map
        ) { result: ICMHttpResult ->
            val bean: BaseBean<CookBookYangSheng>? = try {
                val json = result.getBodyString()
                // The anonymous TypeToken subclass keeps the generic argument of BaseBean, which
                // Gson needs to build the nested data type.
                if (json.isNotEmpty()) Gson().fromJson(
                    json,
                    object : TypeToken<BaseBean<CookBookYangSheng>>() {}.type
                )
                else null
            } catch (e: Exception) {
                null
            }
            showErrorOrRun(bean) {
                bean?.data?.apply {
                    notifyListener { it.onYangShengLoaded(this) }
                    // Only the first channel is used to start the detail load; an empty channel
                    // list starts nothing.
                    if (isStart && list.isNotEmpty()) block(list[0].health_channel)
                }
            }
            // This check runs after and separately from showErrorOrRun, so listeners get onError
            // whenever isFailed reports the bean as failed.
            if (isFailed(bean)) notifyListener { it.onError() }
        }
    }

    override fun startYangSheng() {
        // isStart is true here, so the block gets the first channel's health_channel value.
        getYangShengMenu(true) {
            // 获取第1个标题菜单数据
            getYangShengDetail(health_channel = it)
        }
    }

    /**
     * 通过频道获取健康食谱内容
     */
    override fun getYangShengDetail(health_channel: String) {
        val map = mutableMapOf<String, Any>()
        // No page or offset key is sent, so repeat calls for one channel send identical
        // parameters.
        map["page_size"] = 20
        map["health_channel"] = health_channel
        postRequest(
            UrlConfig.getUrl("/api/v1/reading_news_elder/health/data"),
            map
        ) { result: ICMHttpResult ->
            val bean: BaseBean<CookBookYangShengDetail>? = try {
                val json = result.getBodyString()
                if (json.isNotEmpty()) Gson().fromJson(
                    json,
                    object : TypeToken<BaseBean<CookBookYangShengDetail>>() {}.type
                )
                else null
            } catch (e: Exception) {
                null
            }
            showErrorOrRun(bean) {
                bean?.data?.apply {
                    notifyListener { it.onDetailLoaded(this) }
                }
            }
            if (isFailed(bean)) notifyListener { it.onError() }
        }
    }
}
