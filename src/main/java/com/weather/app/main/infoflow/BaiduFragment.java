/*
 * Hosts a tab layout and pager with one child news page per channel, passing the current from
 * string to each page as its ad key. onViewCreated fixes the two channels and installs the
 * adapter. Each onResume switches to the second page when a pending "pull_news" event is
 * dispatched. The refresh icon asks HomeView to show an ad for the visible channel. setFrom bumps
 * a version that is folded into page ids, so notifying the adapter replaces every page with one
 * built for the new key.
 */
package com.weather.app.main.infoflow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.weather.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;

import app.pull.PullFactory;
import app.pull.task.IPullManager;
import app.home.ui.HomeView;
import app.base2.BaseFragment2;

public class BaiduFragment extends BaseFragment2 {

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_page)
    public ViewPager viewPage;

    public int[] channels;
    public String from;
    public HomeView adManager;
    /**
     * Forms the high 32 bits of each page id, so pages made for an earlier from get different ids.
     */
    private int fromVersion;

    public static int[] getChannels(BaiduFragment fragment) {
        return fragment.channels;
    }

    public static String getFrom(BaiduFragment fragment) {
        return fragment.from;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragmen_baidu_weather;
    }

    /**
     * The argument is read in onViewCreated only when setFrom has not already set from.
     */
    public static BaiduFragment newInstance(String from) {
        BaiduFragment baiduFragment = new BaiduFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        baiduFragment.setArguments(bundle);
        return baiduFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (from == null && getArguments() != null) from = getArguments().getString("from");
        // The recommended and the local news channels; a pending "pull_news" opens the second.
        channels = new int[]{1022, 1080};
        // The child fragment manager ties pages to this fragment; channels must be set first
        // because getCount reads it.
        viewPage.setAdapter(new ChannelPagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPage);
    }

    @Override
    public void onResume() {
        super.onResume();

        IPullManager pull = PullFactory.getInstance().createInstance(IPullManager.class);
        pull.dispatchPending(event -> {
            // Every pending event with this name switches to the second page and has its count
            // incremented; other events are left alone.
            if ("pull_news".equals(event.getName())) {
                if (viewPage != null)
                    viewPage.setCurrentItem(1);
                event.incrementCount();
            }
            return false;
        });
    }

    private void unusedHook(int t, boolean b) {
    }

    @OnClick(R.id.iv_refresh)
    public void onViewClicked() {
        loadAd();
    }

    private void loadAd() {
        if (adManager == null) {
            adManager = PullFactory.getInstance().createInstance(HomeView.class);
        }
        // Uses the visible page's channel, e.g. page 1 gives 1080; index 0 is used once the pager
        // binding is cleared.
        adManager.showAd(from, channels[viewPage == null ? 0 : viewPage.getCurrentItem()]);
    }

    public void setFrom(String value) {
        // The same key again keeps the pages, so they are not rebuilt and left detached each time.
        if (TextUtils.equals(from, value)) return;
        from = value;
        // The version must change before notifying, so that with POSITION_NONE the pager looks up
        // new ids and builds fresh pages; before onViewCreated there is no adapter and only from
        // changes.
        fromVersion++;
        PagerAdapter adapter = viewPage == null ? null : viewPage.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public class ChannelPagerAdapter extends FragmentPagerAdapter {

        public ChannelPagerAdapter(@NonNull FragmentManager fm) {
            // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is resumed.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return getChannels(BaiduFragment.this).length;
        }

        @Override
        public long getItemId(int position) {
            // For example, fromVersion 2 and position 1 give 0x200000001, with the position kept
            // in the low bits.
            return ((long) fromVersion << 32) | position;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as gone makes each notifyDataSetChanged destroy and re-request
            // all pages.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            Fragment fragment = new BaiduChildFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("channel", getChannels(BaiduFragment.this)[i]);
            // from is read when the page is created, so a changed from reaches only pages built
            // afterwards.
            bundle.putString("ad_key", getFrom(BaiduFragment.this));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }
}
