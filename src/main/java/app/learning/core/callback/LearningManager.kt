package app.learning.core.callback

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface LearningManager : ICMMgr, ICMObserver<LearningListener?> {

    companion object{
        const val keyFirst = "rsyl"
        const val keySecond = "djt"
        const val keyThird = "wmgw"
        const val keyFourth = "jqzh"
        const val keyFifth = "tcjd"
        const val keySixth = "wlrc"
    }

    fun onTabChanged(tag: String)

    fun onTabRefresh(tag: String)

}
