/*
 * Keeps the weather notification current with a repeating timer and handles weather callbacks.
 * applyConfig reads interval overrides from JSON, then restarts the timer and registers an unlock
 * receiver. Each timer tick, unless the keyguard is locked, records its time in the "push"
 * preferences and requests weather for the default area with source 1. onWeatherLoaded updates the
 * notification for source-1 results when the setting allows it, and stores the first disaster
 * alert. On unlock, the receiver restarts the timer if the recorded tick is at least one
 * notification interval old.
 */
package app.refresh;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMTimer;

import com.google.gson.Gson;
import com.weather.app.bean.AlertBean;
import com.weather.app.bean.Area;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.HourlyBean;
import com.weather.app.bean.MinutelyBean;
import com.weather.app.bean.RealTimeBean;

import java.util.List;

import app.pull.PullFactory;
import app.notify.NotificationProvider;
import app.weather.WeatherService;
import app.weather.presenter.city.CityManager;
import app.utils.TimeUtils;
import app.weather.WeatherNotifier;
import k.w.a.p.setting.SettingManager;

import org.json.JSONObject;

/**
 * Drives periodic weather refreshes for the notification and forwards loaded data to WeatherNotifier.
 * Interval values are in minutes.
 */
public class RefreshManager implements RefreshConfig, WeatherService.WeatherObserver {
    /**
     * Holds the time, in epoch milliseconds, of the last tick that actually requested weather; it
     * is read on unlock to detect skipped ticks.
     */
    public static final String KEY_NOTIFICATION_REFRESH_TIME = "notification_refresh_time";
    public boolean loading = false;
    /**
     * Each default holds until a config key overrides it; only notificationRefreshInterval drives
     * the timer and the unlock check here.
     */
    public int weatherRefreshInterval = 30;
    public int notificationRefreshInterval = 60;
    public int serverCacheInterval = 2;
    public WeatherService weatherLoader;
    public NotificationProvider notificationProvider;//通知栏
    public CityManager locationRepository;
    public SettingManager appConfig;
    public SharedPreferences prefs = PullFactory.getApplication().getSharedPreferences("push", Context.MODE_PRIVATE);
    /**
     * Created by the first scheduleNotificationTimer call and reused afterwards, being stopped
     * before each restart.
     */
    public ICMTimer timer;
    private UserPresentReceiver userPresentReceiver;

    /**
     * Registering as a listener on the weather service is what routes its callbacks into this
     * object.
     */
    public RefreshManager() {
        notificationProvider = PullFactory.getInstance().createInstance(NotificationProvider.class);
        weatherLoader = PullFactory.getInstance().createInstance(WeatherService.class);
        weatherLoader.addListener(this);
        locationRepository = PullFactory.getInstance().createInstance(CityManager.class);
        appConfig = PullFactory.getInstance().createInstance(SettingManager.class);
    }

