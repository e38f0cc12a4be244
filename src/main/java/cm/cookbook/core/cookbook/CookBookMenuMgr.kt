/*
 * Loads cookbook menu channels and per-channel recipe pages with POST requests, parses each JSON
 * reply into a BaseBean and reports to the registered listeners. Both requests follow one path: an
 * empty body or a parse exception gives a null bean, and the bean goes to showErrorOrRun with a
 * handler that notifies only when data is present. When isFailed reports the bean as failed,
 * listeners get onError. startCookBookMenu chains the two requests, loading the channel list and
 * then page 1 of the first channel.
 */
package cm.cookbook.core.cookbook

import app.common.postRequest
import app.common.getBodyString
import app.common.isFailed
import app.common.showErrorOrRun
import cm.cookbook.bean.CookBookMenu
import cm.cookbook.bean.CookBookMenuBean
import cm.cookbook.bean.CookBookMenuDetail
import cm.lib.core.im.CMObserver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean
import cookbook.sdk.core.UrlConfig
import cookbook.sdk.core.api.ICookBookMeunListener

class CookBookMenuMgr : CMObserver<ICookBookMeunListener>(), ICookBookMenuMgr {


    /**
     * Asks for one page of the given channel with a fixed page_size of 20; page is passed through
     * unchanged.
     */
    override fun getCookBookMenuDetail(menu_channel: String, page: Int) {
        val data = mutableMapOf<String, Any>()
        data["page"] = page
        data["page_size"] = 20
        data["menu_channel"] = menu_channel
        postRequest((UrlConfig.getUrl("/api/v1/reading_news_elder/menus/menu_list")), data) { it ->
            val bean: BaseBean<CookBookMenuDetail>? = try {
                val answer = it.getBodyString()
                if (answer.isNotEmpty()) {
                    Gson().fromJson(
                        answer,
                        object : TypeToken<BaseBean<CookBookMenuDetail>>() {}.type
                    )
                } else null
            } catch (e: Exception) {
                // Empty and unparseable replies both become null, so they reach the checks below
                // in the same way.
                null
            }

            showErrorOrRun(bean) {
                bean?.data?.let { detail ->
                    notifyListener { listener -> listener.onMenuDetailLoaded(detail) }
                }
            }
            if (isFailed(bean)) {
                notifyListener { listener -> listener.onError() }
            };

        }
    }

    /**
     * Posts an empty parameter map; after listeners are notified, and only when isStart is true,
     * the first channel of the list goes to startMenuDetail.
     */
    override fun getCookBookMenu(isStart: Boolean, startMenuDetail: (mdata: CookBookMenuBean) -> Unit) {
        val data = mutableMapOf<String, Any>()
        postRequest((UrlConfig.getUrl("/api/v1/reading_news_elder/menus/channel_list")), data) { it ->
            val bean: BaseBean<CookBookMenu>? = try {
                val answer = it.getBodyString()
                if (answer.isNotEmpty()) {
                        Gson().fromJson(
                            answer,
                            object : TypeToken<BaseBean<CookBookMenu>>(){}.type
                        )
                } else null
            } catch (e: Exception) {
                null
            }

            showErrorOrRun(bean) {
                bean?.data?.let {
                    notifyListener { listener -> listener.onMenuLoaded(it) }
                    if (isStart){
                        startMenuDetail(it.list[0])
                    }
                }
            }
            if (isFailed(bean)) {
                notifyListener { listener -> listener.onError() }
            };
        }
    }

    override fun startCookBookMenu() {
        getCookBookMenu(true){
            getCookBookMenuDetail(it.menu_channel,1)
        }
    }
}
