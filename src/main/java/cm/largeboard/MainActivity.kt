package cm.largeboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.tabs.TabManager
import app.tabs.TabProviderImpl
import app.ui.binding.ActivityMainBinding
import cm.largeboard.main.dialog.SetFontSizeDialog
import cm.lib.tool.CMBaseActivity
import cm.lib.utils.Bus

/**
 * The main screen: the tabs the cloud config lists, each a fragment in the pager.
 */
class MainActivity : CMBaseActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The tab layout has read the config's tabs while inflating.
        val provider = TabProviderImpl(TabManager.tabTypes)
        binding.viewPager.setNoScroll(!TabManager.isTabSwitchAllowed)
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = provider.getTabCount()

            override fun getItem(position: Int): Fragment = provider.getTabFragment(position)

            // A tab whose root a state view wraps (StateView.attach) stands in the pager as its
            // state container.
            override fun isViewFromObject(view: View, obj: Any): Boolean =
                super.isViewFromObject(view, obj) || (obj as Fragment).view?.parent === view
        }
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.tabLayout.setOnTabChangeListener { _, newIndex -> binding.viewPager.setCurrentItem(newIndex, false) }
        binding.tabLayout.build(0)
        // The tabs' font size buttons ask for the font size dialog.
        Bus.registerEventType(this, "event_type_show_font_size_dialog") { SetFontSizeDialog(this).show() }
    }
}
