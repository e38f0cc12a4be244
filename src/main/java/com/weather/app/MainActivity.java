/*
 * Runs the main weather screen: a ViewPager with one HomeFragment per saved city, a title bar, and
 * a start-side drawer that lists the cities. init wires the parts in a fixed order (title bar,
 * pager, drawer, city manager, location), then registers a HomeView observer and handles pending
 * pull actions. City changes arrive through CityManager.Listener callbacks. These update the
 * drawer's city view first and then rebuild or extend the pager adapter from that view's list,
 * keeping currentPage in step with the pager. Location results come through LocationService and
 * can send the user to the location page once the activity is resumed. onDestroy detaches the
 * listeners this activity added to the shared PullFactory instances.
 */
package com.weather.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cm.lib.utils.UtilsLog;
import cm.logic.CMLogicFactory;
import cm.logic.core.splash.ISplashMgr;

import com.weather.app.bean.Area;
import com.weather.app.bean.LocationBean;
import com.weather.app.core.config.intf.IConfig;
import com.weather.app.main.calendar.CalendarDetailActivity;
import com.weather.app.main.city.CityManagerAddActivity;
import com.weather.app.main.dialog.MainAdDialog;
import com.weather.app.main.home.HomeFragment;
import com.weather.app.main.location.LocationActivity;
import com.weather.app.main.setting.SettingActivity;
import com.weather.app.main.share.DataGenerateActivity;
import com.weather.app.utils.ToastUtils;
import com.weather.app.view.DrawerChildLayout;
import com.weather.app.view.HomeAnimLayout;
import com.weather.app.view.ICityMgrView;
import com.weather.app.view.MainTitleBar;
import com.weather.app.view.MainViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.pull.AppState;
import app.pull.PullFactory;
import app.pull.task.IPullManager;
import app.weather.presenter.city.CityListenerKt;
import app.weather.presenter.city.CityManager;
import app.weather.presenter.config.ConfigHelper;
import app.home.ui.HomeView;
import lib.weather.app.core.home.WeatherTypeHelper;
import app.location.LocationListener;
import app.location.LocationService;
import app.analytics4.CityStats;
import app.analytics4.LocationStats;
import app.analytics4.MainPageStats;
import app.strategy.AdStrategy;
import app.base2.BaseActivity2;
import app.utils.AppUpdateChecker;
import app.utils.AppUtil;
import app.utils.StatusBarHelper;
import k.w.a.p.share.ShareManager;

