package app.couplet.data.callback

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface CoupletMgr: ICMMgr, ICMObserver<CoupletMenuCallback> {

    fun inputWord(word: String)

    fun loadEnjoyMenu()

    fun loadKnowledgeMenu()


    fun selectQuestion(word: String, index: Int)


}
