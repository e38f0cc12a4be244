package app.navigation

import cm.lib.core.`in`.ICMMgr
import f.p.a.d

interface PageNavigator : ICMMgr {
    fun enterPage(dst: d, cur: Int, anim: Boolean = false)
    fun leavePage(dst: d, cur: Int)
}