public class MainActivity extends BaseActivity2 {
    /**
     * Preference key that setupLocation reads with a default of true and then at once overwrites
     * with false, so the location hint appears only on the first run of setupLocation.
     */
    public static final String KEY_SHOW_LOCATION_DIALOG = "show_location_dialog";
    /**
     * Static, so it is not tied to one activity instance. onResume runs showAdDialogIfNeeded once
     * when it is set and then resets it to false.
     */
    public static boolean showAdOnResume = false;
    /**
     * Refreshed from the "skip_to_air" intent extra in both init and onNewIntent.
     */
    public static boolean skipToAir = false;
    public HomeView weatherObserver;
    public HomeView.HomeViewObserver weatherObserverListener;
    public CityManager cityManager;
    public CityManager.Listener cityListener;
    /**
     * Last slide offset reported by onDrawerSlide, where 0 is closed and 1 is fully open. Starting
     * at -1 means neither idle-state test in onDrawerStateChanged matches before the first slide
     * event.
     */
    public float drawerOffset = -1f;
    /**
     * True while drawer-driven animations are paused. It keeps the pause branch from running again
     * on every further state change.
     */
    public boolean animPaused;
    /**
     * Page the activity treats as selected. getCurrentArea, updateWeather and the title-status
     * callback use it to ignore events that come from other pages.
     */
    public int currentPage = 0;
    /**
     * Time of the last back press that showed the exit toast. A second press within 2000 ms of it
     * exits.
     */
    public long lastBackPressTime;
    /**
     * True between onResume and onPause. onLocationUpdated closes the drawer only while this is
     * set.
     */
    public boolean resumed;
    /**
     * Last ad visibility applied to adContainer, so the container is only touched when the
     * shouldShowAd result changes.
     */
    public boolean adVisible;
    /**
     * True while the first-launch location hint is active. showLocationSuccess clears it, and both
     * location callbacks branch on it.
     */
    public boolean showLocationHint;
    public MainAdDialog adDialog;
    public ConfigHelper.Callback configLoader;
    public ICityMgrView cityMgrView;
    public CityPagerAdapter pagerAdapter;
    public LocationService locationManager;
    /**
     * On success, pushes the location into the shared CityManager. During the first-launch hint,
     * it also replaces the locating toast with the success toast.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationFound(@NonNull LocationBean locationBean) {
            PullFactory.getInstance().createInstance(CityManager.class).updateLocation(locationBean);
            if (showLocationHint) {
                ToastUtils.removeExistingToast(MainActivity.this);
                showLocationSuccess();
            }
        }

        @Override
        public void onLocationError(String msg) {
            // Every failure is logged, including failures from runs that this activity did not
            // start.
            LocationStats.logLocationFail(msg);
            // Only reacts when the current locating run carries this activity's tag, which
            // setupLocation stores with setTag(getTagName()).
            if (!Objects.equals(getTagName(), locationManager.getTag())) {
                return;
            }
            // During the hint, restores the title bar that setupLocation hid and opens the
            // location page. Otherwise the page opens only when no city is saved; a null list
            // counts as size 0.
            if (showLocationHint) {
                if (mainTitleBar != null && mainTitleBar.getVisibility() == View.INVISIBLE) {
                    mainTitleBar.setVisibility(View.VISIBLE);
                }
                ToastUtils.removeExistingToast(MainActivity.this);
                openLocationPageOnResume();
            } else {
                CityManager cityManager = PullFactory.getInstance().createInstance(CityManager.class);
                List<Area> areas = cityManager.getCities();
                int size = areas != null ? areas.size() : 0;
                if (size <= 0) {
                    openLocationPageOnResume();
                }
            }
        }
    };

    @BindView(R.id.main_title_bar)
    public MainTitleBar mainTitleBar;
    @BindView(R.id.home_anim_layout)
    public HomeAnimLayout homeAnimLayout;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.view_pager)
    public MainViewPager viewPager;
    @BindView(R.id.fl_drawer_child)
    public DrawerChildLayout drawerChildLayout;
    @BindView(R.id.adContainer)
    public FrameLayout adContainer;
    @BindView(R.id.flAdContainer)
    public FrameLayout containerRight;
    @BindView(R.id.flRightIcon)
    public FrameLayout flRightIcon;
    @BindView(R.id.iconCloseAdRight)
    public ImageView ivCloseAdRight;

    /**
     * isDrawerUnlocked returns the inverse of this flag.
     */
    public boolean drawerLocked = false;

    public boolean isDrawerUnlocked() {
        return !drawerLocked;
    }

    private void closeDrawer() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Builds the callback once and reuses it. Each call, made on every onResume, requests config
     * again, and a loaded config is passed on to HomeView observers as onConfigLoaded.
     */
    private void registerConfigLoader() {
        if (configLoader == null) {
            configLoader = () -> {
                HomeView observer = PullFactory.getInstance().createInstance(HomeView.class);
                observer.notifyListener(HomeView.HomeViewObserver::onConfigLoaded);
            };
        }
        ConfigHelper configHelper = ConfigHelper.getInstance();
        configHelper.requestConfig(configLoader);
    }

