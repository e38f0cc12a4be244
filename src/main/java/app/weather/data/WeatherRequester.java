package app.weather.data;

import cm.lib.core.in.ICMObj;

import com.weather.app.bean.WeatherBean;

import java.util.Map;

/**
 * Asks the weather API for one path (relative to the base URL given to WeatherInitializer).
 */
public interface WeatherRequester extends ICMObj {
    void requestWeather(String url, Map<String, String> params, ResultCallback<WeatherBean> callback);
}
