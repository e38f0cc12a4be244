/*
 * Defines the weather manager: one whole-weather fetch, single hourly, daily, minutely or realtime
 * fetches, and observer registration inherited from ICMObserver. Every request method returns
 * void, so results come back only through WeatherObserver callbacks. A caller therefore registers
 * an observer before requesting.
 */
package app.weather;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import com.weather.app.bean.AlertBean;
import com.weather.app.bean.Area;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.HourlyBean;
import com.weather.app.bean.MinutelyBean;
import com.weather.app.bean.RealTimeBean;

import java.util.Map;

/**
 * 天气服务接口
 * 对外提供天气分发能力和请求能力，拆分全局天气和指定坐标请求方法
 */
public interface WeatherService extends ICMMgr, ICMObserver<WeatherService.WeatherObserver> {

    // ======= 全局天气请求 =======
    void requestWeather(Area area);
    /**
     * The source value is passed on unchanged; in the shown repository, 0 is what marks
     * the request as sent by the app.
     */
    void requestWeatherForSource(Area area,int source);

    // ======= 指定坐标天气请求 =======
    void requestHourly(Area area, Map<String, String> params);
    void requestDaily(Area area, Map<String, String> params);
    void requestMinutely(Area area, Map<String, String> params);
    /**
     * In WeatherRepository, a successful realtime response does not refresh the server time
     * offset.
     */
    void requestRealtime(Area area, Map<String, String> params);

    /**
     * In WeatherRepository this is the local clock minus the stored offset, which gives an
     * estimate of the current server clock in milliseconds.
     */
    long getElapsedSinceServerTime();
    // ======= 监听接口 =======
    interface WeatherObserver {

        // 当天气数据加载完成时回调
        void onWeatherLoaded(double lng, double lat,
                             HourlyBean hourly, DailyBean daily,
                             AlertBean alert, MinutelyBean minutely, RealTimeBean realTime, long serverTime,int source);

        /**
         * Each single-endpoint callback carries the request's coordinates, so an observer can tell
         * which location the data belongs to.
         */
        void onDailyLoaded(double lng, double lat, DailyBean daily);

        void onRealtimeLoaded(double lng, double lat, RealTimeBean realTime);

        void onMinutelyLoaded(double lng, double lat, MinutelyBean minutely);

        void onHourlyLoaded(double lng, double lat, HourlyBean hourly);

        // 当天气数据加载失败时回调
        void onError(int errorCode, String message);
    }
}
