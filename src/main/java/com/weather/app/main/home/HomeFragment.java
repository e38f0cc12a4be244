/*
 * Shows one city's weather inside a parent pager. Pull-to-refresh asks the WeatherService for the
 * Area from the arguments, and onWeatherLoaded fills the header, hourly strip, today/tomorrow
 * view, fifteen-day card and life index, and passes a summary to the parent WeatherFragment. The
 * refreshed flag gates that path: results are dropped until the SmartRefreshLayout listener has
 * set it. The app bar offset, the HomeView scroll callbacks and the shared lastScrollValues,
 * lastScrollState and lastTop fields together drive title bar status, header display hints, the
 * sliding right-side ad and section-visibility stats. Listeners added in onViewCreated and
 * initViews are removed in onDestroyView.
 */
package com.weather.app.main.home;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import cm.lib.utils.UtilsSize;
import cm.lib.utils.UtilsSize;
import cm.logic.utils.ToastUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MainAppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weather.app.R;
import com.weather.app.bean.AlertBean;
import com.weather.app.bean.Area;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.HourlyBean;
import com.weather.app.bean.MinutelyBean;
import com.weather.app.bean.RealTimeBean;
import com.weather.app.core.config.intf.IConfig;
import com.weather.app.core.weathervideo.WeatherEntry;
import com.weather.app.main.air.AirQualityActivity;
import com.weather.app.main.dialog.MainAdDialog;
import com.weather.app.main.home.dialog.HomeEarlyWarningDialog;
import com.weather.app.main.home.view.HeaderView;
import com.weather.app.main.home.view.HourlyWeatherView;
import com.weather.app.main.home.view.TodayTomorrowView;
import com.weather.app.main.home.viewholder.LifeIndexItem;

import java.util.ArrayList;
import java.util.List;

import app.pull.AppState;
import app.pull.PullFactory;
import app.weather.presenter.city.CityManager;
import app.home.ui.HomeView;
import app.pull.task.IPullManager;
import app.pull.task.NewsPullObserver;
import app.pull.task.PullExecutor;
import k.w.a.p.share.ShareManager;
import app.weather.video.source.VideoSourceManager;
import app.weather.video.source.VideoSourceManagerImpl;
import app.weather.Skycon;
import app.weather.WeatherNotifier;
import app.weather.WeatherService;
import app.analytics4.MainPageStats;
import app.strategy.AdStrategy;
import app.base2.BaseFragment2;
import app.ui.infoflow.BaiduFragmentLoader;
import app.weather.home.AreaProvider;
import app.weather.home.SlideAnimator;
import app.ui.forecast.FifteenDayCard;
import app.ui.forecast.VideoForecastCard;
import app.utils.ElleVelUtils;
import app.common.util.StatusBarUtils;

/**
 * Acts as its own AreaProvider for header, cards and notifier calls, and as a WeatherObserver
 * registered on the WeatherService obtained from PullFactory.
 */
public class HomeFragment extends BaseFragment2 implements WeatherService.WeatherObserver, AreaProvider {
    public static final String KEY_POSITION = "position";
    public static final String KEY_CITY_BEAN = "city_bean";
    /**
     * Suffix for a SharedPreferences key built as area code, a dash, then this text, so each city
     * keeps its own stored two-hour rain message.
     */
    public static final String KEY_LOC_MAX_PROBABILITY = "loc_max_probability";

