/*
 * Activity showing record pages in tabs: init builds four RecordFragment pages with arguments 1 to
 * 4, puts them in the pager with titles from tabs_trends, links the tab strip to it, and selects
 * the tab passed by start under the extra index.
 */
package com.draratia.app.main.trends;

import android.content.Context;
import android.content.Intent;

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
import app.ui.base.BaseActivity2;
import app.common.util.StatusBarUtils;

public class RecordActivity extends BaseActivity2 {

    @BindArray(R.array.tabs_trends)
    public String[] titles;
    @BindView(R.id.tl_trends)
    public TabLayout mTlTrends;
    @BindView(R.id.vp_trends)
    public HorizontalViewPager mVpTrends;

    /**
     * A null context is ignored; index picks the first tab shown, default 0.
     */
    public static void start(Context context, int index) {
        if (context == null) return;
        Intent intent = new Intent(context, RecordActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trends;
    }

    /**
     * Both helpers do nothing before the views are bound.
     */
    public void setScrollEnabled(boolean scrollEnabled) {
        if (mVpTrends != null) {
            mVpTrends.setCanScroll(scrollEnabled);
        }
    }

    public void selectTab(int position){
        if (mTlTrends != null) {
            TabLayout.Tab tabAt = mTlTrends.getTabAt(position);
            // getTabAt returns null for an out-of-range position, so a bad index leaves the
            // default tab selected.
            if (tabAt != null) {
                tabAt.select();
            }
        }
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, false);
        StatusBarUtils.setTransparentStatusBar(this);
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(RecordFragment.newInstance(1));
        fragments.add(RecordFragment.newInstance(2));
        fragments.add(RecordFragment.newInstance(3));
        fragments.add(RecordFragment.newInstance(4));
        // Keeps one page on each side of the current one alive.
        mVpTrends.setOffscreenPageLimit(1);
        mVpTrends.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 1){

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            @NonNull
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                // titles must have at least four entries, one per page, or this indexing throws.
                return titles[position];
            }
        });
        // Must follow setAdapter so the tabs are created from the adapter's page titles; tab
        // selection comes after it for the same reason.
        mTlTrends.setupWithViewPager(mVpTrends);
        Intent intent = getIntent();
        if (intent != null) {
            int index = intent.getIntExtra("index", 0);
            selectTab(index);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenLogger.logTrendsShow();
    }
}
