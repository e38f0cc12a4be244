/*
 * Fills the inherited mCMFactoryInterfaceMap with each service interface and its implementation
 * classes, each with a matching array of ICMObj slots, and hands out one shared factory plus the
 * application Context. Callers get collaborators through getInstance().createInstance(...), so
 * what this constructor puts in the map decides which class answers each request. The Context is
 * stored by setApplication and read by getApplication. Executors copy it into fields when they are
 * built, so setApplication has to run before any of them is created or they hold null.
 */
package app.pull;

import android.content.Context;

import cm.lib.core.im.CMFactory;
import cm.lib.core.in.ICMObj;

import com.weather.app.core.config.impl.Config;
import com.weather.app.core.config.impl.SceneConfig;
import com.weather.app.core.config.intf.IConfig;
import com.weather.app.core.config.intf.ISceneConfig;
import com.weather.app.core.home.HomeManagerImpl;

import java.util.HashMap;

import app.almanac.AlmanacManager;
import app.almanac.AlmanacService;
import app.weather.aqi.AqiPresenter;
import app.weather.aqi.AqiProvider;
import app.weather.presenter.city.CityManager;
import app.weather.presenter.city.CityManagerImpl;
import app.home.ui.HomeView;
import app.lifecycle.AppLifecycle;
import app.lifecycle.AppLifecycleImpl;
import app.location.LocationManager;
import app.location.LocationService;
import app.notify.NotificationProvider;
import app.notify.WeatherNotifier;
import app.refresh.RefreshConfig;
import app.refresh.RefreshManager;
import app.weather.data.NetworkWeatherRequester;
import app.weather.data.ThreadedWeatherRequester;
import app.weather.data.WeatherRequester;
import app.netcheck.WeatherSource;
import app.netcheck.WeatherSourceChain;
import k.w.a.p.setting.SettingManager;
import k.w.a.p.setting.SettingManagerImpl;
import k.w.a.p.share.ShareManager;
import k.w.a.p.share.ShareManagerImpl;
import app.pull.task.CalendarPullObserver;
import app.pull.task.ForecastPullObserver;
import app.pull.task.IPullManager;
import app.pull.task.NewsPullObserver;
import app.pull.task.PullExecutor;
import app.pull.task.PullManager;
import app.pull.task.SharePullObserver;
import app.pull.task.WarningPullObserver;
import app.weather.video.source.VideoSourceManager;
import app.weather.video.source.VideoSourceManagerImpl;
import app.weather.WeatherRepository;
import app.weather.WeatherService;

/**
 * CM factory mapping the pull module's interfaces to their implementations.
 */
public class PullFactory extends CMFactory {

    /**
     * Lazily built shared factory; the field is public, so direct reads see null until getInstance
     * has run once.
     */
    public static volatile PullFactory instance;
    /**
     * Null until setApplication is called.
     */
    public static Context appContext;

    public PullFactory() {
        mCMFactoryInterfaceMap = new HashMap<>();
        mCMFactoryInterfaceMap.put(CityManager.class,
                new CMFactoryImplementMap(new Class[]{CityManagerImpl.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(HomeView.class,
                new CMFactoryImplementMap(new Class[]{HomeManagerImpl.class}, new ICMObj[]{null}));
        // Unlike the other entries, this one maps two implementation classes and passes null
        // instead of an array of null slots.
        mCMFactoryInterfaceMap.put(WeatherRequester.class,
                new CMFactoryImplementMap(new Class[]{
                        NetworkWeatherRequester.class,
                        ThreadedWeatherRequester.class}, null));
        mCMFactoryInterfaceMap.put(WeatherService.class,
                new CMFactoryImplementMap(new Class[]{WeatherRepository.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(ShareManager.class,
                new CMFactoryImplementMap(new Class[]{ShareManagerImpl.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(SettingManager.class,
                new CMFactoryImplementMap(new Class[]{SettingManagerImpl.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(LocationService.class,
                new CMFactoryImplementMap(new Class[]{LocationManager.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(NotificationProvider.class,
                new CMFactoryImplementMap(new Class[]{WeatherNotifier.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(VideoSourceManager.class,
                new CMFactoryImplementMap(new Class[]{VideoSourceManagerImpl.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(AqiProvider.class,
                new CMFactoryImplementMap(new Class[]{AqiPresenter.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(RefreshConfig.class,
                new CMFactoryImplementMap(new Class[]{RefreshManager.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(IConfig.class,
                new CMFactoryImplementMap(new Class[]{Config.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(ISceneConfig.class,
                new CMFactoryImplementMap(new Class[]{SceneConfig.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(WeatherSource.class,
                new CMFactoryImplementMap(new Class[]{WeatherSourceChain.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(AlmanacService.class,
                new CMFactoryImplementMap(new Class[]{AlmanacManager.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(IPullManager.class,
                new CMFactoryImplementMap(new Class[]{PullManager.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(AppLifecycle.class,
                new CMFactoryImplementMap(new Class[]{AppLifecycleImpl.class}, new ICMObj[]{null}));
        // Five executors share the PullExecutor interface, one null slot per class; PullManager
        // picks one by passing the concrete class to createInstance.
        mCMFactoryInterfaceMap.put(PullExecutor.class,
                new CMFactoryImplementMap(new Class[]{
                        CalendarPullObserver.class,
                        ForecastPullObserver.class,
                        NewsPullObserver.class,
                        SharePullObserver.class,
                        WarningPullObserver.class}, new ICMObj[]{null, null, null, null, null}));

    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * factory, and the second check inside the lock keeps two threads that both saw null from
     * building two factories.
     */
    public static PullFactory getInstance() {
        if (instance == null) {
            synchronized (PullFactory.class) {
                if (instance == null) {
                    instance = new PullFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Calendar and forecast executors read this in their field initialisers, so it must be set
     * before they are created.
     */
    public static void setApplication(Context context) {
        appContext = context;
    }

    public static Context getApplication() {
        return appContext;
    }
}
