package app.netcheck;

import cm.lib.core.in.ICMObj;

import com.weather.app.core.http.WeatherHttpResult;

import java.util.Map;

/**
 * Where weather answers come from; the result says which source gave it.
 */
public interface WeatherSource extends ICMObj {
    WeatherHttpResult load(String url, Map<String, String> params);
}