    /**
     * Each key is optional and keeps its current value when absent. getInt throws on a non-numeric
     * value, and the catch then skips the remaining keys and the log. A bad WeatherRefreshInterval
     * therefore leaves all three intervals unchanged, and a null config is caught the same way.
     */
    private void parseConfig(JSONObject data) {
        try {
            if (data.has("WeatherRefreshInterval")) {
                this.weatherRefreshInterval = data.getInt("WeatherRefreshInterval");
            }
            if (data.has("NotificationBarInterval")) {
                this.notificationRefreshInterval = data.getInt("NotificationBarInterval");
            }
            if (data.has("ServerCache")) {
                this.serverCacheInterval = data.getInt("ServerCache");
            }
            logInfo("WeatherRefreshInterval：" + weatherRefreshInterval +
                    "  NotificationBarInterval：" + notificationRefreshInterval +
                    "   ServerCache：" + serverCacheInterval);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logInfo(String message) {
    }

    /**
     * Each call restarts the timer; the screen receiver is registered only once, so repeated
     * applyConfig calls reuse it.
     */
    private void startRefresh() {
        scheduleNotificationTimer();
        registerScreenReceiver();
    }

    /**
     * Acts only on USER_PRESENT; the screen-on and screen-off actions it is also registered for
     * pass through without effect.
     */
    public class UserPresentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                long ct = System.currentTimeMillis();
                // When no tick has been recorded, the default is now, so the check below fails and
                // nothing restarts.
                long time = getPrefs(RefreshManager.this).getLong(KEY_NOTIFICATION_REFRESH_TIME, ct);
                int interval = getNotificationInterval(RefreshManager.this);
                // Example: interval 60 gives 3,600,000 ms. With the last tick at 10:00, an unlock
                // at 11:05 passes and restarts the timer, while an unlock at 10:50 does not.
                long flag = time + (interval * 60 * 1000);
                if (flag <= ct) {
                    triggerTimerRefresh(RefreshManager.this);
                }
            }
        }
    }

    /**
     * These static accessors let the inner receiver reach instance state. triggerTimerRefresh
     * restarts the whole schedule rather than fetching once.
     */
    public static SharedPreferences getPrefs(RefreshManager manager) {
        return manager.prefs;
    }

    public static int getNotificationInterval(RefreshManager manager) {
        return manager.notificationRefreshInterval;
    }

    public static void triggerTimerRefresh(RefreshManager manager) {
        manager.scheduleNotificationTimer();
    }

    private void registerScreenReceiver() {
        if (userPresentReceiver != null) {
            return;
        }
        userPresentReceiver = new UserPresentReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Uses the application context, so the registration is not tied to any activity.
        PullFactory.getApplication().registerReceiver(userPresentReceiver, filter);
    }

    /**
     * Re-creates the city manager or weather service if either is null. When there is no default
     * area, nothing is requested.
     */
    private void refreshWeather() {
        if (locationRepository == null) {
            locationRepository = PullFactory.getInstance().createInstance(CityManager.class);
        }
        Area currentArea = locationRepository.getDefaultArea();
        if (null == currentArea) {
            return;
        }
        if (weatherLoader == null) {
            weatherLoader = PullFactory.getInstance().createInstance(WeatherService.class);
        }
        loading = true;
        // Source 1 marks this as the notification refresh; onWeatherLoaded updates the
        // notification only for that source.
        weatherLoader.requestWeatherForSource(currentArea, 1);
    }

    /**
     * 使用定时器，定时请求通知栏数据
     */
    private void scheduleNotificationTimer() {
        // Stopping the old timer before starting again keeps a single schedule running when the
        // config is reapplied or an unlock forces a restart.
        if (null != timer) {
            timer.stop();
        } else {
            timer = SolroVexFactory.getInstance().createInstance(ICMTimer.class);
        }
        // Converts minutes to milliseconds: the default 60 gives 3,600,000.
        final int updateTime = notificationRefreshInterval * 60 * 1000;
        timer.start(0, updateTime, o -> {
            // While the keyguard is locked, a tick does nothing and the stored time is not
            // advanced, so the unlock receiver can tell a refresh is overdue.
            boolean isClock = ((KeyguardManager) PullFactory.getApplication()
                    .getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked();
            if (!isClock) {
                // The time is recorded before the request, so it marks the attempt even if loading
                // later fails.
                prefs.edit().putLong(KEY_NOTIFICATION_REFRESH_TIME, System.currentTimeMillis()).apply();
                refreshWeather();
                logInfo("请求常驻通知栏数据,时间间隔:" + notificationRefreshInterval
                        + "  当前小时：" + TimeUtils.getCurrentHour());
            }
        });
    }

    @Override
    public int getServerCache() {
        return serverCacheInterval;
    }

    @Override
    public int getWeatherRefreshInterval() {
        // This value is only reported to callers; nothing in this class schedules by it.
        return weatherRefreshInterval;
    }

    /**
     * The daily, realtime, minutely, hourly and error callbacks are passed on unchanged, with this
     * manager as the first argument.
     */
    @Override
    public void onDailyLoaded(double latitude, double longitude, DailyBean daily) {
        WeatherNotifier.notifyDaily(this, latitude, longitude, daily);
    }

    @Override
    public void onWeatherLoaded(
            double latitude,
            double longitude,
            HourlyBean hourly,
            DailyBean daily,
            AlertBean alert,
            MinutelyBean minutely,
            RealTimeBean realTime,
            long timeStamp,
            int source
    ) {
        // The notification bar, while switched on, shows the default city's weather from this
        // manager's own refresh.
        if (source == 1 && appConfig != null && appConfig.isNotificationEnabled()) {
            notificationProvider.updateNotification(realTime, daily);
        }
        //灾害公告
        if (appConfig != null && appConfig.isDisasterAdminEnabled()) {
            // Only the first alert entry is kept, overwriting "warring_info" in the "default"
            // preferences; a null or empty list leaves the earlier value in place.
            List<AlertBean.AlertContentBean> list = alert.getContent();
            if (list != null && list.size() > 0) {
                AlertBean.AlertContentBean contentBean = list.get(0);
                Gson gson = new Gson();
                String value = gson.toJson(contentBean);
                PullFactory.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString("warring_info", value).apply();
            }
        }
    }

    @Override
    public void onRealtimeLoaded(double latitude, double longitude, RealTimeBean weather) {
        WeatherNotifier.notifyRealtime(this, latitude, longitude, weather);
    }

    @Override
    public void onMinutelyLoaded(double latitude, double longitude, MinutelyBean minutely) {
        WeatherNotifier.notifyMinutely(this, latitude, longitude, minutely);
    }

    @Override
    public void onHourlyLoaded(double latitude, double longitude, HourlyBean hourly) {
        WeatherNotifier.notifyHourly(this, latitude, longitude, hourly);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        WeatherNotifier.notifyError(this, errorCode, errorMessage);
    }

    @Override
    public void applyConfig(JSONObject data) {
        // Parsing comes first so the restarted timer uses the new notification interval.
        parseConfig(data);
        startRefresh();
    }

    @Override
    public void refreshNotification() {
        // A one-off request outside the timer; it neither records a refresh time nor changes the
        // schedule.
        refreshWeather();
    }
}
