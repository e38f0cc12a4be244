package app.navigation

import cm.lib.core.`in`.ICMMgr
import androidx.fragment.app.FragmentActivity

interface PageNavigator : ICMMgr {
    fun enterPage(dst: FragmentActivity, cur: Int, anim: Boolean = false)
    fun leavePage(dst: FragmentActivity, cur: Int)
}
