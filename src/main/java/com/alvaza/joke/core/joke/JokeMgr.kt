/*
 * Fetches a paged joke list from a server endpoint, writes locally stored vote counts and
 * collection flags onto each item, and reports each page to registered listeners. refresh resets
 * to page 1 and loadMore moves one page ahead. Both go through request, which posts the page
 * number with a page size of 10 and parses the body with Gson. The page number decides whether
 * listeners get onFirstPageLoaded or onLoaded. mPageNum is the only state kept between calls,
 * while the vote and collection methods read and write through dataMgr.
 */
package com.alvaza.joke.core.joke

import app.common.getBodyString
import app.common.isFailed
import app.common.postRequest
import app.common.showErrorOrRun
import cm.lib.core.im.CMObserver
import com.alvaza.joke.bean.JokeBean
import app.joke.core.JokeApi
import app.joke.core.JokeFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean

class JokeMgr : CMObserver<IJokeListener>(), IJokeMgr {
    /**
     * A 1-based page index sent as "page". refresh sets it to 1, loadMore raises it before
     * requesting, and a failed request lowers it again unless it is already 1.
     */
    private var mPageNum = 1
    /**
     * Holds the per-id vote counts, vote states and collection flags that every vote and
     * collection method here delegates to.
     */
    private val dataMgr = JokeFactory.getDataFactory().createInstance(IJokeDataMgr::class.java)
    override fun refresh() {
        mPageNum = 1
        request()
    }

    private fun request() {
        val map = mutableMapOf<String, Any>()
        map["page"] = mPageNum
        map["pagesize"] = 10
        postRequest(with(JokeApi) { "/api/v1/reading_news_elder/video_editor/gold_coin/joke".buildUrl() }, map) {
            // Stays null when the body is empty or Gson throws, and isFailed and showErrorOrRun
            // then judge that null.
            var data: BaseBean<List<JokeBean>>? = null
            try {
                val bodyString = it.getBodyString()
                if (bodyString.isNotEmpty()) {
                    // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                    // JokeBean items instead of plain maps.
                    data = Gson().fromJson(bodyString, object : TypeToken<BaseBean<List<JokeBean>>>() {}.type)
                }
            } catch (e: Exception) {
                // an unreadable body is treated as no data
            }
            showErrorOrRun(data) {
                data?.let { data ->
                    data.data?.let { list ->
                        list.forEach {
                            // The locally stored values overwrite whatever the server sent for
                            // these fields, so listeners see this device's votes.
                            it.goodNum = dataMgr.getGoodNum(it.id)
                            it.badNum = dataMgr.getBadNum(it.id)
                            it.collect = dataMgr.isCollected(it.id)
                        }
                        // the first page replaces the list, later pages extend it
                        if (mPageNum == 1) {
                            notifyListener { it.onFirstPageLoaded(list) }
                        } else {
                            notifyListener { it.onLoaded(list) }
                        }
                    }
                }
            }
            // Example: loadMore moves from page 2 to 3 and the request fails, so mPageNum returns
            // to 2. onCleared then lets the listener stop both spinners.
            if (isFailed(data)) {
                if (mPageNum > 1) {
                    mPageNum--
                }
                notifyListener { it.onCleared() }
            }
        }
    }

    override fun getGoodNum(id: Int) = dataMgr.getGoodNum(id)

    override fun getBadNum(id: Int) = dataMgr.getBadNum(id)

    override fun getGoodState(id: Int): Boolean = dataMgr.isGood(id)

    override fun getBadState(id: Int): Boolean = dataMgr.isBad(id)

    override fun getCollect(id: Int): Boolean = dataMgr.isCollected(id)

    /**
     * Keeps like and dislike exclusive for one id. Example: good=false with count 5 and bad=true
     * with count 3, then isGood=true saves good as 6/true and bad as 2/false. Repeating the click
     * changes nothing.
     */
    override fun clickGoodOrBad(id: Int, isGood: Boolean) {
        if (isGood) {
            if (!dataMgr.isGood(id)) {
                dataMgr.saveGoodStateAndNum(id, dataMgr.getGoodNum(id).toInt()+1, true)
            }
            if (dataMgr.isBad(id)) {
                dataMgr.saveBadStateAndNum(id, dataMgr.getBadNum(id).toInt()-1, false)
            }
        } else {
            if (!dataMgr.isBad(id)) {
                dataMgr.saveBadStateAndNum(id, dataMgr.getBadNum(id).toInt()+1, true)
            }
            if (dataMgr.isGood(id)) {
                dataMgr.saveGoodStateAndNum(id, dataMgr.getGoodNum(id).toInt()-1, false)
            }
        }
    }

    override fun collect(id: Int) {
        // Flips the stored flag, so two calls in a row restore the original state.
        dataMgr.setCollected(id, !dataMgr.isCollected(id))
    }

    override fun isBad(id: Int) = dataMgr.isBad(id)

    override fun isGood(id: Int) = dataMgr.isGood(id)

    override fun isCollected(id: Int) = dataMgr.isCollected(id)

    override fun setCollected(id: Int, collect: Boolean) = dataMgr.setCollected(id, collect)

    override fun removeCollected(id: Int) = dataMgr.setCollected(id, false)

    /**
     * Only notifies listeners and leaves dataMgr and mPageNum unchanged.
     */
    override fun clearAll() = notifyListener { it.onCleared() }

    override fun loadMore() {
        // The page number moves ahead before the request and steps back if it fails, so the next
        // call asks for the same page again.
        mPageNum++
        request()
    }

}
