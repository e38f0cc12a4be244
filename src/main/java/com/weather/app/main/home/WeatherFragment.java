/*
 * Runs the home weather screen: a pager with one page per saved city, a title bar, a side drawer
 * that lists the cities, and an ad slot. City lists from CityManager reach cityListener, which
 * updates the drawer view and then passes the same list to WeatherPagerAdapter. currentPosition
 * records the page treated as shown, and title and weather updates for any other index are
 * dropped. Each resume requests config and location permission. A grant registers locationListener
 * and may start locating; a denial may open a dialog that leads to adding a city. Listeners
 * registered in initViews are removed in onDestroyView, and locationRequested is reset there so a
 * new view sets up location again.
 */
package com.weather.app.main.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cm.lib.utils.UtilsLog;
import cm.logic.CMLogicFactory;
import cm.logic.core.splash.ISplashMgr;
import cm.logic.utils.UtilsPermission;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weather.app.R;
import com.weather.app.bean.Area;
import com.weather.app.bean.LocationBean;
import com.weather.app.core.config.intf.IConfig;
import com.weather.app.main.calendar.CalendarDetailActivity;
import com.weather.app.main.city.CityManagerAddActivity;
import com.weather.app.main.dialog.MainAdDialog;
import com.weather.app.main.location.LocationActivity;
import com.weather.app.main.location.LocationFiledDialog;
import com.weather.app.main.setting.SettingActivity;
import com.weather.app.main.share.DataGenerateActivity;
import com.weather.app.utils.ToastUtils;
import com.weather.app.view.DrawerChildLayout;
import com.weather.app.view.HomeAnimLayout;
import com.weather.app.view.ICityMgrView;
import com.weather.app.view.MainTitleBar;
import com.weather.app.view.MainViewPager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.home.PermissionDialogs;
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
import k.w.a.p.share.ShareManager;
import app.analytics4.CityStats;
import app.analytics4.LocationStats;
import app.analytics4.MainPageStats;
import app.base2.BaseFragment2;
import app.utils.AppUpdateChecker;
import app.utils.StatusBarHelper;

/**
 * The route path lets ARouter find and create this fragment by path instead of through
 * newInstance.
 */
@Route(path = "/weather/WeatherFragment")
public class WeatherFragment extends BaseFragment2 {

    // ── Constants ──────────────────────────────────────────

    public static final String SHOW_LOCATION_DIALOG_KEY = "show_location_dialog";

    // ── State flags ────────────────────────────────────────

    /** Shared across instances — survives fragment recreation within same process. */
    public static boolean sLocationDismissed;
    /**
     * onResume reads this flag and then clears it, so a true value causes exactly one
     * showAdDialogIfNeeded call on the next resume of any instance.
     */
    public static boolean sShowAdOnResume;

    /**
     * True from onResume until onPause. onLocationUpdated closes the drawer only while this is
     * true.
     */
    public boolean resumed;
    /**
     * Makes the drawer state listener call scrollToTop only once per drawer movement. It is
     * cleared only when the drawer is idle at offset 0.
     */
    public boolean animPaused;
    /**
     * Holds the last ad visibility applied to adContainer. onChangeTitleStatus changes the
     * container only when the newly computed value differs from this one.
     */
    public boolean adVisible;
    /**
     * Read from preferences on the first grant, and true only while the stored preference still
     * holds its default. While true, the title bar stays hidden and location results show toasts.
     */
    public boolean showLocationDialog;
    public boolean locationRequested = false;
    public boolean blocked = false;
    /**
     * Starts true and is then set to each grant result. After a denial, requestLocationPermission
     * returns at once, so this instance stops asking.
     */
    public boolean permissionGranted = true;

    /**
     * Holds the last drawer slide offset, and stays -1 until the first slide. The drawer state
     * listener compares it with exactly 0 (closed) and 1 (open).
     */
    public float drawerOffset = -1f;

