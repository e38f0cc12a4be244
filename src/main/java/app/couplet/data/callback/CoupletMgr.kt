/*
 * Declares the couplet manager that requests knowledge lists, content pages and menus, and reports
 * them to registered CoupletMenuCallback observers.
 */
package app.couplet.data.callback

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface CoupletMgr: ICMMgr, ICMObserver<CoupletMenuCallback> {

    fun requestKnowledgeList(item: String)

    fun loadEnjoyMenu()

    fun loadKnowledgeMenu()


    fun requestContentList(item: String, page: Int)


}
