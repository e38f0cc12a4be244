/*
 * Opens a page in a FragmentActivity by type, with isFromMain defaulting to false, or by position
 * through tryPage.
 */
package app.navigation

import cm.lib.core.`in`.ICMMgr
import androidx.fragment.app.FragmentActivity

interface PageNavigator : ICMMgr {
    fun enterPage(context: FragmentActivity, type: Int, isFromMain: Boolean = false)
    fun tryPage(context: FragmentActivity, position: Int)
}
