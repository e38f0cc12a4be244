/*
 * Per-joke persistence contract for collected flags and good/bad states with their counts; counts
 * are returned as strings.
 */
package app.joke.core.api

import cm.lib.core.`in`.ICMMgr

interface JokeStateStore : ICMMgr {

     fun setCollected(id: Int, collect: Boolean)

     fun getBadNum(id: Int): String

     fun saveBadStateAndNum(id: Int, num: Int, state: Boolean = false)

     fun isBad(id: Int): Boolean

     fun isGood(id: Int): Boolean

     fun isCollected(id: Int): Boolean

     fun getGoodNum(id: Int): String

     fun saveGoodStateAndNum(id: Int, num: Int, state: Boolean = false)



}
