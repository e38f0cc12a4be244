/*
 * Fragment version of the trends pager: on view creation it fills the pager with five
 * RecordFragment pages taking arguments 1 to 5, titles them from tabs_trends and links the tab
 * strip, with helpers to lock paging and pick a tab.
 */
package com.draratia.app.main.trends;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindArray;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.draratia.app.R;
import com.draratia.app.main.trends.fragment.RecordFragment;
import com.draratia.app.main.trends.view.HorizontalViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.analytics3.ScreenLogger;
import app.ui.base.BaseFragment2;

public class TrendsFragment extends BaseFragment2{

    @BindArray(R.array.tabs_trends)
    public String[] titles;
    @BindView(R.id.tl_trends)
    public TabLayout mTlTrends;
    @BindView(R.id.vp_trends)
    public HorizontalViewPager mVpTrends;

    @Override
    public int getLayoutId(){
        return R.layout.fragment_trends;
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenLogger.logTrendsShow();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(RecordFragment.newInstance(1));
        fragments.add(RecordFragment.newInstance(2));
        fragments.add(RecordFragment.newInstance(3));
        fragments.add(RecordFragment.newInstance(4));
        fragments.add(RecordFragment.newInstance(5));
        // Keeps one neighbour page on each side alive.
        mVpTrends.setOffscreenPageLimit(1);
        // The child fragment manager is used because the pages live inside this fragment.
        mVpTrends.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), 1){

            @Override
            public int getCount(){
                return fragments.size();
            }

            @Override
            @NonNull
            public Fragment getItem(int position){
                return fragments.get(position);
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position){
                // titles must have at least five entries, or the last page title throws.
                return titles[position];
            }
        });
        // Linked after the adapter is set so the tabs come from the page titles; no initial tab is
        // chosen here, so callers use selectTab.
        mTlTrends.setupWithViewPager(mVpTrends);
    }

    /**
     * Does nothing before the pager is bound.
     */
    public void setScrollEnabled(boolean scrollEnabled){
        if(mVpTrends != null){
            mVpTrends.setCanScroll(scrollEnabled);
        }
    }

    public void selectTab(int position){
        if(mTlTrends != null){
            TabLayout.Tab tabAt = mTlTrends.getTabAt(position);
            // An out-of-range position yields null from getTabAt and is ignored.
            if (tabAt != null) {
                tabAt.select();
            }
        }
    }
}
