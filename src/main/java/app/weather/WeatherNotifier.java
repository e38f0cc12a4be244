/*
 * Static helpers named for forwarding weather results and errors to a
 * WeatherService.WeatherObserver. Every method body is empty, so calling any of them has no effect
 * and never touches the observer. Nothing here holds state, and no call order matters.
 */
package app.weather;

import com.weather.app.bean.AlertBean;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.HourlyBean;
import com.weather.app.bean.MinutelyBean;
import com.weather.app.bean.RealTimeBean;

/**
 * 天气数据通知工具类，各方法均为空操作
 */
public final class WeatherNotifier {

    /**
     * Takes the same arguments as WeatherObserver.onWeatherLoaded, but none of them is read.
     */
    public static void notifyFullWeather(WeatherService.WeatherObserver observer,
                                  double lng, double lat,
                                  HourlyBean hourly, DailyBean daily, AlertBean alert,
                                  MinutelyBean minutely, RealTimeBean realTime,
                                  long serverTime, int source) {
    }

    public static void notifyDaily(WeatherService.WeatherObserver observer,
                            double lng, double lat, DailyBean daily) {
    }

    public static void notifyHourly(WeatherService.WeatherObserver observer,
                             double lng, double lat, HourlyBean hourly) {
    }

    public static void notifyMinutely(WeatherService.WeatherObserver observer,
                               double lng, double lat, MinutelyBean minutely) {
    }

    public static void notifyRealtime(WeatherService.WeatherObserver observer,
                               double lng, double lat, RealTimeBean realTime) {
    }

    public static void notifyError(WeatherService.WeatherObserver observer,
                            int errorCode, String message) {
    }
}
