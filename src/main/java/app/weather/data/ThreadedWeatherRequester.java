package app.weather.data;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMThreadPool;

import com.weather.app.bean.WeatherBean;

import java.util.Map;

/**
 * Runs each request on the CM thread pool, so its callback comes off the main thread.
 */
public class ThreadedWeatherRequester extends NetworkWeatherRequester {

    @Override
    public void requestWeather(String url, Map<String, String> params, ResultCallback<WeatherBean> callback) {
        SolroVexFactory.getInstance().createInstance(ICMThreadPool.class)
                .run(() -> super.requestWeather(url, params, callback));
    }
}
