/*
 * Fetches weather synchronously through the WeatherSource that PullFactory creates, and reports to
 * the callback on the calling thread: the result's WeatherBean on success, otherwise one fixed
 * error message whatever the cause.
 */
package app.weather.data;

import com.weather.app.bean.WeatherBean;
import com.weather.app.core.http.WeatherHttpResult;

import java.util.Map;

import app.netcheck.WeatherSource;
import app.pull.PullFactory;

/**
 * Loads the answer through the weather source chain on the calling thread.
 */
public class NetworkWeatherRequester implements WeatherRequester {

    @Override
    public void requestWeather(String url, Map<String, String> params, ResultCallback<WeatherBean> callback) {
        WeatherHttpResult result = PullFactory.getInstance().createInstance(WeatherSource.class).load(url, params);
        if (result.isSuccess()) {
            callback.onSuccess(result.getWeatherBean());
        } else {
            callback.onFailure("天气数据获取失败...");
        }
    }
}