    @BindView(R.id.tv_24hours)
    public TextView tv24hours;
    @BindView(R.id.tv_2hours_probability)
    public TextView tv2hoursProbability;
    @BindView(R.id.header_view)
    public HeaderView headerView;
    @BindView(R.id.recycler_one_day)
    public HourlyWeatherView recyclerOneDay;
    @BindView(R.id.rl_24hours)
    public RelativeLayout rl24hours;
    @BindView(R.id.coordinator)
    public CoordinatorLayout coordinator;
    @BindView(R.id.iv_hx_game)
    public ImageView ivHxGame;
    @BindView(R.id.view_today_tomorrow)
    public TodayTomorrowView mTodayTomorrowView;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fl_ad_right)
    public CardView mFlAdRight;
    /**
     * Not bound by ButterKnife; initViews looks it up by id, so it is null until then, and
     * listeners check it before use.
     */
    public AppBarLayout appBar;
    @BindView(R.id.ll_15days_layout)
    public LinearLayout mLl15daysLayout;
    @BindView(R.id.ll_life_index_layout)
    public LinearLayout mLlLifeIndexLayout;
    @BindView(R.id.ad_container_9)
    public FrameLayout adContainer9;
    @BindView(R.id.ad_container_10)
    public FrameLayout adContainer10;
    @BindView(R.id.divider_ad_9)
    public View dividerAd9;
    @BindView(R.id.divider_ad_10)
    public View dividerAd10;
    @BindView(R.id.ll_weather_forecast_layout)
    public LinearLayout mLlWeatherForecastLayout;

    /**
     * Created in onViewCreated, with this fragment added as a listener there and removed again in
     * onDestroyView.
     */
    public WeatherService weatherRequester;
    /**
     * Set from the arguments in onCreate and updated with temperature and weather on each accepted
     * load; getArea reads the arguments again rather than this field.
     */
    public Area area;
    public HomeView homeScrollManager;
    public HomeView.HomeViewObserver scrollListener;
    public int position;
    /**
     * Taken from the latest accepted load; null until then, and the header alert clicks do nothing
     * while it is null.
     */
    public List<AlertBean.AlertContentBean> alerts;
    /**
     * Also set on each load; openAirQuality opens nothing while it is still null.
     */
    public RealTimeBean.AirQualityBean airQuality;
    public VideoSourceManager videoManager;
    public VideoSourceManager.ManagerListener videoListener;
    /**
     * Time of the latest accepted load, passed on to the air quality screen.
     */
    public long timestamp;
    /**
     * Created and attached once per view in onWeatherLoaded; cleared in onDestroyView so the next
     * view gets a fresh one attached to its new layout.
     */
    public LifeIndexItem lifeIndexItem;
    public SlideAnimator rightAdHolder;
    public AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * Previous raw app bar offset, so showLoading or scrollToTop is only called when the offset
     * actually changes.
     */
    public int lastOffset;
    /**
     * App bar top recorded when a scroll begins; reportVisibleSections compares against it to find
     * the scroll direction and to skip when nothing moved.
     */
    public int lastTop = 0;
    /**
     * Set once by adjustHeaderHeight to 60% of screen height; onScrollStop hides the header hint
     * once the app bar has moved at least this far.
     */
    public int headerHeight;

    /**
     * The area must be non-null because its address is logged. Position and area go into the
     * arguments, so they are restored when the fragment is re-created.
     */
    public static HomeFragment newInstance(int position, Area area) {
        Log.d(HomeFragment.class.getSimpleName(), "newInstance: position=" + position + ",area=" + area.getAddress());
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_POSITION, position);
        args.putSerializable(KEY_CITY_BEAN, area);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, position stays 0 and area stays null, so requestWeather sends no
        // request.
        Bundle arguments = getArguments();
        if (null != arguments) {
            position = arguments.getInt(KEY_POSITION);
            area = (Area) arguments.getSerializable(KEY_CITY_BEAN);
        }
    }

    @Override
    public int getLayoutResId() {
        // The same AdStrategy check in initViews loads the Baidu feed into fl_home_container and
        // adds the offset listener, so both follow this layout choice.
        return AdStrategy.isOffline() ? R.layout.fragment_home_weather : R.layout.fragment_home_no_feed;
    }

    private void initData() {
    }

    @Override
    public void onDestroyView() {
        // Unregisters every listener this fragment added, so shared services and the app bar stop
        // calling into views that are being destroyed.
        headerView.cancelVoiceReset();
        if (null != weatherRequester) {
            weatherRequester.removeListener(this);
        }
        if (null != homeScrollManager) {
            homeScrollManager.removeListener(scrollListener);
        }
        if (null != videoManager) {
            videoManager.removeListener(videoListener);
        }
        if (null != appBar && null != offsetListener) {
            appBar.removeOnOffsetChangedListener(offsetListener);
        }
        if (null != mainAdDialog) {
            mainAdDialog.removeAdListener();
        }
        lifeIndexItem = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tells the header it is hidden while paused; onResume makes it visible again.
        if (null != headerView) {
            headerView.dispatchDisplayHint(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != rightAdHolder) {
            rightAdHolder.slideBack();
        }
        if (null != headerView) {
            headerView.dispatchDisplayHint(View.VISIBLE);
        }
        // After a first refresh, pending pull tasks are dispatched again. Before one, autoRefresh
        // starts the refresh whose listener sets refreshed. updateLayout then re-applies scaled
        // text sizes and requests weather again.
        if (refreshed) {
            refreshData();
            observeRefreshEvents();
        } else {
            smartRefreshLayout.autoRefresh();
        }
        updateLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The scroll manager must exist before initScrollListeners registers on it. The weather
        // requester is made before initViews, because initViews ends with autoRefresh, whose
        // listener calls requestWeather on it.
        homeScrollManager = PullFactory.getInstance().createInstance(HomeView.class);
        initScrollListeners();
        weatherRequester = PullFactory.getInstance().createInstance(WeatherService.class);
        weatherRequester.addListener(this);
        initViews(view);
        initVideoManager();
        initData();
    }

    @Override
    public void onWeatherLoaded(double lng, double lat, HourlyBean hourly, DailyBean daily, AlertBean alert, MinutelyBean minutely, RealTimeBean realTime, long timestamp, int source) {
        // The service is shared, so results for other coordinates are ignored; exact double
        // equality with this area's stored longitude and latitude decides.
        if (lng != area.getLng() || lat != area.getLat()) {
            return;
        }
        // Below CREATED means DESTROYED or INITIALIZED, so no views are touched for a fragment
        // that has gone.
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.CREATED) < 0) {
            return;
        }
        // Loads that arrive before the first pull-to-refresh are dropped, and the refresh
        // indicator is left as is.
        if (!refreshed) {
            return;
        }
        if (null != smartRefreshLayout) {
            smartRefreshLayout.finishRefresh();
        }
        alerts = alert.getContent();
        airQuality = realTime.getAir_quality();
        this.timestamp = timestamp;
        // Caches the address, daily and realtime data and timestamp for sharing, before any views
        // are updated.
        ShareManager shareManager = PullFactory.getInstance().createInstance(ShareManager.class);
        shareManager.cacheShareInfo(area.getAddress(), daily, realTime, timestamp);
        Fragment parent = getParentFragment();
        if (parent instanceof WeatherFragment) {
            WeatherFragment weatherFragment = (WeatherFragment) parent;
            float currentTem = realTime.getTemperature();
            String weather = realTime.getSkycon();
            // The icon and text come from the Skycon key. A fixed substring is removed from the
            // text, and the temperature is cut by an int cast, e.g. 23.7 gives "… 23℃" and -2.5
            // gives "-2℃".
            String weatherDesc = Skycon.fromKey(weather).getDisplayText(true).replace("雾霾", "");
            weatherFragment.updateWeatherInfo(Skycon.fromKey(weather).getIconRes(), weatherDesc + " " + (int) currentTem + "℃", this.position);
            IConfig config = PullFactory.getInstance().createInstance(IConfig.class);
            AppState instance = AppState.getInstance();
            // A main ad dialog is built only when config enables it and AppState is not ready. The
            // old dialog's listener is removed before it is replaced, and the new one is shown at
            // once only if its ad is already ready.
            if (config.rollMainAd() && !instance.getReady()) {
                if (null != mainAdDialog) {
                    mainAdDialog.removeAdListener();
                }
                mainAdDialog = new MainAdDialog((AppCompatActivity) getActivity());
                mainAdDialog.addAdListener();
                if (MainAdDialog.isAdReady())
                    mainAdDialog.show();
            }
        }
        // Saves the latest temperature and skycon on the area and pushes it to CityManager so the
        // city list matches this page.
        area.setTemperature(realTime.getTemperature());
        area.setWeather(realTime.getSkycon());
        PullFactory.getInstance().createInstance(CityManager.class).updateCity(area);
        headerView.bindWeather(this, realTime, daily, alert, getArea());

        if (minutely != null) {
            // E.g. probabilities [0.1, 0.45, 0.3] give 45, so the text shows the formatted 45
            // message. A max of 0 hides the view and stores the no-rain message instead.
            int maxProbability = maxProbabilityPercent(minutely.getProbability());
            tv2hoursProbability.setVisibility(maxProbability > 0 ? View.VISIBLE : View.GONE);
            String speak;
            if (maxProbability > 0) {
                speak = String.format(getString(R.string.home_2hour_probability), maxProbability);
                tv2hoursProbability.setText(speak);
            } else {
                speak = getString(R.string.home_2hour_no_rain);
            }
            // The message is saved even when no rain is expected, so the stored text per area code
            // always follows the latest minutely data.
            PreferenceManager.getDefaultSharedPreferences(getContext())
                    .edit()
                    .putString(area.getCode() + "-" + KEY_LOC_MAX_PROBABILITY, speak)
                    .apply();
        }
        if (daily != null) {
            // The fifteen-day card is rebuilt and bound into its layout on every load. The life
            // index item is created and attached once per view, and only its data is replaced
            // afterwards.
            FifteenDayCard fifteenDayCard = new FifteenDayCard(daily, realTime, this);
            fifteenDayCard.bind(fifteenDayCard.createViewHolder(mLl15daysLayout), 0, null);
            if (lifeIndexItem == null) {
                lifeIndexItem = new LifeIndexItem(getActivity(), this, this, this.position);
                lifeIndexItem.attach(mLlLifeIndexLayout);
            }
            lifeIndexItem.setData(daily, realTime);
            mTodayTomorrowView.setData(daily);
        }
        if (area != null && area.getLng() == lng && area.getLat() == lat) {
            recyclerOneDay.setData(hourly);
        }
        // Runs only once per header view, guarded by the header's tag.
        adjustHeaderHeight();
        if (coordinator.getVisibility() != View.VISIBLE) {
            coordinator.setVisibility(View.VISIBLE);
        }
        // Posted so that pending tasks run after the new data has been laid out;
        // animateToLifeIndex reads on-screen positions.
        if (mLlLifeIndexLayout != null) {
            mLlLifeIndexLayout.post(this::observeRefreshEvents);
        }
    }

    /**
     * Header minimum height is 60% of screen height, e.g. 2000 px gives 1200. The right ad's top
     * margin is that height minus 98 dp: at density 3 that is 294 px, so 906. The Boolean tag
     * makes later calls do nothing.
     */
    private void adjustHeaderHeight() {
        if (headerView.getTag() == null) {
            int height = (int) (UtilsSize.getScreenHeight(PullFactory.getApplication()) * .6f);
            headerView.setHomeMinHeight(height);
            headerHeight = height;
            int offset = UtilsSize.dpToPx(getContext(), 50 + 28 + 20);
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mFlAdRight.getLayoutParams();
            params.topMargin = height - offset;
            mFlAdRight.setLayoutParams(params);
            headerView.setTag(Boolean.TRUE);
        }
    }

    @Override
    public void onError(int errorCode, String error) {
        ToastUtils.show("天气数据获取失败...");
        if (null != smartRefreshLayout) {
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * The forecast card is shown only for an MSG_ENTRY status while ads are enabled. Any other
     * status, or ads disabled, hides the layout. A new card and view holder are created on each
     * entry.
     */
    private void showForecastAd(int status, WeatherEntry entry) {
        if (mLlWeatherForecastLayout == null) return;
        if (status == VideoSourceManagerImpl.MSG_ENTRY && PullFactory.getInstance().createInstance(IConfig.class).isAdEnable()) {
            mLlWeatherForecastLayout.setVisibility(View.VISIBLE);
            VideoForecastCard card = new VideoForecastCard(entry);
            card.bind(card.createViewHolder(mLlWeatherForecastLayout));
        } else {
            mLlWeatherForecastLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the manager on demand if it is missing, then starts it; results arrive through
     * videoListener.
     */
    private void refreshWeatherVideo() {
        if (videoManager == null) initVideoManager();
        videoManager.start();
    }

    private void initVideoManager() {
        videoManager = PullFactory.getInstance().createInstance(VideoSourceManager.class);
        // Listener results are dropped once the fragment is below CREATED, matching the guard in
        // onWeatherLoaded.
        videoListener = (status, entry) -> {
            if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.CREATED) < 0) {
                return;
            }
            showForecastAd(status, entry);
        };
        videoManager.addListener(videoListener);
    }

    /**
     * Re-applies font-scaled text sizes and requests weather again. The hourly strip's height is
     * the base dimension times the font scale, e.g. 200 px × 1.15 = 230 px.
     */
    private void updateLayout() {
        ElleVelUtils.setScaledTextSize(tv24hours, R.dimen.item_title_text_size);
        ElleVelUtils.setScaledTextSize(tv2hoursProbability, R.dimen.common_12dp);
        mTodayTomorrowView.applyTextSizes();
        recyclerOneDay.refreshAdapter();
        headerView.applyTextSizes();
        requestWeather();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerOneDay.getLayoutParams();
        params.height = (int) (PullFactory.getApplication().getResources().getDimension(R.dimen.height_24_hours) * ElleVelUtils.getFontScale());
        recyclerOneDay.setLayoutParams(params);
    }

    public int getPosition() {
        return position;
    }

    private void applyTheme(String theme, ViewGroup root) {
    }

    private void requestAd() {
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews(View root) {
        // Both days open FifteenDayActivity for this area, with day index 0 for today and 1 for
        // tomorrow, and log a matching stat.
        mTodayTomorrowView.setOnClickDayListener(new TodayTomorrowView.OnClickDayListener() {
            @Override
            public void onTomorrowClick() {
                FifteenDayActivity.start(HomeFragment.this.getContext(), HomeFragment.this.getArea(), 1);
                MainPageStats.logTomorrowClick();
            }

            @Override
            public void onTodayClick() {
                FifteenDayActivity.start(HomeFragment.this.getContext(), HomeFragment.this.getArea(), 0);
                MainPageStats.logTodayClick();
            }
        });

        headerView.setOnChildClickListener(this::onHeaderChildClick);
        appBar = root.findViewById(R.id.app_bar);
        if (AdStrategy.isOffline()) {
            BaiduFragmentLoader.showBaiduFragment(getChildFragmentManager(), R.id.fl_home_container, "main");
            // The offset i is 0 when fully expanded and goes negative as the bar collapses.
            // Returning to 0 shows loading in the scroll manager; any other new offset scrolls it
            // to top.
            appBar.addOnOffsetChangedListener(offsetListener = (appBarLayout, i) -> {
                if (null == homeScrollManager || null == headerView) return;
                if (i != lastOffset) {
                    if (i == 0) {
                        homeScrollManager.showLoading();
                    } else {
                        homeScrollManager.scrollToTop();
                    }
                }
                lastOffset = i;
                int headerHeight = headerView.getHeight();
                i = Math.abs(i);
                // 0: header in view, 1: header scrolled past, 2: fully collapsed
                int mark;
                // E.g. header 1200 and total range 1500: an offset of -500 gives mark 0, -1300
                // gives 1 and -1500 gives 2.
                if (i >= headerHeight && i < appBarLayout.getTotalScrollRange()) {
                    mark = 1;
                } else if (i == appBarLayout.getTotalScrollRange()) {
                    mark = 2;
                } else {
                    mark = 0;
                }
                // Skips setTitleBarStatus when position, mark, header height and offset all match
                // the last call.
                if (position == lastScrollValues[0]
                        && mark == lastScrollValues[1]
                        && headerHeight == lastScrollValues[2]
                        && i == lastScrollValues[3]) {
                    return;
                }
                lastScrollValues[0] = position;
                lastScrollValues[1] = mark;
                lastScrollValues[2] = headerHeight;
                lastScrollValues[3] = i;
                homeScrollManager.setTitleBarStatus(lastScrollValues[0], lastScrollValues[1], lastScrollValues[2], lastScrollValues[3]);
                // The latest mark is kept for the scroll callback in initScrollListeners, which
                // reports it with its own page position.
                if (lastScrollState != mark) {
                    lastScrollState = mark;
                }
            });
        }
        // Down, move and up or cancel are mapped to refreshLayout, hideLoading and onScrollStop.
        // Returning false leaves each touch to the coordinator's normal scrolling.
        coordinator.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    homeScrollManager.refreshLayout();
                    break;
                case MotionEvent.ACTION_MOVE:
                    homeScrollManager.hideLoading();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    onScrollStop();
                    break;
            }
            return false;
        });
        smartRefreshLayout.setEnableAutoLoadMore(false);
        // refreshed is set before requesting, so the onWeatherLoaded that follows is not dropped;
        // requestAd is empty here.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshed = true;
            requestWeather();
            requestAd();
            refreshWeatherVideo();
        });
        // getView is already set during onViewCreated; this wraps the same fl_ad_right view bound
        // to mFlAdRight.
        rightAdHolder = new SlideAnimator(getView().findViewById(R.id.fl_ad_right));
        smartRefreshLayout.autoRefresh();
    }

    private void refreshData() {
    }

    /**
     * Falls back to 0 when there is no app bar.
     */
    private void recordTop() {
        lastTop = appBar == null ? 0 : appBar.getTop();
    }

    private void pauseRightAd() {
        rightAdHolder.slideOut();
    }

    /**
     * The header hint is INVISIBLE once the app bar top has moved at least headerHeight. While
     * headerHeight is still 0, before the first load, that holds for any top.
     */
    private void onScrollStop() {
        if (appBar == null || headerView == null) {
            return;
        }

        int top = Math.abs(appBar.getTop());
        headerView.dispatchDisplayHint(top >= headerHeight ? View.INVISIBLE : View.VISIBLE);
        reportVisibleSections();
        rightAdHolder.slideBack();
    }

    /**
     * Reads the area from the arguments each time instead of the area field.
     */
    @Override
    public Area getArea() {
        return (Area) getArguments().getSerializable(KEY_CITY_BEAN);
    }

    /**
     * The three alert views map to alert indexes 0, 1 and 2; nothing opens before the first load,
     * while alerts is null.
     */
    public void onHeaderChildClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_quality) {
            openAirQuality();
        } else if (id == R.id.tv_alert) {
            if (null != alerts) {
                AlertBean.AlertContentBean alert = alerts.get(0);
                if (null != alert) {
                    showAlertDialog(alerts.get(0));
                }
            }
        } else if (id == R.id.tv_alert2) {
            if (null != alerts) {
                AlertBean.AlertContentBean alert = alerts.get(1);
                if (null != alert) {
                    showAlertDialog(alerts.get(1));
                }
            }
        } else if (id == R.id.tv_alert3) {
            if (null != alerts) {
                AlertBean.AlertContentBean alert = alerts.get(2);
                if (null != alert) {
                    showAlertDialog(alerts.get(2));
                }
            }
        }
    }

    private void initScrollListeners() {
        // Scroll start slides the right ad out and scroll stop brings it back. Back-to-top and
        // scroll-to-Baidu requests run only for this fragment's page position and only on a
        // MainAppBarLayout.
        homeScrollManager.addListener(scrollListener = new HomeView.HomeViewObserver() {

            @Override
            public void onPreScroll() {
                recordTop();
            }

            @Override
            public void onStartScroll() {
                pauseRightAd();
            }

            @Override
            public void onStopScroll() {
                onScrollStop();
            }

            @Override
            public void onConfigLoaded() {
                super.onConfigLoaded();
                requestAd();
            }

            @Override
            public void onBackTop(int position) {
                if (position != getPosition()) {
                    return;
                }
                if (appBar != null) {
                    if (appBar instanceof MainAppBarLayout) {
                        MainAppBarLayout layout = (MainAppBarLayout) appBar;
                        layout.backToTop();
                    }
                }
            }

            @Override
            public void onScrollToBaidu(int position) {
                if (position != getPosition()) {
                    return;
                }
                if (appBar != null) {
                    if (appBar instanceof MainAppBarLayout) {
                        MainAppBarLayout layout = (MainAppBarLayout) appBar;
                        layout.scrollToBaidu();
                    }
                }
            }
        });
        // For the page position given by the callback, reports the app bar behavior's current
        // offset and the last mark from the offset listener. It returns early when the header, app
        // bar or behavior is missing.
        homeScrollManager.bindScrollCallback(this, mainPaperPosition -> {
            if (null == headerView) return;
            if (null == appBar) return;
            CoordinatorLayout.LayoutParams layoutparams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
            CoordinatorLayout.Behavior behavior = layoutparams.getBehavior();
            if (behavior == null) return;
            int headerHeight = headerView.getHeight();
            int offset = ((AppBarLayout.Behavior) behavior).getTopAndBottomOffset();
            homeScrollManager.setTitleBarStatus(mainPaperPosition, lastScrollState, headerHeight, Math.abs(offset));
        });
    }

    /**
     * Logs which sections' title views are on screen after a scroll. It skips when the app bar top
     * equals lastTop from recordTop, and the scroll is downward when the top grew.
     */
    private void reportVisibleSections() {
        if (appBar == null) {
            return;
        }
        int top = appBar.getTop();
        if (top == lastTop) {
            return;
        }
        boolean scrollDown = top > lastTop;
        lastTop = top;
        View root = getView();
        if (root == null) {
            return;
        }
        // One array is reused for every getLocationOnScreen call below; each call overwrites it
        // before it is read.
        final int[] location = new int[2];
        mTodayTomorrowView.getLocationOnScreen(location);
        Context context = PullFactory.getApplication();
        // A title counts as visible when its on-screen top is at or below the status bar plus
        // toolbar and above the screen height. E.g. with 72 + 168 = 240 and a screen of 2000, y
        // 240 to 1999 count but 239 and 2000 do not.
        int topBarHeight = StatusBarUtils.getStatusBarHeight(context) + context.getResources().getDimensionPixelSize(R.dimen.tool_bar_height);
        int screenHeight = UtilsSize.getScreenHeight(context);
        List<String> tags = new ArrayList<>();
        if (location[1] >= topBarHeight && location[1] < screenHeight) {
            tags.add("2_days");
        }
        tv24hours.getLocationOnScreen(location);
        if (location[1] >= topBarHeight && location[1] < screenHeight) {
            tags.add("24_hours");
        }
        // These sections are found by id and may be absent from the current layout, so a missing
        // view adds no tag.
        View vFifteenDays = root.findViewById(R.id.tv_15days);
        if (vFifteenDays != null) {
            vFifteenDays.getLocationOnScreen(location);
            if (location[1] >= topBarHeight && location[1] < screenHeight) {
                tags.add("15_days");
            }
        }

        View vLifeIndex = root.findViewById(R.id.tv_life_index);
        if (vLifeIndex != null) {
            vLifeIndex.getLocationOnScreen(location);
            if (location[1] >= topBarHeight && location[1] < screenHeight) {
                tags.add("life_index");
            }
        }

        View vWeatherVideo = root.findViewById(R.id.tv_weather_video);
        if (vWeatherVideo != null) {
            vWeatherVideo.getLocationOnScreen(location);
            if (location[1] >= topBarHeight && location[1] < screenHeight) {
                tags.add("video");
            }
        }

        MainPageStats.logScroll(tags, scrollDown);
    }

    private void requestWeather() {
        // Does nothing while area is null; results come back through onWeatherLoaded or onError.
        if (null != area) {
            weatherRequester.requestWeather(area);
        }
    }

    private void openAirQuality() {
        if (null != airQuality) {
            AirQualityActivity.start(getContext(), airQuality, area, timestamp);
        }
    }

    private void showAlertDialog(AlertBean.AlertContentBean alert) {
        // The context is cast to AppCompatActivity, so the fragment must be hosted by one.
        new HomeEarlyWarningDialog((AppCompatActivity) getContext(), alert).show();
    }

    @Override
    public void onDailyLoaded(double lng, double lat, DailyBean daily) {
        // Partial loads are not handled here; each is passed to WeatherNotifier with this fragment
        // as the area provider.
        WeatherNotifier.notifyDaily(this, lng, lat, daily);
    }

    @Override
    public void onRealtimeLoaded(double lng, double lat, RealTimeBean realTime) {
        WeatherNotifier.notifyRealtime(this, lng, lat, realTime);
    }

    @Override
    public void onMinutelyLoaded(double lng, double lat, MinutelyBean minutely) {
        WeatherNotifier.notifyMinutely(this, lng, lat, minutely);
    }

    @Override
    public void onHourlyLoaded(double lng, double lat, HourlyBean hourly) {
        WeatherNotifier.notifyHourly(this, lng, lat, hourly);
    }

    /**
     * Runs pending pull tasks once a context exists. The callback returns false only for
     * pull_news, after collapsing the app bar and incrementing the task's count. Every other task
     * returns true, including unnamed ones, pull_index, which scrolls to the life index, and
     * pull_today or pull_tomorrow, which expand the app bar.
     */
    private void observeRefreshEvents() {
        if (getContext() == null) return;
        IPullManager pullManager = PullFactory.getInstance().createInstance(IPullManager.class);
        pullManager.dispatchPending(task -> {
            String key = task.getName();
            if (TextUtils.isEmpty(key)) {
                return true;
            }
            if ("pull_index".equals(key)) {
                animateToLifeIndex();
            } else if ("pull_today".equals(key) || "pull_tomorrow".equals(key)) {
                if (null != appBar) {
                    appBar.setExpanded(true, true);
                }
            } else if ("pull_news".equals(key)) {
                if (null != appBar) {
                    appBar.setExpanded(false, true);
                }
                NewsPullObserver observer = (NewsPullObserver) PullFactory.getInstance().createInstance(PullExecutor.class, NewsPullObserver.class);
                task.incrementCount();
                return false;
            }
            return true;
        });
    }

    private void animateToLifeIndex() {
        int[] location = new int[2];
        // The life index position is read before the app bar null check; both positions are window
        // coordinates.
        mLlLifeIndexLayout.getLocationInWindow(location);
        int lifeY = location[1];
        if (appBar == null) return;
        appBar.getLocationInWindow(location);
        // The life index section lies inside the app bar, so this distance is the app bar offset
        // at which the section reaches the app bar's top, whatever the current offset; the offset
        // is animated linearly from its current value to it over 300 ms.
        int offsetY = location[1] - lifeY;
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
        if (behavior == null) return;
        int offset = behavior.getTopAndBottomOffset();
        // E.g. app bar at y 100 and life index at y 1300 give offsetY -1200. With a current offset
        // of -200 the animator runs 0 to -1000, moving the offset from -200 to -1200.
        ValueAnimator animator = ValueAnimator.ofInt(0, offsetY - offset);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            behavior.setTopAndBottomOffset(offset + (Integer) animation.getAnimatedValue());
        });
        animator.start();
    }

    /**
     * Returns the largest probability as a truncated percent, e.g. 0.999 gives 99. Null, empty or
     * all non-positive lists give 0, since the maximum starts at 0.
     */
    private int maxProbabilityPercent(List<Float> probability) {
        if (probability == null || probability.size() == 0) {
            return 0;
        }
        float max = 0;
        for (Float f : probability) {
            if (f > max) {
                max = f;
            }
        }
        return (int) (max * 100);
    }

    // Last values passed to setTitleBarStatus, used to skip repeated updates
    public int[] lastScrollValues = new int[4];
    /**
     * Last mark from the offset listener: 0 header in view, 1 header scrolled past, 2 fully
     * collapsed.
     */
    public int lastScrollState = 0;
    /**
     * False until the first pull-to-refresh; it decides whether onWeatherLoaded accepts results
     * and which branch onResume takes.
     */
    public boolean refreshed = false;
    /**
     * Replaced on each qualifying load; its ad listener is removed before replacement and in
     * onDestroyView.
     */
    public MainAdDialog mainAdDialog;
}
