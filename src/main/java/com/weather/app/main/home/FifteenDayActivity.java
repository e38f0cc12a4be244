/*
 * Shows a fifteen-day forecast for one Area passed in the launching Intent, with a row of day tabs
 * over a ViewPager of DayDetailFragment pages. init reads the extras, wires the tab and page
 * listeners and the pull-to-refresh, then asks WeatherService for source 4 data. Results for
 * source 4 come back through onWeatherLoaded, which reveals the content, rebuilds or rebinds the
 * tabs from the daily data, and posts hourly, realtime and daily data to the shared HomeViewModel.
 * Other loaded callbacks are forwarded to WeatherNotifier. selectedTabIndex is shared between the
 * launch extra, the page shown at start and the tab selected after each rebuild.
 */
package com.weather.app.main.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cm.lib.utils.UtilsSize;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.im.MediationMgr;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weather.app.R;
import com.weather.app.bean.AlertBean;
import com.weather.app.bean.Area;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.HourlyBean;
import com.weather.app.bean.MinutelyBean;
import com.weather.app.bean.RealTimeBean;
import com.weather.app.view.StatusBarView;

import java.lang.ref.WeakReference;

import app.pull.PullFactory;
import app.weather.presenter.city.CityManager;
import app.weather.WeatherNotifier;
import app.weather.WeatherService;
import app.base2.BaseActivity2;
import app.weather.home.HomeViewModel;
import app.ui.forecast.DailyItemBinder;
import app.utils.AppUtil;

/**
 * Observes WeatherService results and answers SelectedDayProvider with the ViewPager's current
 * page.
 */
