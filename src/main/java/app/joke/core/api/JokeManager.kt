/*
 * Contract for the joke list manager: paging, like and dislike counts and states, collection marks
 * per joke id, and registration of JokeObserver listeners through ICMObserver.
 */
package app.joke.core.api

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface JokeManager : ICMMgr, ICMObserver<JokeObserver> {
     fun getBadNum(id: Int): String

     fun isBad(id: Int): Boolean

     fun isGood(id: Int): Boolean

     fun removeCollected(id: Int)

     fun clearAll()

     fun refresh()

     fun getGoodNum(id: Int): String

     fun isCollected(id: Int): Boolean

     fun setCollected(id: Int, collect: Boolean)

     fun loadMore()

     fun getGoodState(id: Int): Boolean

     fun getBadState(id: Int): Boolean

     fun getCollect(id: Int): Boolean

     fun clickGoodOrBad(id: Int, isGood: Boolean)

     fun collect(id: Int)
}