    public boolean isMainPage() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main_weather;
    }

    /**
     * Applies weather only from the page currently tracked. For example, an update for index 2
     * while currentPage is 0 is dropped.
     */
    public void updateWeather(int iconId, String weather, int index) {
        if (this.currentPage == index) {
            if (this.mainTitleBar != null) {
                this.mainTitleBar.updateWeatherInfo(iconId, weather);
            }
        }
    }

    /**
     * Starts with an empty adapter. City pages arrive later through resetPages or syncPages once
     * CityManager reports its list.
     */
    private void setupViewPager() {
        this.pagerAdapter = new CityPagerAdapter(getSupportFragmentManager());
        this.weatherObserver.notifyPageSelected(0);
        this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                    case ViewPager.SCROLL_STATE_SETTLING:
                        if (weatherObserver != null) {
                            weatherObserver.scrollToTop();
                        }
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        if (weatherObserver != null) {
                            weatherObserver.showLoading();
                        }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Ignores a reselection of the tracked page. This also covers the case where
                // resetPages has already synced currentPage.
                if (position == currentPage) {
                    return;
                }
                // Stored before the title and drawer are refreshed, so getCurrentArea, which
                // HomeView reads through bindViewState, already returns the new page's city.
                currentPage = position;
                if (weatherObserver != null) {
                    weatherObserver.setCurrentIndex(position);
                }
                refreshTitleAddress();
                syncCityCode(position);
                weatherObserver.notifyPageSelected(position);
            }
        });
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setSlid(true);
    }

    /**
     * Connects the title bar to the pager. Start opens the drawer, share opens the share page for
     * the current city, and a status change recolours the status bar.
     */
    private void setupTitleBar() {
        this.mainTitleBar.setViewPager(this.viewPager);
        this.mainTitleBar.setMainTitleBarClickListener(new MainTitleBar.MainTitleBarClickListener() {
            @Override
            public void onCleanClick() {
                MainPageStats.logCleanIconClick();
            }

            @Override
            public void onHideLoading() {
                super.onHideLoading();
            }

            @Override
            public void onGameClick() {
            }

            @Override
            public void onStartClick() {
                super.onStartClick();
                if (MainActivity.this.drawerLayout != null) {
                    MainActivity.this.drawerLayout.openDrawer(GravityCompat.START);
                }
            }

            @Override
            public void onShareClick() {
                super.onShareClick();
                // With an empty adapter or a page index past the list, there is no city and
                // nothing opens.
                final Area cityItem = getCurrentArea();
                if (cityItem == null)
                    return;
                openShare(cityItem);
            }

            @Override
            public void onUpdateAnim() {
                super.onUpdateAnim();
                // Redraws the background animation from the weather of the city on the current
                // page.
                refreshHomeAnim();
            }

            @Override
            public void onTitleStatusChange(int firstVisibleItemPosition, int color) {
                setStatusBarColorValue(color);
            }
        });
    }

    private void setupPlaceholder() {
    }

    private void setupCityManager() {
        // Added before loadCityList runs, so the results of that load are not missed by this
        // listener.
        cityManager = PullFactory.getInstance().createInstance(CityManager.class);
        cityListener = new CityManager.Listener() {
            @Override
            public void onAllCitiesLoaded(List<Area> cities) {
                // Delegates to a Kotlin helper, passing the listener itself.
                CityListenerKt.onAllCitiesLoaded(this, cities);
            }

            @Override
            public void onMyCitiesLoaded(List<Area> cities) {
                CityListenerKt.onMyCitiesLoaded(this, cities);
            }

            @Override
            public void onLocationUpdated(Area location) {
                // Updates the drawer's location city, rebuilds the pages from the drawer list and
                // jumps to the first page.
                if (location == null) {
                    return;
                }
                // The drawer view is updated first because the following steps read its city list.
                cityMgrView.updateLocationCity(location);
                resetPages(cityMgrView.getCityList());
                MainActivity.this.selectPage(0);
                if (resumed) {
                    closeDrawer();
                }
            }

            @Override
            public void onSimilarCities(Area area, List<Area> list) {
                CityListenerKt.onSimilarCities(this, area, list);
            }

            @Override
            public void onRefresh() {
                closeDrawer();
            }

            @Override
            public void onCityListLoaded(List<Area> cities) {
                if (cities == null) {
                    return;
                }
                cityMgrView.updateCityList(cities);
                resetPages(cities);
            }

            @Override
            public void onCityAdded(Area city, boolean isMyCity) {
                // Only "my city" additions go into the drawer and pager and are logged. Every
                // addition then scrolls to the city and closes the drawer.
                if (isMyCity) {
                    cityMgrView.addCity(city);
                    syncPages(cityMgrView.getCityList(), city);
                    if (cityManager != null) {
                        String sum = String.valueOf(cityMgrView.getCityList().size());
                        // A page index of 0 is logged as "fast" and any other index as "step"; for
                        // example, index 2 gives "step".
                        String type = String.valueOf(cityManager.getPageIndex());
                        if (type.equals("0")) {
                            type = "fast";
                        } else {
                            type = "step";
                        }
                        CityStats.logCityAdd(type, sum, cityManager.resolveDistrict(city));
                        // The first city added while no default exists becomes the default.
                        if (cityManager.getDefaultArea() == null) {
                            cityMgrView.updateDefaultArea(city);
                        }
                    }
                }
                // If no city in the list has a matching code, the pager stays where it is.
                scrollToCity(cityMgrView.getCityList(), city);
                if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
            }

            @Override
            public void onCityUpdated(Area city) {
                cityMgrView.updateCity(city);
                // Refreshes the background animation in case the updated city is the one on the
                // current page.
                refreshHomeAnim();
            }

            @Override
            public void onCityRemoved(Area city) {
                // Removal rebuilds the whole adapter. resetPages then clamps the current page to
                // the new last page, share data keyed by the city's address is cleared, and the
                // remaining count is logged.
                cityMgrView.removeCity(city);
                resetPages(cityMgrView.getCityList());
                ShareManager shareManager = PullFactory.getInstance().createInstance(ShareManager.class);
                shareManager.removeShareInfo(city.getAddress());
                int sum = cityMgrView.getCityList().size();
                CityStats.logCityDelete(String.valueOf(sum), cityManager == null ? "" : cityManager.resolveDistrict(city));
            }
        };
        cityManager.addListener(cityListener);
        cityManager.loadCityList();
    }

    private void setupDrawer() {
        // The drawer's child layout serves as the city-list view that every city callback updates.
        this.cityMgrView = this.drawerChildLayout;
        this.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                CityStats.logCityShow();
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // resume animations once the drawer is fully closed, pause them while it moves or stays open
                if (newState == DrawerLayout.STATE_IDLE && drawerOffset == 0f) {
                    animPaused = false;
                    if (weatherObserver != null) {
                        weatherObserver.showLoading();
                    }
                    UtilsLog.logD("treasure_ct", "resumeAnim");
                }
                // For example, a drag reports STATE_DRAGGING and pauses once. A later idle state
                // at offset 0 resumes. An idle state at offset 1 keeps things paused, and the flag
                // stops a repeat.
                if (((newState == DrawerLayout.STATE_IDLE && drawerOffset == 1f) || newState != DrawerLayout.STATE_IDLE) && !animPaused) {
                    animPaused = true;
                    if (weatherObserver != null) {
                        weatherObserver.scrollToTop();
                    }
                    UtilsLog.logD("treasure_ct", "pauseAnim");
                }
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Recorded here and read by the next onDrawerStateChanged call.
                drawerOffset = slideOffset;
            }
        });
        cityMgrView.setListener(new ICityMgrView.Listener() {
            @Override
            public void onCityItemClick(int position, View view) {
                // Closes the drawer, then moves the pager to the tapped city's index.
                closeDrawer();
                selectPage(position);
            }

            @Override
            public void onGoCityAddPage() {
                CityManagerAddActivity.start(MainActivity.this);
            }

            @Override
            public void onGoNextPage() {
                SettingActivity.start(MainActivity.this);
            }

            @Override
            public void onCloseDrawer() {
                closeDrawer();
            }
        });
    }

    /**
     * Incremental path for one added city. It does nothing if the adapter list already equals the
     * given list; otherwise it appends the city and resyncs. For example, adapter [A,B] and drawer
     * [A,B,C] appends C.
     */
    private void syncPages(List<Area> cities, Area city) {
        if (this.viewPager == null)
            return;
        if (this.pagerAdapter != null) {
            if (this.pagerAdapter.getCities().equals(cities)) {
                return;
            }
            this.pagerAdapter.appendCity(city);
        }
        restorePageState(cities);
        if (this.viewPager != null && this.pagerAdapter != null) {
            // The offscreen limit equals the page count, so every city page is kept alive.
            this.viewPager.setOffscreenPageLimit(this.pagerAdapter.getCount());
        }
    }

    /**
     * Full rebuild with a new adapter built from the list, skipped when the adapter's list is
     * already equal.
     */
    private void resetPages(List<Area> cities) {
        if (this.viewPager == null)
            return;
        if (pagerAdapter != null && pagerAdapter.getCities().equals(cities)) {
            return;
        }
        // Read before the adapter swap so the user stays at the same position when it still
        // exists. For example, index 3 with two cities becomes 1.
        int current = this.viewPager.getCurrentItem();
        this.pagerAdapter = new CityPagerAdapter(getSupportFragmentManager(), cities);
        this.viewPager.setAdapter(this.pagerAdapter);
        if (current >= this.pagerAdapter.getCount()) {
            current = this.pagerAdapter.getCount() - 1;
        }
        this.viewPager.setCurrentItem(current);
        // setAdapter moves the pager to page 0 without reporting it, so the tracked page is
        // brought in line with where the pager actually is.
        int selected = this.viewPager.getCurrentItem();
        if (selected != this.currentPage) {
            this.currentPage = selected;
            if (weatherObserver != null) {
                weatherObserver.setCurrentIndex(selected);
                weatherObserver.notifyPageSelected(selected);
            }
        }
        restorePageState(cities);
    }

    /**
     * Linear search by code. The first match wins, and no match leaves the page unchanged.
     */
    private void scrollToCity(List<Area> cities, Area area) {
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getCode() == area.getCode()) {
                selectPage(i);
                break;
            }
        }
    }

    private void selectPage(int page) {
        // Relies on pagerAdapter being set, which setupViewPager does in init. It rejects -1 from
        // indexOf and any index when there are no pages.
        if (page < 0 || page >= this.pagerAdapter.getCount()) {
            return;
        }
        if (this.viewPager != null) {
            this.viewPager.setCurrentItem(page);
        }
    }

    /**
     * First-launch hint: the title bar stays hidden until location succeeds or fails. If a locate
     * is already running, the success toast shows at once; otherwise a "locating" toast shows.
     */
    private void setupLocation() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.showLocationHint = sharedPreferences.getBoolean(KEY_SHOW_LOCATION_DIALOG, true);
        // false is stored right away, so the hint never shows again even if this run ends before
        // location finishes.
        sharedPreferences.edit().putBoolean(KEY_SHOW_LOCATION_DIALOG, false).apply();
        if (this.showLocationHint) {
            this.mainTitleBar.setVisibility(View.INVISIBLE);
        }
        locationManager = PullFactory.getInstance().createInstance(LocationService.class);
        locationManager.addListener(locationListener);
        if (this.showLocationHint) {
            if (locationManager.isLocating()) {
                showLocationSuccess();
            } else {
                ToastUtils.showToast(this, getString(R.string.in_location), true);
            }
        }
        // Starts locating only when needed and not already running. It tags the run with this
        // class name so onLocationError ignores failures from runs that others started.
        if (locationManager.needsLocation() && !locationManager.isLocating()) {
            locationManager.restartLocating();
            locationManager.setTag(getTagName());
        }
    }

    private void showLocationSuccess() {
        // Clearing the flag first means a later location callback will not show the success toast
        // again.
        this.showLocationHint = false;
        ToastUtils.showToast(this, getString(R.string.location_success), false);
        this.mainTitleBar.setVisibility(View.VISIBLE);
    }

    private Area getCurrentArea() {
        // Returns null when there is no adapter or when currentPage is past the end of the list.
        if (this.pagerAdapter == null)
            return null;
        return this.pagerAdapter.getCityAt(this.currentPage);
    }

    /**
     * Clamps the pager to the last existing page, for example page 4 with three cities becomes 2,
     * and zero cities gives 0. It then updates the title, the indicator count and the drawer's
     * highlighted city.
     */
    private void restorePageState(List<Area> cities) {
        int page = this.viewPager.getCurrentItem();
        int cityCount = cities == null ? 0 : cities.size();
        if (page >= cityCount) {
            page = cityCount == 0 ? 0 : cityCount - 1;
        }
        this.viewPager.setCurrentItem(page);
        this.viewPager.setOffscreenPageLimit(cities.size());

        refreshTitleAddress();
        mainTitleBar.updateIndicatorCount(cityCount);
        syncCityCode(page);
    }

    private void handlePullIntent(String action) {
        // Only the listed pull actions move the pager to the default city. When the default city
        // is not in the list, indexOf gives -1, which selectPage rejects.
        if (TextUtils.equals(action, "pull_today")
                || TextUtils.equals(action, "pull_tomorrow")
                || TextUtils.equals(action, "pull_aqi")
                || TextUtils.equals(action, "pull_calendar")
                || TextUtils.equals(action, "pull_index")
                || TextUtils.equals(action, "pull_news")
                || TextUtils.equals(action, "pull_share")
                || TextUtils.equals(action, "pull_warning")) {
            CityManager cityManager = PullFactory.getInstance().createInstance(CityManager.class);
            Area city = cityManager.getDefaultArea();
            List<Area> cityList = cityManager.getCities();
            if (city == null || cityList == null || cityList.size() <= 0)
                return;
            selectPage(cityList.indexOf(city));
        }
    }

    /**
     * Acts only when config asks for the main ad and AppState is not ready. The ad listener is
     * attached before readiness is checked, the dialog shows only if an ad is ready now, and
     * onDestroy removes the listener.
     */
    private void showAdDialogIfNeeded() {
        IConfig config = PullFactory.getInstance().createInstance(IConfig.class);
        AppState appState = AppState.getInstance();
        if (config.rollMainAd() && !appState.getReady()) {
            adDialog = new MainAdDialog(this);
            adDialog.addAdListener();
            if (MainAdDialog.isAdReady()) {
                adDialog.show();
            }
        }
    }

    /**
     * Starts LocationActivity at once if the activity is resumed. Otherwise a one-shot observer
     * waits for ON_RESUME and removes itself, so each call launches at most once.
     */
    private void openLocationPageOnResume() {
        Lifecycle lifecycle = getLifecycle();
        if (Lifecycle.State.RESUMED.equals(lifecycle.getCurrentState())) {
            LocationActivity.start(this, LocationActivity.MODE_FILED);
        } else {
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event.equals(Lifecycle.Event.ON_RESUME)) {
                        LocationActivity.start(MainActivity.this, LocationActivity.MODE_FILED);
                        lifecycle.removeObserver(this);
                    }
                }
            });
        }
    }

    private void setupPushAndIntent() {
        IPullManager pullManager = PullFactory.getInstance().createInstance(IPullManager.class);
        // Each pending pull action first goes through handlePullIntent. Calendar and share return
        // true, and all other actions return false.
        pullManager.dispatchPending(pull -> {
            String action = pull.getName();
            handlePullIntent(action);
            if ("pull_calendar".equals(action)) {
                CalendarDetailActivity.launch(MainActivity.this, System.currentTimeMillis());
                return true;
            }
            if (TextUtils.equals("pull_share", action)) {
                final CityManager cityManager = PullFactory.getInstance().createInstance(CityManager.class);
                final Area cityItem = cityManager.getDefaultArea();
                // A missing default city still counts the share action as handled.
                if (cityItem == null)
                    return true;
                openShare(cityItem);
                return true;
            }
            return false;
        });
        // Reads getIntent, which is why onNewIntent calls setIntent before calling this method.
        Intent intent = this.getIntent();
        if (intent != null && intent.getBooleanExtra("TO_SETTING", false)) {
            SettingActivity.start(this);
        }
    }

    private void openShare(final Area cityItem) {
        // Needs both the pager and the adapter; without them nothing opens.
        if (this.viewPager == null || this.pagerAdapter == null) {
            return;
        }
        DataGenerateActivity.launch(MainActivity.this, cityItem);
    }

    @Override
    public void init() {
        // Order matters here. weatherObserver must exist before setupViewPager calls
        // notifyPageSelected, the adapter must exist before city callbacks reach resetPages, and
        // setupDrawer sets cityMgrView before setupCityManager's callbacks use it.
        AppUtil.setTransparentStatusBar(this);
        // The close icon hides the whole right-hand icon container.
        ivCloseAdRight.setOnClickListener(view -> flRightIcon.setVisibility(View.GONE));
        AppUpdateChecker.checkUpdateWithLifecycle(this, 1);
        MainPageStats.logMainShow();
        skipToAir = getIntent().getBooleanExtra("skip_to_air", false);
        this.weatherObserver = PullFactory.getInstance().createInstance(HomeView.class);
        setupTitleBar();
        setupViewPager();
        setupDrawer();
        setupCityManager();
        setupPlaceholder();
        setupLocation();

        IConfig mConfig = PullFactory.getInstance().createInstance(IConfig.class);
        // HomeView pulls the current city through this supplier, which onDestroy clears by binding
        // null.
        weatherObserver.bindViewState(this::getCurrentArea);
        this.weatherObserver.addListener(this.weatherObserverListener = new HomeView.HomeViewObserver() {
            @Override
            public void onUpdateAnim() {
                super.onUpdateAnim();
                refreshTitleAddress();
            }

            @Override
            public void onChangeTitleStatus(int tabPosition, int color, int pageContentColor, int scrollY) {
                // The title update is posted to run later and checks again that the title bar
                // still exists at that point.
                if (mainTitleBar != null && tabPosition == currentPage) {
                    mainTitleBar.post(() -> {
                        if (mainTitleBar == null) return;
                        mainTitleBar.updateTitle(
                                getCurrentArea(),
                                color,
                                pageContentColor,
                                scrollY
                        );
                    });
                }
                // Toggles the ad container only on a change. For example, two colours in a row
                // that both give true leave it untouched.
                boolean withAd = WeatherTypeHelper.shouldShowAd(color);
                if (withAd == MainActivity.this.adVisible) {
                    return;
                }
                UtilsLog.logD(MainActivity.class.getSimpleName(), withAd + "");
                MainActivity.this.adVisible = withAd;
                int visible = MainActivity.this.adVisible ? View.VISIBLE : View.GONE;
                StatusBarHelper.setVisibility(MainActivity.this.adContainer, visible);
                MainActivity.this.adContainer.dispatchDisplayHint(visible);
            }
        });

        // Pull actions run last, after the pages and listeners exist.
        setupPushAndIntent();
    }

    @Override
    public void onBackPressed() {
        // When AdStrategy.enabled is set, back behaves as the default. Otherwise the order is:
        // close the drawer, then scroll the title to the top, then require a double press to exit.
        if (AdStrategy.enabled) {
            super.onBackPressed();
        } else {
            if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
                return;
            }
            if (mainTitleBar.canGoTop()) {
                mainTitleBar.backToTop();
                return;
            }
            // First press at t shows the toast. A press at t+1500 exits, while a press at t+2500
            // shows the toast again and resets the timer.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                cm.logic.utils.ToastUtils.show(getString(R.string.next_to_exit));
                lastBackPressTime = System.currentTimeMillis();
                MainPageStats.logAppExit();
            } else {
                super.onBackPressed();
            }
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters from the shared singletons so they do not keep calling into this destroyed
        // activity.
        if (this.weatherObserver != null) {
            this.weatherObserver.removeListener(this.weatherObserverListener);
        }
        if (this.cityManager != null) {
            this.cityManager.removeListener(this.cityListener);
        }
        if (this.locationManager != null) {
            this.locationManager.destroy();
            this.locationManager.removeListener(this.locationListener);
        }
        if (this.weatherObserver != null) {
            this.weatherObserver.bindViewState(null);
        }
        if (this.adDialog != null) {
            this.adDialog.removeAdListener();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls, including the TO_SETTING check
        // in setupPushAndIntent, see the new extras.
        setIntent(intent);
        skipToAir = getIntent().getBooleanExtra("skip_to_air", false);
        if (getIntent().getBooleanExtra("skip_to_home", false)) {
            if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawers();
            }
        }
        // Jumps to the first page and closes the drawer, but only when at least one page exists.
        if (getIntent().getBooleanExtra("skip_to_loc", false)) {
            if (viewPager != null && pagerAdapter.getCount() > 0) {
                viewPager.setCurrentItem(0);
                closeDrawer();
            }
        }
        setupPushAndIntent();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Blocks onLocationUpdated from closing the drawer until the next onResume.
        resumed = false;
        if (this.weatherObserver != null) {
            this.weatherObserver.scrollToTop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IConfig mConfig = PullFactory.getInstance().createInstance(IConfig.class);
        // Re-enables the splash manager on every resume when the five-second splash option is set.
        if (mConfig.isSplash5s()) {
            CMLogicFactory.getInstance().createInstance(ISplashMgr.class).setEnable(true);
        }
        resumed = true;
        if (this.weatherObserver != null) {
            this.weatherObserver.showLoading();
        }
        if (showAdOnResume) {
            showAdDialogIfNeeded();
            showAdOnResume = false;
        }
        // Config is requested again on every resume through the same reused callback.
        registerConfigLoader();
        // Refreshes the drawer's text size on every resume.
        drawerChildLayout.updateTextSize();
    }

    private void refreshTitleAddress() {
        if (this.mainTitleBar != null) {
            this.mainTitleBar.updateAddress();
        }
    }

    private void refreshHomeAnim() {
        if (homeAnimLayout == null) {
            return;
        }
        Area cityItem = getCurrentArea();
        // An empty weather string is passed when there is no current city.
        homeAnimLayout.updateAnim(cityItem == null ? "" : cityItem.getWeather());
    }

    private void syncCityCode(int position) {
        // Highlights the page's city code in the drawer. Positions past the end of the list are
        // ignored.
        List<Area> cities = this.pagerAdapter.getCities();
        if (cities.size() > position) {
            cityMgrView.setCurrentCityCode(cities.get(position).getCode());
        }
    }

    private String getTagName() {
        return MainActivity.class.getName();
    }

    /**
     * Supplies one HomeFragment per city, passing its position and city. Page titles are the
     * district names resolved by CityManager.
     */
    public class CityPagerAdapter extends FragmentStatePagerAdapter {
        public List<Area> cities;

        public CityPagerAdapter(@NonNull FragmentManager manager) {
            // In FragmentStatePagerAdapter, behaviour 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            // so only the visible page's fragment is resumed.
            super(manager, 1);
            cities = new ArrayList<>();
        }

        public CityPagerAdapter(@NonNull FragmentManager manager, List<Area> cities) {
            super(manager, 1);
            // The given list is kept by reference, so appendCity adds into the caller's list. A
            // null list becomes an empty one.
            this.cities = cities == null ? new ArrayList<>() : cities;
        }

        /**
         * Appends the city, notifies the pager and raises the offscreen limit so every page stays
         * alive.
         */
        private void appendCity(Area location) {
            if (this.cities != null) {
                this.cities.add(location);
                notifyDataSetChanged();
                MainActivity.this.viewPager.setOffscreenPageLimit(this.cities.size());
            }
        }

        private List<Area> getCities() {
            return this.cities;
        }

        private Area getCityAt(int page) {
            // Returns null for any index past the end of the list, so callers must handle a
            // missing city.
            return this.cities != null && this.cities.size() > page ? this.cities.get(page) : null;
        }

        @Override
        public int getCount() {
            return this.cities == null ? 0 : this.cities.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return HomeFragment.newInstance(i, cities.get(i));
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Returns an empty title for a position outside the list.
            return this.cities != null && this.cities.size() > position ? MainActivity.this.cityManager.resolveDistrict(cities.get(position)) : "";
        }
    }
}
