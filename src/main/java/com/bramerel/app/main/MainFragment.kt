/*
 * Builds the home screen as a ViewPager with two fixed pages, hot recommend and photo edit, tied
 * to a tab bar that the ad config may hide. The arc menu's three buttons each pass a page type to
 * PageNavigator, and the settings icon navigates by route. The pages list is created once and
 * kept, so the hot page reached through hotRecommendFragment is the same instance the adapter
 * hands out. The hot page's header height comes in through updateIconAdPosition, which moves the
 * floating icon ad below it.
 */
package com.bramerel.app.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.ad.AdConfigApi
import app.common2.setVisible
import app.core2.AppFactory
import app.databinding.PhotoActivityMainBinding
import app.edit.preview.EditPhotoFragment
import app.navigation.PageNavigator
import cm.lib.utils.navigationActivity
import com.bramerel.app.R
import com.bramerel.app.main.fragments.HotRecommendFragment
import com.bramerel.app.view.OnMenuClickListener

/**
 * 首页：热门与美化两页，弧形菜单直达修图、抠图、拼图，右上角进入设置
 */
class MainFragment : Fragment() {

    private lateinit var binding: PhotoActivityMainBinding
    /**
     * Lazy and held for the fragment's life, so getItem and hotRecommendFragment always see the
     * same two instances.
     */
    private val pages: List<Fragment> by lazy { listOf<Fragment>(HotRecommendFragment(), EditPhotoFragment()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PhotoActivityMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titles = listOf(getString(R.string.tab_text_photo), getString(R.string.tab_text_edit_photo))
        // With this behaviour only the visible page is moved to the resumed state, and the page
        // beside it stays started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position]
            override fun getPageTitle(position: Int) = titles[position]
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Whether the tab bar shows at all is decided by the ad config, not by the pages.
        binding.tabLayout.setVisible(AppFactory.getInstance().createInstance(AdConfigApi::class.java).isTabShow)
        binding.imageSetting.setOnClickListener { navigationActivity("/app/SettingActivity") }
        // Closing hides the icon ad container for this view only; nothing is stored, so a new view
        // shows it again.
        binding.iconCloseAd.setOnClickListener { binding.llIconAdContainer.setVisible(false) }
        binding.arcMenuView.listener = object : OnMenuClickListener {
            override fun onEditClick(view: View) = enterPage(4)
            override fun onCutClick(view: View) = enterPage(1)
            override fun onPuzzleClick(view: View) = enterPage(2)
            override fun onMenuButtonClicked(view: View) {}
        }
    }

    /**
     * The type number is passed straight to PageNavigator; nothing happens when the fragment is no
     * longer attached to an activity.
     */
    private fun enterPage(type: Int) {
        activity?.let { AppFactory.getInstance().createInstance(PageNavigator::class.java).enterPage(it, type) }
    }

    /**
     * Index 0 is the hot page because of the order of the pages list.
     */
    fun hotRecommendFragment(): HotRecommendFragment? = pages[0] as HotRecommendFragment

    /**
     * Keeps the icon ad below the hot page's header.
     */
    fun updateIconAdPosition(headerHeight: Int) {
        // The changed params are assigned back so the container is laid out again with the new top
        // margin.
        val params = binding.llIconAdContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = headerHeight
        binding.llIconAdContainer.layoutParams = params
    }
}
