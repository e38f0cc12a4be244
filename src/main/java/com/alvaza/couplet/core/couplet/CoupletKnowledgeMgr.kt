/*
 * Supplies couplet screens with menus and lists and hands every result to the CoupletMenuCallback
 * listeners registered through CMObserver. Two methods post form requests to the couplet list and
 * knowledge endpoints, parse the JSON reply into a BaseBean and pass its data to listeners from
 * inside the request callback. The other two build fixed menus locally and deliver them through
 * postNotifyListener. The registered listeners are the only state the methods share, and no call
 * order between them is needed.
 */
package com.alvaza.couplet.core.couplet

import cm.lib.core.im.CMObserver
import cm.lib.core.`in`.ICMHttpResult
import com.alvaza.couplet.R
import com.alvaza.couplet.bean.CoupletContentListTypeMenu
import com.alvaza.couplet.bean.CoupletEnjoyTypeBean
import com.alvaza.couplet.bean.CoupletEnjoyTypeMenu
import com.alvaza.couplet.bean.CoupletKnowledgeListMenu
import com.alvaza.couplet.bean.CoupletKnowledgeMenu
import com.alvaza.couplet.bean.CoupletKnowledgeMenuBean
import app.couplet.data.CoupletConfig
import app.couplet.data.callback.CoupletMenuCallback
import app.couplet.data.callback.CoupletMgr
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean
import app.common.getBodyString
import app.common.isFailed
import app.common.postRequest
import app.common.showErrorOrRun

/**
 * Each CoupletMgr request ends as a callback on the observers held by CMObserver, not as a return
 * value.
 */
class CoupletKnowledgeMgr : CMObserver<CoupletMenuCallback>(), CoupletMgr {

    override fun requestContentList(item: String, page: Int) {
        // LinkedHashMap keeps the parameters in insertion order: page, page_size, item.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["page"] = page
        // Page size is fixed at 20, while page is sent exactly as the caller passes it.
        params["page_size"] = 20
        params["item"] = item
        postRequest(
            CoupletConfig.buildUrl("/api/v1/reading_news_elder/couplet/list"),
            params
        ) { cmResult: ICMHttpResult ->
            var body: BaseBean<CoupletContentListTypeMenu>?
            try {
                // An empty body string yields null without calling Gson, so it takes the same path
                // as a failed parse.
                body = cmResult.getBodyString().takeIf { it.isNotEmpty() }
                    ?.let {
                        // The anonymous TypeToken subclass keeps the generic argument at runtime,
                        // so Gson builds a CoupletContentListTypeMenu inside BaseBean rather than
                        // a map.
                        Gson().fromJson<BaseBean<CoupletContentListTypeMenu>>(
                            it,
                            object : TypeToken<BaseBean<CoupletContentListTypeMenu>>() {}.type
                        )
                    }
            } catch (e: Exception) {
                // Any parse exception is swallowed and turned into a null body, leaving
                // showErrorOrRun and isFailed to report it.
                body = null
            }
            // Even when the block runs, listeners hear nothing if data is null.
            showErrorOrRun(body) {
                body?.data?.let {
                    notifyListener { listener ->
                        listener.onContentListTypeMenu(
                            it
                        )
                    }
                }
            }
            // As the lambda's last expression, this value is the lambda's result and goes back to
            // postRequest.
            isFailed(body)
        }
    }

    override fun loadKnowledgeMenu() {
        // Insertion order below is the order listeners receive the four knowledge entries.
        val menuList = mutableListOf<CoupletKnowledgeMenuBean>()
        menuList.add(
            CoupletKnowledgeMenuBean(
                "1",
                R.drawable.icon_couplet_know_1,
                "对联赏析"
            )
        )
        menuList.add(
            CoupletKnowledgeMenuBean(
                "basic",
                R.drawable.icon_couplet_know_2,
                "对联基础"
            )
        )
        menuList.add(
            CoupletKnowledgeMenuBean(
                "advanced",
                R.drawable.icon_couplet_know_3,
                "对联进阶"
            )
        )
        menuList.add(
            CoupletKnowledgeMenuBean(
                "brief",
                R.drawable.icon_couplet_know_4,
                "诗韵新编"
            )
        )
        val knowledgeMenu = CoupletKnowledgeMenu(menuList)
        // The list is complete before notification, so no listener sees a partly filled menu.
        postNotifyListener { listener ->
            listener.onKnowledgeMenu(knowledgeMenu)
        }
    }

    /**
     * Uses the same parse and notify pipeline as requestContentList, but sends only item and has
     * no paging.
     */
    override fun requestKnowledgeList(item: String) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["item"] = item
        postRequest(
            CoupletConfig.buildUrl("/api/v1/reading_news_elder/couplet/knowledge"),
            params
        ) { cmResult: ICMHttpResult ->
            var body: BaseBean<CoupletKnowledgeListMenu>?
            try {
                body = cmResult.getBodyString().takeIf { it.isNotEmpty() }
                    ?.let {
                        Gson().fromJson<BaseBean<CoupletKnowledgeListMenu>>(
                            it,
                            object : TypeToken<BaseBean<CoupletKnowledgeListMenu>>() {}.type
                        )
                    }
            } catch (e: Exception) {
                body = null
            }
            showErrorOrRun(body) {
                // A reply whose data is null reaches no listener, so callers cannot tell it apart
                // from no reply in onKnowledgeListMenu.
                body?.data?.let {
                    notifyListener { listener ->
                        listener.onKnowledgeListMenu(
                            it
                        )
                    }
                }
            }
            isFailed(body)
        }
    }

    override fun loadEnjoyMenu() {
        // The six entries keep this insertion order when passed to listeners.
        val menuList: MutableList<CoupletEnjoyTypeBean> = mutableListOf()
        menuList.add(
            CoupletEnjoyTypeBean(
                "jd",
                R.drawable.icon_couplet_enjoy_1,
                "经典"
            )
        )
        menuList.add(
            CoupletEnjoyTypeBean(
                "cl",
                R.drawable.icon_couplet_enjoy_2,
                "春联"
            )
        )
        menuList.add(
            CoupletEnjoyTypeBean(
                "hl",
                R.drawable.icon_couplet_enjoy_3,
                "婚姻"
            )
        )
        menuList.add(
            CoupletEnjoyTypeBean(
                "ms",
                R.drawable.icon_couplet_enjoy_4,
                "名胜"
            )
        )
        menuList.add(
            CoupletEnjoyTypeBean(
                "zs",
                R.drawable.icon_couplet_enjoy_5,
                "祝寿"
            )
        )
        menuList.add(
            CoupletEnjoyTypeBean(
                "qj",
                R.drawable.icon_couplet_enjoy_6,
                "乔迁"
            )
        )

        val enjoyTypeMenu = CoupletEnjoyTypeMenu(menuList)
        // Like loadKnowledgeMenu, this needs no network and notifies listeners on every call.
        postNotifyListener { listener ->
            listener.onEnjoyTypeMenu(enjoyTypeMenu)
        }
    }

}