public class FifteenDayActivity extends BaseActivity2 implements WeatherService.WeatherObserver, DayDetailFragment.SelectedDayProvider {
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.content)
    public LinearLayout content;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.root)
    public FrameLayout root;
    @BindView(R.id.rl_toolbar)
    public RelativeLayout rlToolbar;
    @BindView(R.id.statusBarView)
    public StatusBarView mStatusBarView;
    public Area area;
    public HomeViewModel viewModel;
    public WeatherService dataLoader;
    /**
     * Starts as the extra_position extra and is updated from the selected tab each time updateTabs
     * runs.
     */
    public int selectedTabIndex;// 当前选中 item index

    /**
     * Created at the end of init and used only to release the banner ad in onDestroy.
     */
    public IMediationMgr mediationMgr;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fifteen_day_layout;
    }

    // 初始化顶部tab
    private void initView() {
        // Clearing first keeps a second call from stacking another listener that would move the
        // pager twice.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Pager-to-tab direction; together with the listener above, tabs and pages follow each
        // other both ways.
        viewPager.addOnPageChangeListener(new TabSyncPageListener(tabLayout));
    }

    @Override
    public int getSelectedDay() {
        // Falls back to day 0 when the views are not bound, for example after unbinding.
        return viewPager != null ? viewPager.getCurrentItem() : 0;
    }

    @Override
    public void init() {
        setTransparentStatusBar();
        // Keys match those written by start; a missing area ends the screen at once below.
        area = (Area) getIntent().getSerializableExtra("extra_area_bean");
        selectedTabIndex = getIntent().getIntExtra("extra_position", 0);
        // Returning here leaves dataLoader and mediationMgr null, which is why onDestroy checks
        // both.
        if (area == null) {
            finish();
            return;
        }
        // Scoped to this activity, so anything that asks a ViewModelProvider on the same activity
        // for HomeViewModel gets this instance and the data posted in onWeatherLoaded.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(HomeViewModel.class);
        CityManager cityManager = PullFactory.getInstance().createInstance(CityManager.class);
        tvTitle.setText(cityManager.resolveDistrict(area));
        Drawable drawable = null;
        if (area.isLocation()) {
            // mutate gives this drawable its own state, so tinting it white does not change other
            // users of the same resource.
            drawable = getResources().getDrawable(R.drawable.icon_weizhi).mutate();
            drawable.setTint(Color.WHITE);
        }
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        rlToolbar.setBackgroundResource(R.drawable.bg_activity_fifteen);
        mStatusBarView.setBackgroundResource(R.drawable.bg_activity_fifteen);
        initView();
        dataLoader = PullFactory.getInstance().createInstance(WeatherService.class);
        dataLoader.addListener(this);
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setEnableLoadMore(false);
        // A pull reissues the same source 4 request; onWeatherLoaded ends the spinner.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> loadWeather(area));
        // Hidden rather than gone so layout space stays reserved until the first matching result
        // makes it visible.
        content.setVisibility(View.INVISIBLE);

        // The adapter must be set before setCurrentItem, otherwise there are no pages to select.
        viewPager.setAdapter(new DayPagerAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(selectedTabIndex);

        // The request runs after the listener is registered above, so a result cannot arrive
        // before anyone is listening.
        loadWeather(area);

        mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class, MediationMgr.class);
    }

    @Override
    public void onDestroy() {
        // Unregistering stops WeatherService from calling back into a destroyed activity.
        if (dataLoader != null) {
            dataLoader.removeListener(this);
        }
        if (mediationMgr != null) {
            mediationMgr.releaseAd("view_fifteenday_banner");
        }
        super.onDestroy();
    }


    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onViewClicked(View view) {
        // Both the back icon and the title are bound to this method, but only the back icon does
        // anything.
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    /**
     * 设置沉浸式状态栏
     */
    private void setTransparentStatusBar() {
        // Switches from translucent to a transparent, app-drawn status bar and lets the layout
        // extend under it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public void onWeatherLoaded(double lng, double lat, HourlyBean hourly, DailyBean daily, AlertBean alert, MinutelyBean minutely, RealTimeBean realTime, long timestamp, int source) {
        // Only source 4, the one loadWeather requests, is handled; results tagged with any other
        // source are ignored.
        switch (source) {
            case 4:
                if (mRefreshLayout != null) {
                    // Runs before the guards below so the refresh spinner stops even when the
                    // result is then discarded.
                    mRefreshLayout.finishRefresh();
                }
                if (content == null) {
                    return;
                }
                if (isFinishing()) {
                    return;
                }
                // Exact double comparison drops results for any other location, e.g. an older
                // request for a different city.
                if (area != null && area.getLng() == lng && area.getLat() == lat) {
                    // Once data is shown the background moves from the toolbar and status bar to
                    // the whole root.
                    root.setBackgroundResource(R.drawable.bg_activity_fifteen);
                    rlToolbar.setBackgroundResource(0);
                    mStatusBarView.setBackgroundResource(0);
                    content.setVisibility(View.VISIBLE);
                    // Tabs are built before the view model posts, so the tab row and the pages are
                    // filled from the same DailyBean.
                    updateTabs(daily);
                    viewModel.postHourly(hourly);
                    viewModel.postRealTime(realTime);
                    viewModel.postDaily(daily);
                }
                break;
        }
    }

    @Override
    public void onDailyLoaded(double lng, double lat, DailyBean daily) {
        WeatherNotifier.notifyDaily(this, lng, lat, daily);
    }

    @Override
    public void onRealtimeLoaded(double lng, double lat, RealTimeBean realtime) {
        WeatherNotifier.notifyRealtime(this, lng, lat, realtime);
    }

    @Override
    public void onMinutelyLoaded(double lng, double lat, MinutelyBean minutely) {
        WeatherNotifier.notifyMinutely(this, lng, lat, minutely);
    }

    @Override
    public void onHourlyLoaded(double lng, double lat, HourlyBean hourly) {
        WeatherNotifier.notifyHourly(this, lng, lat, hourly);
    }

    @Override
    public void onError(int errorCode, String message) {
        WeatherNotifier.notifyError(this, errorCode, message);
    }

    private void loadWeather(Area area) {
        if (area != null) {
            // Source 4 here is the value onWeatherLoaded switches on; changing one requires
            // changing the other.
            dataLoader.requestWeatherForSource(area, 4);
        }
    }

    // 适配器：管理15天的 Fragment
    public static class DayPagerAdapter extends FragmentPagerAdapter {
        public DayPagerAdapter(@NonNull FragmentManager fm) {
            // Only the fragment of the visible page is resumed; neighbouring pages the pager keeps
            // alive stay at most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return DayDetailFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // Page count is fixed at 15, while the tab count follows the data size, so
            // onPageSelected checks the position against the tab count.
            return 15;
        }
    }

    // ViewPager 滚动 → TabLayout 同步
    public static class TabSyncPageListener implements ViewPager.OnPageChangeListener {
        @NonNull
        public final WeakReference<TabLayout> tabLayoutRef;
        /**
         * state and prevState hold the last two scroll states, which tell a finger drag apart from
         * a settle started in code.
         */
        public int state;
        public int prevState;

        public TabSyncPageListener(TabLayout tabLayout) {
            this.tabLayoutRef = new WeakReference<>(tabLayout);
        }

        @Override
        public void onPageScrollStateChanged(int newState) {
            // The shift must happen before state is overwritten, or the previous value is lost.
            prevState = state;
            state = newState;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            TabLayout tabLayout = tabLayoutRef.get();
            if (tabLayout != null) {
                // The indicator follows the scroll unless the pager is settling without a drag,
                // i.e. after setCurrentItem from a tab click, which already moves it.
                boolean updateIndicator = state != ViewPager.SCROLL_STATE_SETTLING || prevState == ViewPager.SCROLL_STATE_DRAGGING;
                // Tab text selection follows the scroll except when settling straight from idle.
                boolean updateText = state != ViewPager.SCROLL_STATE_SETTLING || prevState != ViewPager.SCROLL_STATE_IDLE;
                tabLayout.setScrollPosition(position, positionOffset, updateIndicator, updateText);
            }
        }

        @Override
        public void onPageSelected(int position) {
            TabLayout tabLayout = tabLayoutRef.get();
            // Skips tabs already selected and positions past the last tab, which occur while tabs
            // are fewer than the 15 pages or still being inflated.
            if (tabLayout != null && tabLayout.getSelectedTabPosition() != position
                    && position < tabLayout.getTabCount()) {
                // Animate the indicator only for a jump from idle; during a drag it has already
                // been moved by onPageScrolled.
                boolean updateIndicator = state == ViewPager.SCROLL_STATE_IDLE
                        || (state == ViewPager.SCROLL_STATE_SETTLING && prevState == ViewPager.SCROLL_STATE_IDLE);
                tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
            }
        }
    }

    private void updateTabs(DailyBean daily) {
        if (tabLayout == null) {
            return;
        }
        // getSelectedTabPosition returns -1 when no tab exists yet, for example before the first
        // build, and then the index from the launch extra is kept.
        int position = tabLayout.getSelectedTabPosition();
        if (position != -1 && position != selectedTabIndex) {
            selectedTabIndex = position;
        }
        // If the tab count already matches the data, the tabs are kept, rebound to the new data
        // and scrolled; a rebuild happens only when the count changes.
        if (tabLayout.getTabCount() == daily.getTemperature().size()) {
            DailyItemBinder rebinder = new DailyItemBinder(daily);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab existing = tabLayout.getTabAt(i);
                if (existing != null && existing.getCustomView() != null) {
                    // Reuses each tab's existing custom view, so no views are inflated when only
                    // values change.
                    rebinder.bindView(rebinder.createViewHolder(existing.getCustomView()), i);
                }
            }
            // Moves indicator and selection to selectedTabIndex with no offset, restoring the day
            // shown before the refresh.
            tabLayout.setScrollPosition(selectedTabIndex, 0, true, true);
            return;
        }
        // After removal, tabs come back only as the inflate callbacks fire, so for a while the tab
        // count is below the data count.
        tabLayout.removeAllTabs();
        int count = daily.getTemperature().size();
        // A one-element array so the lambdas can write and read the same width: index 0 fills it
        // and every later callback uses it.
        final int[] itemViewWidth = new int[1];
        // Inflation runs off the UI thread and each callback runs on the UI thread; addTab
        // appends, so tab order is the order in which callbacks arrive.
        AsyncLayoutInflater inflater = new AsyncLayoutInflater(FifteenDayActivity.this);
        for (int i = 0; i < count; i++) {
            final int index = i;
            inflater.inflate(R.layout.item_fifteen_day_detail_layout, tabLayout, (view, resId, parent) -> {
                // A callback can fire after the activity is closing or the views are unbound; it
                // is skipped then.
                if (tabLayout == null || isFinishing()) {
                    return;
                }
                // The first item is measured while selected, so the width and height taken from it
                // are those of the selected state.
                if (index == 0) {
                    view.setSelected(true);
                    // measure(0, 0) passes UNSPECIFIED for both sides, giving the view's natural
                    // size.
                    view.measure(0,0);
                    // 10 pixels are added to the measured width as spacing; every tab gets this
                    // value as its minimum width.
                    itemViewWidth[0] = view.getMeasuredWidth() + 10;
                    int height = view.getMeasuredHeight();
                    // The tab row takes the height of the first item.
                    tabLayout.getLayoutParams().height = height;
                    view.setSelected(false);
                }
                view.setMinimumWidth(itemViewWidth[0]);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // Views from the inflater may lack margin params for a LinearLayout, so new
                // wrap-width, full-height ones are made.
                if (!(layoutParams instanceof LinearLayout.LayoutParams)) {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                int screenWidth = UtilsSize.getScreenWidth(FifteenDayActivity.this);
                // Centres each item in a sixth of the screen; with a 1080 px screen and a 130 px
                // item, (180 - 130) / 2 = 25 px on each side, so six tabs span the screen.
                layoutParams.leftMargin = (screenWidth / 6 - itemViewWidth[0]) / 2;
                layoutParams.rightMargin = (screenWidth / 6 - itemViewWidth[0]) / 2;
                view.setLayoutParams(layoutParams);
                DailyItemBinder itemBinder = new DailyItemBinder(daily);
                DailyItemBinder.DailyViewHolder holder = itemBinder.createViewHolder(view);
                itemBinder.bindView(holder, index);
                TabLayout.Tab tab = tabLayout.newTab().setCustomView(holder.itemView);
                // The tab whose index equals selectedTabIndex is selected as it is added.
                tabLayout.addTab(tab, selectedTabIndex == index);
            });
        }
    }


    /**
     * Puts the area and start index under the keys init reads, then opens the screen.
     */
    public static void start(Context context, Area area, int selectIndex) {
        Intent intent = new Intent(context, FifteenDayActivity.class);
        intent.putExtra("extra_area_bean", area);
        intent.putExtra("extra_position", selectIndex);
        context.startActivity(intent);
        // Shows the second-page ad from the calling context, right after the start request.
        AppUtil.showSecondPageAd(context);
    }
}
