/*
 * Manager for learning data that takes LearningListener observers and requests or advances pages
 * for each tag. Its companion object defines the tag keys.
 */
package app.learning.core.callback

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface LearningManager : ICMMgr, ICMObserver<LearningListener?> {

    companion object{
        const val keyRsyl = "rsyl"
        const val keyDjt = "djt"
        const val keyWmgw = "wmgw"
        const val keyJqzh = "jqzh"
        const val keyTcjd = "tcjd"
        /**
         * LearningViewHolder compares an item's tag with this key to hide its divider line.
         */
        const val keyWlrc = "wlrc"
    }

    fun loadNextPage(tag: String)

    fun requestPage(tag: String)

}
