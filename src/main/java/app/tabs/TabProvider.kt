/*
 * Index-based source of tab fragments and tab views for the main tab bar.
 */
package app.tabs

import android.content.Context
import androidx.fragment.app.Fragment
import cm.largeboard.view.MainTabView

interface TabProvider {
    fun getTabCount(): Int
    fun getTabFragment(index: Int): Fragment
    fun createTabView(context: Context, index: Int): MainTabView
}