    // ── View bindings ──────────────────────────────────────
    public long lastClickTime;
    /**
     * ButterKnife fills these bindings from the layout. Posted runnables and callbacks check some
     * of them for null because they can run after the view is gone.
     */
    @BindView(R.id.main_title_bar)
    public MainTitleBar mainTitleBar;
    @BindView(R.id.adContainer)
    public FrameLayout adContainer;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.fl_drawer_child)
    public DrawerChildLayout drawerChildLayout;
    @BindView(R.id.view_pager)
    public MainViewPager viewPager;
    @BindView(R.id.home_anim_layout)
    public HomeAnimLayout homeAnimLayout;
    /**
     * Clicking this icon hides flRightIcon, not adContainer.
     */
    @BindView(R.id.iconCloseAdRight)
    public ImageView ivCloseAdRight;
    @BindView(R.id.flAdContainer)
    public FrameLayout containerRight;
    @BindView(R.id.flRightIcon)
    public FrameLayout flRightIcon;

    // ── Domain objects ──────────────────────────────────────
    public HomeView weatherManager;
    /**
     * The listener is kept so that onDestroyView can remove the same instance from weatherManager.
     */
    public HomeView.HomeViewObserver managerListener;
    /**
     * Built once by loadConfig and then reused, so every resume passes the same callback to
     * ConfigHelper.
     */
    public ConfigHelper.Callback configLoadTask;
    /**
     * Holds the most recent dialog built by showAdDialogIfNeeded. onDestroyView removes its ad
     * listener.
     */
    public MainAdDialog adDialog;
    public CityManager cityManager;
    /**
     * The listener is kept so that onDestroyView can remove it from cityManager.
     */
    public CityManager.Listener cityListener;
    /**
     * Set only inside the permission-granted callback, so it stays null until the first grant.
     * onDestroyView destroys it and removes locationListener.
     */
    public LocationService locationManager;
    /**
     * Created lazily on the first denial and reused after that.
     */
    public LocationFiledDialog locationDialog;

    // ── Adapter & page state ───────────────────────────────
    public WeatherPagerAdapter pagerAdapter;
    /**
     * Index of the page treated as shown. onPageSelected and applyCityList update it, and
     * findCurrentArea, updateWeatherInfo and title updates all read it.
     */
    public int currentPosition = 0;
    /**
     * Holds the drawer child layout through its interface. setupDrawerListeners assigns it before
     * registerCityManagerListener runs, and the city callbacks depend on that order.
     */
    public ICityMgrView cityMgrView;

    public static WeatherFragment newInstance() {
        return new WeatherFragment();
    }

    /**
     * Ignores updates for pages that are not shown. For example, with currentPosition 2, a call
     * with position 1 does nothing.
     */
    public void updateWeatherInfo(int iconId, String weather,int position) {
        if (this.currentPosition != position || mainTitleBar == null) {
            return;
        }

        this.mainTitleBar.updateWeatherInfo(iconId, weather);
    }

    // ── Accessors ──────────────────────────────────────────

    public boolean isInteractive() {
        return !blocked;
    }

    // ── Layout ─────────────────────────────────────────────

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main_weather;
    }

    // ── Lifecycle ──────────────────────────────────────────

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created once per fragment instance, not once per view, so the same
        // adapter and its city list are reattached whenever setupViewPager runs for a new view.
        pagerAdapter = new WeatherPagerAdapter(getChildFragmentManager());
    }

    @Override
    public void onDestroyView() {
        // Unregisters everything initViews and the permission callback set up. Clearing the
        // view-state supplier stops HomeView from calling findCurrentArea once the view is gone.
        if (weatherManager != null)
            weatherManager.removeListener(managerListener);
        if (cityManager != null)
            cityManager.removeListener(cityListener);
        if (locationManager != null) {
            locationManager.destroy();
            locationManager.removeListener(locationListener);
            locationRequested = false;
        }
        if (weatherManager != null) {
            weatherManager.bindViewState(null);
        }
        if (adDialog != null)
            adDialog.removeAdListener();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Clears resumed and makes the same scrollToTop call that paging and drawer movement make.
        super.onPause();
        resumed = false;
        if (weatherManager != null) {
            weatherManager.scrollToTop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the config reports isSplash5s, the splash manager is re-enabled on every resume.
        if (PullFactory.getInstance().createInstance(IConfig.class).isSplash5s()) {
            CMLogicFactory.getInstance().createInstance(ISplashMgr.class).setEnable(true);
        }
        resumed = true;
        if (weatherManager != null) {
            weatherManager.showLoading();
        }
        // The static flag is cleared after use, so an ad attempt happens once per request and not
        // on every resume.
        if (sShowAdOnResume) {
            showAdDialogIfNeeded();
            sShowAdOnResume = false;
        }
        // Config and the permission request run again on each resume. Once permission has been
        // denied, the request returns early.
        loadConfig();
        requestLocationPermission();
        drawerChildLayout.updateTextSize();

    }

    /**
     * Requests location permission through UtilsPermission with the app's policy and permission
     * dialog texts. The result arrives in the lambda, which returns null on every path.
     */
    public void requestLocationPermission() {
        if (!permissionGranted) return;
        UtilsPermission.requestPermission(
                (AppCompatActivity) requireActivity(),
                PermissionDialogs.getPolicyDialogContent(),
                PermissionDialogs.getPermissionDialogContent(),
                PermissionDialogs.permissionsLocation,
                "定位失败...",
                (granted, grantedList, deniedList) -> {
                    permissionGranted = granted;
                    if (granted) {
                        // The grant callback can fire on every resume. locationRequested makes the
                        // dialog preference, listener registration and locating run only once per
                        // view; onDestroyView clears it, so a new view registers again.
                        if (locationRequested) return null;
                        locationRequested = true;
                        // The preference is read and then set to false. The first grant in this
                        // install sees true, and every later grant sees false, so first-run
                        // location mode happens once.
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
                        showLocationDialog = prefs.getBoolean(SHOW_LOCATION_DIALOG_KEY, true);
                        prefs.edit().putBoolean(SHOW_LOCATION_DIALOG_KEY, false).apply();
                        // The title bar stays hidden during first-run locating.
                        // showLocationSuccess or onLocationError makes it visible again.
                        if (showLocationDialog) mainTitleBar.setVisibility(View.INVISIBLE);
                        // Registers locationListener before any locating starts, so results of the
                        // restart below reach it.
                        locationManager = PullFactory.getInstance().createInstance(LocationService.class);
                        locationManager.addListener(locationListener);
                        // In first-run mode, a location that is already in progress is reported as
                        // success at once; otherwise an in-progress toast is shown.
                        if (showLocationDialog) {
                            if (locationManager.isLocating()) showLocationSuccess();
                            else ToastUtils.showToast((AppCompatActivity) getActivity(), getString(R.string.in_location), true);
                        }
                        // Locating restarts only when it is needed and not already running. The
                        // tag marks this fragment as the requester, and onLocationError checks
                        // that tag.
                        if (locationManager.needsLocation() && !locationManager.isLocating()) {
                            locationManager.restartLocating();
                            locationManager.setTag(getClassName());
                        }
                    } else {
                        // On denial, showLocationFieldDialog shows a dialog, but only when no
                        // cities are saved.
                        showLocationFieldDialog();
                    }
                    return null;
                });
    }

    @Override
    public void initViews() {
        Log.d(WeatherFragment.class.getSimpleName(), "init: ");
        ivCloseAdRight.setOnClickListener(view -> {
            flRightIcon.setVisibility(View.GONE);
        });
        AppUpdateChecker.checkUpdateWithLifecycle((AppCompatActivity) getActivity(),1);
        MainPageStats.logMainShow();
        // HomeView is obtained before the setup helpers run because setupViewPager calls
        // notifyPageSelected on it.
        weatherManager = PullFactory.getInstance().createInstance(HomeView.class);
        // setupDrawerListeners must run before registerCityManagerListener, because that method
        // ends with loadCityList and the city callbacks use cityMgrView.
        setupTitleBar();
        setupViewPager();
        setupDrawerListeners();
        registerCityManagerListener();
        IConfig config = PullFactory.getInstance().createInstance(IConfig.class);
        // HomeView asks this supplier for the area of the shown page. The result is null when the
        // adapter has no area at currentPosition.
        weatherManager.bindViewState(() -> findCurrentArea());
        weatherManager.addListener( managerListener = new HomeView.HomeViewObserver() {
            @Override
            public void onChangeTitleStatus(int index, int weatherType, int ndsGrade, int tempC) {
                // The title is updated only for the shown page. The update is posted to the title
                // bar's queue and re-checks for null, because the view may be destroyed before the
                // runnable runs.
                if (mainTitleBar != null && index == currentPosition) {
                    mainTitleBar.post(() -> {
                        if (mainTitleBar == null) return;
                        mainTitleBar.updateTitle(findCurrentArea(), weatherType, ndsGrade, tempC);
                    });
                }

                // The ad container changes only when the result differs from adVisible. For
                // example, adVisible false plus a weather type that should show an ad makes the
                // container VISIBLE; the same type arriving again does nothing.
                boolean shouldShowAd = WeatherTypeHelper.shouldShowAd(weatherType);
                if (shouldShowAd == adVisible) return;
                UtilsLog.logD(WeatherFragment.class.getSimpleName(), shouldShowAd + "");
                adVisible = shouldShowAd;

                int visibility = adVisible ? View.VISIBLE : View.GONE;
                StatusBarHelper.setVisibility(adContainer, visibility);
                // Passes the new visibility down to the container's children as a display hint.
                adContainer.dispatchDisplayHint(visibility);
            }

            @Override
            public void onLocationSuccess() {
                super.onLocationSuccess();
                // After a successful location the open drawer is closed. The close is posted and
                // re-checks drawerLayout, which may be null by then.
                if (drawerLayout == null) return;
                drawerLayout.post(() -> {
                    if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START)) {
                        drawerLayout.closeDrawers();
                    }
                });
            }

            @Override
            public void onUpdateAnim() {
                super.onUpdateAnim();
                // Refreshes the title bar address whenever HomeView reports an animation update.
                refreshTitleAddress();

            }
        });
        registerPullCallbacks();
    }

    /**
     * Finds the first area whose code equals the target's code and selects its page. When nothing
     * matches, the current page stays as it is.
     */
    private void findAndSelectArea(List<Area> cityList, Area target) {
        for (int i = 0; i < cityList.size(); i++) {
            if (cityList.get(i).getCode() == target.getCode()) {
                selectPageIndex(i);
                break;
            }
        }
    }

    /**
     * Returns null when there is no adapter or when currentPosition is at or past the end of the
     * city list.
     */
    private Area findCurrentArea() {
        if (pagerAdapter == null) {
            return null;
        }
        return pagerAdapter.getAreaAt(currentPosition);
    }

    private void loadConfig() {
        // The callback is created on the first call only. ConfigHelper invokes it, and it tells
        // every HomeView observer onConfigLoaded.
        if (configLoadTask == null) {
            configLoadTask = () -> PullFactory.getInstance()
                    .createInstance(HomeView.class)
                    .notifyListener(HomeView.HomeViewObserver::onConfigLoaded);
        }
        ConfigHelper.getInstance().requestConfig(configLoadTask);
    }

    private void closeDrawerIfOpen() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    /**
     * Passes the code of the city at this position to the drawer. The call is skipped when the
     * position is past the end; for example, with 3 cities, position 3 is ignored.
     */
    private void syncCurrentCityCode(int position) {
        List<Area> list = pagerAdapter.getCityList();
        if (list.size() > position) cityMgrView.setCurrentCityCode(list.get(position).getCode());
    }

    /**
     * Drives the home animation from the shown area's weather, using an empty string when there is
     * no area.
     */
    private void updateHomeAnim() {
        if (homeAnimLayout == null) return;
        Area currentArea = findCurrentArea();
        homeAnimLayout.updateAnim(currentArea == null ? "" : currentArea.getWeather());
    }

    // ── Private helpers ────────────────────────────────────
    private void selectPageIndex(int index) {
        // Out-of-range indexes are ignored. For example, the -1 that indexOf returns for an area
        // not in the list leaves the page unchanged.
        if (index < 0 || index >= pagerAdapter.getCount()) return;
        if (viewPager != null) viewPager.setCurrentItem(index);
    }

    /**
     * Replaces the adapter's list only when the new list differs element by element. Because
     * replaceCities keeps the passed list object, a later call with that same object returns at
     * this check.
     */
    private void applyCityList(List<Area> cityList) {

        if (viewPager == null) return;
        if (pagerAdapter != null && pagerAdapter.getCityList().equals(cityList)) return;
        // Keeps the current page where possible. If the old page was index 4 and the new list has
        // 3 cities, the pager moves to index 2.
        int cur = viewPager.getCurrentItem();
        pagerAdapter.replaceCities(cityList);
        viewPager.setAdapter(pagerAdapter);
        if (cur >= pagerAdapter.getCount()) cur = pagerAdapter.getCount() - 1;
        viewPager.setCurrentItem(cur);
        // setAdapter moves the pager to page 0 without reporting it, so the tracked page is
        // brought in line with where the pager actually is.
        int selected = viewPager.getCurrentItem();
        // When the pager's real page differs from the tracked one, HomeView is told the new index
        // and page in the same way onPageSelected would tell it.
        if (selected != currentPosition) {
            currentPosition = selected;
            if (weatherManager != null) {
                weatherManager.setCurrentIndex(selected);
                weatherManager.notifyPageSelected(selected);
            }
        }
        refreshCityPages(cityList);
    }

    /**
     * Appends only newArea to the adapter's list instead of replacing it with cityList, so pages
     * keep their positions and the adapter grows by one. Equal lists return early. Selecting the
     * new page is left to findAndSelectArea.
     */
    private void applyCitiesAndFocus(List<Area> cityList, Area newArea) {

        if (viewPager == null) return;
        if (pagerAdapter != null) {
            if (pagerAdapter.getCityList().equals(cityList)) return;
            pagerAdapter.appendCity(newArea);
        }
        refreshCityPages(cityList);

    }

    /**
     * Clamps the pager to the list: page 5 with 3 cities becomes 2, and an empty or null list
     * gives 0. It then refreshes the address, sets the indicator count to the list size, and syncs
     * the drawer's current city.
     */
    private void refreshCityPages(List<Area> cityList) {
        int cur = viewPager.getCurrentItem();
        int size = cityList == null ? 0 : cityList.size();
        if (cur >= size) cur = size == 0 ? 0 : size - 1;
        viewPager.setCurrentItem(cur);
        refreshTitleAddress();
        mainTitleBar.updateIndicatorCount(size);
        syncCurrentCityCode(cur);
    }

    private void refreshTitleAddress() {
        if (mainTitleBar != null) {
            mainTitleBar.updateAddress();
        }
    }

    /**
     * The dialog's button opens the city-add page and closes the dialog. The dialog is shown,
     * without its reset button, only when it is not already showing and cityManager has no cities.
     */
    private void showLocationFieldDialog() {
        if (locationDialog == null) {
            locationDialog = new LocationFiledDialog((AppCompatActivity) requireActivity());
        }
        LocationFiledDialog.KnowListener listener = () -> {
            CityManagerAddActivity.start(requireActivity());
            locationDialog.dismiss();
        };

        locationDialog.setOnKnowListener(listener);

        if (!locationDialog.isShowing()) {
            List<Area> cities = cityManager.getCities();
            if (cities == null || cities.size() <= 0) {
                locationDialog.show();
                locationDialog.hideResetButton();
            }
        }

    }

    /**
     * Clearing showLocationDialog stops later location results from showing first-run toasts. The
     * title bar hidden during first-run locating is made visible again.
     */
    private void showLocationSuccess() {
        showLocationDialog = false;
        ToastUtils.showToast((AppCompatActivity) getActivity(), getString(R.string.location_success), false);
        mainTitleBar.setVisibility(View.VISIBLE);
    }

    private void setupTitleBar() {
        mainTitleBar.setViewPager(viewPager);
        mainTitleBar.setMainTitleBarClickListener(new MainTitleBar.MainTitleBarClickListener() {
            @Override
            public void onCleanClick() {
                MainPageStats.logCleanIconClick();
            }

            @Override
            public void onHideLoading() {
                super.onHideLoading();

            }

            @Override
            public void onShareClick() {
                super.onShareClick();
                // Sharing needs an area on the shown page; when there is none, the click does
                // nothing.
                Area area = findCurrentArea();
                if (area == null) {
                    return;
                }
                startShare(area);
            }

            @Override
            public void onStartClick() {
                super.onStartClick();
                // The start button opens the city drawer from the start edge.
                if (drawerLayout != null) drawerLayout.openDrawer(Gravity.START);

            }
            @Override
            public void onGameClick() {
            }

            @Override
            public void onUpdateAnim() {
                super.onUpdateAnim();
               // Refreshes the home animation from the shown area's weather.
               updateHomeAnim();
            }

            @Override
            public void onTitleStatusChange(int status, int ndsLevel) {

            }
        });
    }

    private void setupViewPager() {
        // Page 0 is reported before any listener exists, which matches the initial currentPosition
        // of 0.
        weatherManager.notifyPageSelected(0);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    // An idle pager calls showLoading; dragging or settling calls scrollToTop. The
                    // drawer listener and onPause make the same pairing.
                    case ViewPager.SCROLL_STATE_IDLE:
                        if (weatherManager != null) {
                            weatherManager.showLoading();
                        }
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                    case ViewPager.SCROLL_STATE_SETTLING:
                        if (weatherManager != null) {
                            weatherManager.scrollToTop();
                        }
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Repeated selections of the tracked page are ignored, including page 0 on first
                // layout, because it was already reported above.
                if (position == currentPosition) return;
                currentPosition = position;
                if (weatherManager != null) {
                    weatherManager.setCurrentIndex(position);
                }
                refreshTitleAddress();
                syncCurrentCityCode(position);
                weatherManager.notifyPageSelected(position);
            }
        });
        // The adapter is set after the page listener is added.
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlid(true);
    }

    private void setupDrawerListeners() {
        // The drawer child also serves as the city list view that cityListener updates.
        cityMgrView = drawerChildLayout;

        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                Log.d(WeatherFragment.class.getSimpleName(), "onDrawerSlide: slideOffset=" + slideOffset);
                // The last offset is kept so the state callback can tell fully closed (0) from
                // fully open (1) once the drawer stops.
                drawerOffset = slideOffset;
            }

            @Override
            public void onDrawerStateChanged(int state) {
                Log.d(WeatherFragment.class.getSimpleName(), "onDrawerStateChanged: newState=" + state);

                // state 0 is the idle drawer state
                if (state == DrawerLayout.STATE_IDLE && drawerOffset == 0) {
                    // Resumes when the drawer is idle and fully closed.
                    animPaused = false;
                    if (weatherManager != null) {
                        weatherManager.showLoading();
                    }
                    UtilsLog.logD("treasure_ct", "resumeAnim");
                }
                // Pauses when the drawer is idle and fully open, or while it is moving. animPaused
                // limits this to once: dragging open pauses, settling and idle at 1 skip, and idle
                // at 0 after closing resumes.
                if ((state == DrawerLayout.STATE_IDLE && drawerOffset == 1)
                        || state != DrawerLayout.STATE_IDLE) {
                    if (!animPaused) {
                        animPaused = true;
                        if (weatherManager != null) {
                            weatherManager.scrollToTop();
                        }
                        UtilsLog.logD("treasure_ct", "pauseAnim");
                    }
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                CityStats.logCityShow();
            }
        });

        cityMgrView.setListener(new ICityMgrView.Listener() {
            @Override
            public void onCityItemClick(int position, View view) {
                // Drawer positions are used directly as pager indexes, because applyCityList feeds
                // the adapter the drawer's own city list.
                closeDrawerIfOpen();
                selectPageIndex(position);
            }

            @Override
            public void onCloseDrawer() {
                closeDrawerIfOpen();
            }

            @Override
            public void onGoCityAddPage() {
                CityManagerAddActivity.start(getActivity());
            }

            @Override
            public void onGoNextPage() {
                SettingActivity.start(getActivity());
            }
        });
    }

    /**
     * Every pending pull item first goes to handlePullTag to jump to the default city. The
     * calendar and share tags then open their pages and return true; every other tag returns
     * false.
     */
    private void registerPullCallbacks() {
        PullFactory.getInstance().createInstance(IPullManager.class)
                .dispatchPending(pending -> {
                    String tag = pending.getName();
                    handlePullTag(tag);
                    if ("pull_calendar".equals(tag)) {
                        CalendarDetailActivity.launch(getActivity(), System.currentTimeMillis());
                        return true;
                    }
                    if (TextUtils.equals("pull_share", tag)) {
                        Area defaultArea = PullFactory.getInstance().createInstance(CityManager.class).getDefaultArea();
                        if (defaultArea != null) {
                            startShare(defaultArea);
                        }
                        return true;
                    }
                    return false;

                });
    }

    /**
     * For the eight listed tags, selects the default city's page. When there is no default city,
     * no cities, or the default is not in the list, the page stays unchanged.
     */
    private void handlePullTag(String tag) {
        if (TextUtils.equals(tag, "pull_today")
                || TextUtils.equals(tag, "pull_tomorrow")||
                TextUtils.equals(tag, "pull_aqi")||
                TextUtils.equals(tag, "pull_calendar")||
                TextUtils.equals(tag, "pull_index")||
                TextUtils.equals(tag, "pull_news")||
                TextUtils.equals(tag, "pull_share")||
                TextUtils.equals(tag, "pull_warning")
        ) {
            CityManager cityManager = PullFactory.getInstance().createInstance(CityManager.class);
            Area defaultArea = cityManager.getDefaultArea();
            List<Area> cityList = cityManager.getCities();
            if (defaultArea == null || cityList == null || cityList.size() <= 0) {
                return;
            }
            int defaultCityIndex = cityList.indexOf(defaultArea);
            selectPageIndex(defaultCityIndex);

        }
    }

    /**
     * Share opens only while both the pager and the adapter exist.
     */
    private void startShare(Area area) {
        if (viewPager == null || pagerAdapter == null) return;
        DataGenerateActivity.launch(getActivity(), area);
    }

    /**
     * The listener is stored in a field for removal and is registered before loadCityList, so the
     * loaded list reaches onCityListLoaded.
     */
    private void registerCityManagerListener() {
        cityManager = PullFactory.getInstance().createInstance(CityManager.class);
        cityManager.addListener(cityListener = new CityManager.Listener() {
            @Override
            public void onRefresh() {
                closeDrawerIfOpen();
            }

            @Override
            public void onLocationUpdated(Area area) {
                if (area != null) {
                    cityMgrView.updateLocationCity(area);
                    // The drawer takes the located city first. The pager then receives the
                    // drawer's list and jumps to page 0.
                    applyCityList(cityMgrView.getCityList());
                    selectPageIndex(0);
                    // The drawer is closed only while this fragment is resumed.
                    if (resumed) closeDrawerIfOpen();
                }
            }

            @Override
            public void onCityUpdated(Area area) {
                cityMgrView.updateCity(area);
                updateHomeAnim();
            }

            @Override
            public void onCityListLoaded(List<Area> cityList) {
                if (cityList != null) {
                    // The drawer and the pager receive the same list object, which keeps drawer
                    // positions and pager indexes aligned.
                    cityMgrView.updateCityList(cityList);
                    applyCityList(cityList);
                }
            }

            @Override
            public void onCityRemoved(Area removed) {
                cityMgrView.removeCity(removed);
                // Share info is removed by the removed area's address. The statistic logs the
                // remaining city count and the district, or an empty string when cityManager is
                // null.
                applyCityList(cityMgrView.getCityList());
                PullFactory.getInstance().createInstance(ShareManager.class).removeShareInfo(removed.getAddress());
                CityStats.logCityDelete(String.valueOf(cityMgrView.getCityList().size()), cityManager == null ? "" : cityManager.resolveDistrict(removed));
            }

            @Override
            public void onCityAdded(Area added, boolean isNew) {
                // Only new cities are added to the drawer and pager. Statistics record "fast" when
                // the city manager's page index is 0 and "step" otherwise. A new city becomes the
                // drawer's default area when none is set.
                if (isNew) {
                    cityMgrView.addCity(added);
                    applyCitiesAndFocus(cityMgrView.getCityList(), added);
                    if (cityManager != null) {
                        CityStats.logCityAdd(cityManager.getPageIndex() ==0 ? "fast" :"step", String.valueOf(cityMgrView.getCityList().size()), cityManager.resolveDistrict(added));
                        if (cityManager.getDefaultArea() == null) {
                            cityMgrView.updateDefaultArea(added);
                        }
                    }

                }
                // Runs for both new and existing cities, so adding a city that is already saved
                // just jumps to its page.
                findAndSelectArea(cityMgrView.getCityList(), added);
                if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START))
                    drawerLayout.closeDrawer(Gravity.START);
            }

            @Override
            public void onSimilarCities(Area area, List<Area> similar) {
                // These three callbacks delegate to CityListenerKt helpers and pass this listener.
                CityListenerKt.onSimilarCities(this, area, similar);
            }

            @Override
            public void onCityListChanged(List<Area> cityList) {
                CityListenerKt.onCityListChanged(this, cityList);
            }

            @Override
            public void onCityListReordered(List<Area> cityList) {
                CityListenerKt.onCityListReordered(this, cityList);
            }
        });
        cityManager.loadCityList();
    }

    /**
     * Despite its name, this only removes any toast currently shown, and does so only when the
     * host is an AppCompatActivity.
     */
    private void showToast() {
        FragmentActivity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            ToastUtils.removeExistingToast((AppCompatActivity) activity);
        }
    }

    /**
     * Opens the location page in MODE_FILED immediately if the fragment is resumed. Otherwise it
     * waits for the next ON_RESUME, and the observer removes itself so the page opens only once.
     */
    private void locateWhenResumed() {
        Lifecycle lifecycle = getLifecycle();
        if (Lifecycle.State.RESUMED.equals(lifecycle.getCurrentState())) {
            LocationActivity.start(getActivity(), LocationActivity.MODE_FILED);
        }else {
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event.equals(Lifecycle.Event.ON_RESUME)) {
                        LocationActivity.start(getActivity(), LocationActivity.MODE_FILED);
                        lifecycle.removeObserver(this);
                    }
                }
            });
        }

    }

    /**
     * Created with the fragment, so the same instance is added in the permission callback and
     * removed in onDestroyView.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationFound(@NonNull LocationBean locationResult) {
            // Each found location goes to CityManager. Only first-run mode also clears any toast
            // and reports success.
            PullFactory.getInstance().createInstance(CityManager.class).updateLocation(locationResult);
            if (showLocationDialog) {
                showToast();
                showLocationSuccess();
            }

        }

        @Override
        public void onLocationError(String error) {
            // Every failure is logged. The rest runs only when the location service's tag is this
            // fragment's class name, which the permission callback sets when it restarts locating.
            LocationStats.logLocationFail(error);
            if (!Objects.equals(getClassName(), locationManager.getTag())) return;
            // In first-run mode, a failure restores the hidden title bar, clears any toast and
            // opens the location page.
            if (showLocationDialog) {
                if (mainTitleBar != null && mainTitleBar.getVisibility() == View.INVISIBLE) {
                    mainTitleBar.setVisibility(View.VISIBLE);
                }
                showToast();
                locateWhenResumed();
                return;
            }
            // Outside first-run mode, the location page opens only when no cities are saved; for
            // example, 0 cities opens it and 2 cities do nothing.
            List<Area> cities = PullFactory.getInstance().createInstance(CityManager.class).getCities();
            int size = cities == null ? 0 : cities.size();
            if (size <= 0) {
                locateWhenResumed();
            }
        }
    };

    /**
     * The class name is used as the tag on the location service.
     */
    private String getClassName() {
        return WeatherFragment.class.getName();
    }

    private void showAdDialogIfNeeded() {
        IConfig config = PullFactory.getInstance().createInstance(IConfig.class);
        AppState instance = AppState.getInstance();
        // The ad is only built when the config enables it and AppState is not ready. Even then,
        // showing it depends on MainAdDialog.isAdReady().
        if (config.rollMainAd() && !instance.getReady()) {
            // Each call that passes the check replaces the previous dialog in adDialog and adds an
            // ad listener to the new one.
            adDialog = new MainAdDialog((AppCompatActivity) getActivity());
            adDialog.addAdListener();
            if (MainAdDialog.isAdReady()){
                adDialog.show();
            }
        }
    }

    /**
     * Lightweight adapter for main fragment pages.
     *
     * Fragment instances are provided per-position. City data changes
     * are pushed via {@link #replaceCities}, which swaps the backing list,
     * and {@link #appendCity}, which adds to it; both call
     * {@code notifyDataSetChanged()}.
     */
    public class WeatherPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * A null list counts as empty for getCount, getPageTitle and getAreaAt. After
         * replaceCities this is the caller's own list object.
         */
        public List<Area> cities;

        /**
         * Starts with an empty list, so there are no pages until cities arrive.
         */
        public WeatherPagerAdapter(@NonNull FragmentManager fm) {
            // behavior 1: only the current fragment is resumed
            super(fm, 1);
            cities = new ArrayList<>();
        }

        public WeatherPagerAdapter(@NonNull FragmentManager fm, List<Area> cityList) {
            super(fm, 1);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Builds each page from its index and the area at that index, so the index must be
            // within cities.
            return HomeFragment.newInstance(position, cities.get(position));
        }

        @Override
        public int getCount() {
            return cities == null ? 0 : cities.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Returns an empty title past the end of the list, and otherwise the district that the
            // outer cityManager resolves.
            if (cities == null || cities.size() <= position) {
                return "";
            }
            return cityManager.resolveDistrict(cities.get(position));
        }

        /**
         * Replace the entire city list and refresh all pages.
         * The adapter takes ownership of the passed list.
         */
        private void replaceCities(List<Area> list) {
            // A null argument becomes a fresh empty list, so the adapter's list is never null
            // after this call.
            this.cities = (list == null) ? new ArrayList<>() : list;
            notifyDataSetChanged();
        }

        private void appendCity(Area city) {
            if (cities != null) {
                // Nothing is appended when the list is null.
                cities.add(city);
                notifyDataSetChanged();
            }
        }

        private List<Area> getCityList() {
            return cities;
        }

        /**
         * Returns null at or past the end of the list instead of throwing.
         */
        private Area getAreaAt(int position) {
            if (cities == null || cities.size() <= position) {
                return null;
            }
            return cities.get(position);
        }
    }
}
