/*
 * TabProvider over a fixed list of tab types; an index outside the list throws.
 */
package app.tabs

import android.content.Context
import androidx.fragment.app.Fragment
import app.fragment.ParamFragment
import cm.largeboard.middle.TabType
import cm.largeboard.view.MainTabView

class TabProviderImpl(private val tabTypes: List<TabType>) : TabProvider {
    override fun getTabCount(): Int {
        return tabTypes.size
    }

    override fun getTabFragment(index: Int): Fragment {
        // Falls back to an empty ParamFragment when routing yields no fragment.
        return TabViews.createFragment(tabTypes[index]) ?: ParamFragment()
    }

    override fun createTabView(context: Context, index: Int): MainTabView {
        return TabViews.createTabView(context, tabTypes[index])
    }
}
