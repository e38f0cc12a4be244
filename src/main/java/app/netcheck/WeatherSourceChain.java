/*
 * Loads weather for a path by a GET to the configured host and parses the body into a WeatherBean.
 * A bean that parses and validates is cached under the path and returned marked as a network
 * answer. Otherwise the listener, if one is set, hears of the failed stage, and the cached bean
 * for the path is returned marked as from the cache. Without a cached bean, the new result is
 * returned with nothing set on it.
 */
package app.netcheck;

import android.text.TextUtils;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMHttp;
import cm.lib.core.in.ICMHttpResult;

import com.weather.app.bean.WeatherBean;
import com.weather.app.core.http.WeatherHttpResult;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.utils.GsonHolder;
import app.weather.data.FileCache;
import app.weather.data.RequestListener2;
import app.weather.data.RequestManager2;
import lib.WeatherInitializer;

/**
 * Asks the weather API first; when it fails, answers with the last good answer kept for the same
 * path, if any.
 */
public class WeatherSourceChain implements WeatherSource {

    @Override
    public WeatherHttpResult load(String url, Map<String, String> params) {
        // url is both the request path and the cache key, while the listener sees the full
        // address.
        String fullUrl = WeatherInitializer.getHost() + "/" + url;
        RequestListener2 listener = RequestManager2.getInstance().getRequestListener();
        if (listener != null) {
            listener.onStageStarted("request", params, fullUrl);
        }
        WeatherHttpResult result = new WeatherHttpResult();
        String error;
        ICMHttpResult response = SolroVexFactory.getInstance().createInstance(ICMHttp.class)
                .requestToBufferByGetSync(fullUrl, params, null, 12000, 12000, false);
        if (response != null && response.isSuccess() && response.getBuffer() != null) {
            WeatherBean bean = null;
            // A parse failure is caught and leaves bean null, so it is handled like a missing
            // answer and falls back to the cache.
            try {
                bean = GsonHolder.getGson().fromJson(new String(response.getBuffer(), StandardCharsets.UTF_8), WeatherBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only validated beans reach the cache, so a bad answer never replaces the last good
            // one.
            if (bean != null && bean.isValidate()) {
                FileCache.writeCache(url, bean);
                result.setBackFrom(WeatherHttpResult.SOURCE_CAIYUN);
                result.setWeatherBean(bean);
                result.setSuccess(true);
                return result;
            }
            error = bean == null ? "bad answer" : bean.getError();
        } else {
            error = response == null ? "no answer" : response.getException();
        }
        if (listener != null) {
            listener.onStageFailed("request", params, fullUrl, TextUtils.isEmpty(error) ? "failed" : error);
        }
        Object cached = FileCache.readCache(url);
        if (cached instanceof WeatherBean) {
            result.setBackFrom(WeatherHttpResult.SOURCE_CACHE);
            result.setWeatherBean((WeatherBean) cached);
            result.setSuccess(true);
        }
        return result;
    }
}
