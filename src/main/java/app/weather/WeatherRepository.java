/*
 * Fetches weather for an Area from remote endpoints and fans the results out to registered
 * WeatherObserver instances. Each request method builds a coordinate URL and hands it, with a
 * parameter map, to the WeatherRequester. The callback then becomes an observer event or an
 * onError carrying a per-endpoint code: 1001 full, 1002 realtime, 1003 minutely, 1004 hourly, 1005
 * daily. notifyListener moves every dispatch onto the main thread. Successful non-realtime
 * responses refresh serverTimeOffset, which getElapsedSinceServerTime reads, and listeners set on
 * RequestManager2 in the constructor log each request stage through DataCollector.
 */
package app.weather;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cm.lib.core.im.CMObserverIntelligence;
import cm.lib.core.in.ICMObserver;
import cm.lib.utils.UtilsLog;

import com.weather.app.bean.Area;
import com.weather.app.bean.WeatherBean;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.analytics4.DataCollector;
import app.pull.PullFactory;
import app.pull.area.AreaRepository;
import app.utils.NumberParser;
import app.weather.data.RequestListener2;
import app.weather.data.RequestManager2;
import app.weather.data.ResultCallback;
import app.weather.data.ThreadedWeatherRequester;
import app.weather.data.WeatherRequester;

/**
 * 天气服务仓库类
 * 负责管理天气数据的获取和分发
 */
public class WeatherRepository extends CMObserverIntelligence<WeatherService.WeatherObserver> implements WeatherService {

    /**
     * Created by PullFactory in the constructor, with ThreadedWeatherRequester as the
     * implementation type; its callbacks may run off the main thread, which is why notifyListener
     * checks the looper.
     */
    public WeatherRequester mApiService;
    /**
     * Static and bound to the main looper at class load, so every instance posts its observer
     * dispatches to the same main-thread queue.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Local clock minus server clock, in milliseconds; stays 0 until a response carries a non-zero
     * server time.
     */
    public long serverTimeOffset;

    public WeatherRepository() {
        mApiService = PullFactory.getInstance().createInstance(WeatherRequester.class, ThreadedWeatherRequester.class);

        // Both listeners go on the shared RequestManager2 singleton. A stage start is recorded as
        // a success with no error, and a stage failure as a failure with its error text. The last
        // argument tags which listener reported it.
        RequestManager2.getInstance().setRequestListener(new RequestListener2() {
            @Override
            public void onStageStarted(String stage, Map<String, String> params, String url) {
                recordFetchResult(params, url, null, true, "caiyun");
            }

            @Override
            public void onStageFailed(String stage, Map<String, String> params, String url, String error) {
                recordFetchResult(params, url, error, false, "caiyun");
            }
        });

        RequestManager2.getInstance().setLoadListener(new RequestListener2() {
            @Override
            public void onStageStarted(String stage, Map<String, String> params, String url) {
                recordFetchResult(params, url, null, true, "server");
            }

            @Override
            public void onStageFailed(String stage, Map<String, String> params, String url, String error) {
                recordFetchResult(params, url, error, false, "server");
            }
        });
    }

    /**
     * Built fresh on each call because fetchWeather adds area keys to the map it receives; a
     * shared map would carry one area's adcode and coordinates into the next request. Asks for 360
     * hourly steps, 15 daily steps and alerts.
     */
    private Map<String, String> defaultParams() {
        Map<String, String> params = new HashMap<>();
        params.put("hourlysteps", "360");
        params.put("dailysteps", "15");
        params.put("alert", "true");
        return params;
    }

    private void fetchWeather(final Area area, Map<String, String> params, final int source) {
        // A null area is reported at once as error 1001, and no request is sent.
        if (area == null) {
            notifyListener(observer -> observer.onError(1001, "area is null"));
            return;
        }
        // recordFetchResult later parses this adcode back to find the Area for logging.
        params.put("adcode", String.valueOf(area.getCode()));
        // source 0 means an app-started request and is sent as is_app=1; any other value is sent
        // as 0. recordFetchResult reads this flag back.
        params.put("is_app", source == 0 ? "1" : "0");
        final double lng = area.getLng();
        final double lat = area.getLat();
        params.put("lat", lat + "");
        params.put("lng", lng + "");
        // Coordinates are formatted with Locale.CHINA here, as in the per-endpoint requests below.
        String url = String.format(Locale.CHINA, "YOUR_API_TOKEN/%1$f,%2$f/weather.json", lng, lat);
        mApiService.requestWeather(url, params, new ResultCallback<WeatherBean>() {
            @Override
            public void onFailure(String errorMessage) {
                reportError(errorMessage);
            }

            @Override
            public void onSuccess(WeatherBean weatherBean) {
                UtilsLog.logD("weather_dbg", "onFetchSuccess: " + (weatherBean == null ? null : weatherBean.getStatus()));
                // A null response, or one failing isValidate, is reported as error 1001 with a
                // fixed message, and the server time offset stays unchanged.
                if (weatherBean == null || !weatherBean.isValidate()) {
                    reportError("天气数据获取失败...");
                    return;
                }

                // The offset is updated before observers are notified, so an observer calling
                // getElapsedSinceServerTime already sees this response's server time.
                syncServerTime(weatherBean);
                notifyWeatherSuccess(lng, lat, weatherBean, source);

            }
        });
    }

    /**
     * With null params, the area lookup uses code 0 and isApp stays false. Requests whose params
     * lack adcode or is_app are logged the same way: a null adcode goes to NumberParser.parseLong,
     * and isApp is false.
     */
    private void recordFetchResult(Map<String, String> params, String url, String errorMsg, boolean isSuccess, String from) {
        String adcode = null;
        boolean isApp = false;
        long code = 0;
        if (null != params) {
            adcode = params.get("adcode");
            code = NumberParser.parseLong(adcode);
            String is_app = params.get("is_app");
            isApp = TextUtils.equals(is_app, "1");
        }
        Area area = AreaRepository.getInstance().findAreaByCode(code);
        // The error text passes through stripQuotes before logging; on a stage start it is null.
        DataCollector.collectAreaAction(area, isApp, url, isSuccess, stripQuotes(errorMsg), from, params);
    }

    private void reportError(String err) {
        notifyListener(observer -> observer.onError(1001, err));
    }

    /**
     * A valid response with a null result returns here silently, so observers get neither data nor
     * an error for that request.
     */
    private void notifyWeatherSuccess(double lng, double lat, WeatherBean weatherBean, int source) {
        WeatherBean.ResultBean data = weatherBean.getResult();
        UtilsLog.logD("weather_dbg", "weatherBean.result:" + data);
        if (data == null) {
            return;
        }
        UtilsLog.logD("weather_dbg", "notify success");
        // Passes the raw server time from the response, the same value syncServerTime multiplies
        // by 1000, along with the caller's source.
        notifyListener(observer -> observer.onWeatherLoaded(lng, lat, data.getHourly(), data.getDaily(), data.getAlert(), data.getMinutely(), data.getRealtime(), weatherBean.getServerTime(), source));
    }

    /**
     * Removes every colon, double quote and single quote, so {"code":"x"} becomes {codex}. A null
     * text throws inside the try, which is swallowed, and null is returned.
     */
    private String stripQuotes(String text) {
        String result = text;

        try {
            result = text.replaceAll(":", "").replaceAll("\"", "").replaceAll("\'", "");
        } catch (Exception ignored) {
        }

        return result;
    }

    /**
     * Queues the runnable on the main thread even when the caller is already there; notifyListener
     * only uses it off the main thread.
     */
    private void sync(final Runnable runnable) {
        mainHandler.post(runnable);
    }

    private void syncServerTime(WeatherBean weatherBean) {
        long serverTime = weatherBean == null ? 0 : weatherBean.getServerTime();
        // A zero or missing server time is skipped, so the offset keeps its last value instead of
        // becoming the whole local clock.
        if (serverTime == 0) {
            return;
        }
        // Treats the server time as seconds: with a local clock of 1,700,000,005,000 ms and a
        // server time of 1,700,000,000 s, the offset is 5,000 ms.
        serverTimeOffset = System.currentTimeMillis() - serverTime * 1000;
    }

    // ======= 全局天气请求 =======
    @Override
    public void requestWeather(Area area) {
        // Uses the default parameters and source 0, so the request is flagged as app-started.
        fetchWeather(area, defaultParams(), 0);
    }

    @Override
    public void requestWeatherForSource(Area area, int source) {
        fetchWeather(area, defaultParams(), source);
    }

    // ======= 指定坐标天气请求 =======
    @Override
    public void requestHourly(Area area, Map<String, String> params) {
        // The caller's map goes to the requester as is. Unlike in fetchWeather, nothing is added,
        // so adcode and is_app appear only if the caller put them there.
        if (area == null) {
            notifyListener(observer -> observer.onError(1004, "area is null"));
            return;
        }

        final double lng = area.getLng();
        final double lat = area.getLat();
        String url = String.format(Locale.CHINA, "YOUR_API_TOKEN/%1$f,%2$f/hourly.json", lng, lat);
        mApiService.requestWeather(url, params, new ResultCallback<WeatherBean>() {
            @Override
            public void onSuccess(WeatherBean weatherBean) {
                // A null response or result sends no event at all, not even an error;
                // syncServerTime still runs and ignores a null bean.
                if (weatherBean != null && null != weatherBean.getResult()) {
                    notifyListener(observer -> observer.onHourlyLoaded(lng, lat, weatherBean.getResult().getHourly()));
                }
                syncServerTime(weatherBean);
            }

            @Override
            public void onFailure(String errorMessage) {
                notifyListener(observer -> observer.onError(1004, errorMessage));
            }
        });
    }

    @Override
    public void requestDaily(Area area,final Map<String, String> params) {
        // Same flow as requestHourly, with the daily endpoint and error code 1005.
        if (area == null) {
            notifyListener(observer -> observer.onError(1005, "area is null"));
            return;
        }

        final double lng = area.getLng();
        final double lat = area.getLat();
        String url = String.format(Locale.CHINA, "YOUR_API_TOKEN/%1$f,%2$f/daily.json", lng, lat);
        mApiService.requestWeather(url, params, new ResultCallback<WeatherBean>() {
            @Override
            public void onSuccess(WeatherBean weatherBean) {
                if (weatherBean != null && null != weatherBean.getResult()) {
                    notifyListener(observer -> observer.onDailyLoaded(lng, lat, weatherBean.getResult().getDaily()));
                }
                syncServerTime(weatherBean);
            }

            @Override
            public void onFailure(String errorMessage) {
                notifyListener(observer -> observer.onError(1005, errorMessage));
            }
        });
    }

    @Override
    public void requestMinutely(Area area, Map<String, String> params) {
        // Same flow as requestHourly, with the minutely endpoint and error code 1003.
        if (area == null) {
            notifyListener(observer -> observer.onError(1003, "area is null"));
            return;
        }

        final double lng = area.getLng();
        final double lat = area.getLat();
        String url = String.format(Locale.CHINA, "YOUR_API_TOKEN/%1$f,%2$f/minutely.json", lng, lat);
        mApiService.requestWeather(url, params, new ResultCallback<WeatherBean>() {
            @Override
            public void onSuccess(WeatherBean weatherBean) {
                if (weatherBean != null && null != weatherBean.getResult()) {
                    notifyListener(observer -> observer.onMinutelyLoaded(lng, lat, weatherBean.getResult().getMinutely()));
                }
                syncServerTime(weatherBean);
            }

            @Override
            public void onFailure(String errorMessage) {
                notifyListener(observer -> observer.onError(1003, errorMessage));
            }
        });
    }

    @Override
    public void requestRealtime(Area area, Map<String, String> params) {
        // Same flow as requestHourly, with the realtime endpoint and error code 1002.
        if (area == null) {
            notifyListener(observer -> observer.onError(1002, "area is null"));
            return;
        }

        final double lng = area.getLng();
        final double lat = area.getLat();
        String url = String.format(Locale.CHINA, "YOUR_API_TOKEN/%1$f,%2$f/realtime.json", lng, lat);
        mApiService.requestWeather(url, params, new ResultCallback<WeatherBean>() {
            @Override
            public void onSuccess(WeatherBean weatherBean) {
                // Unlike the hourly, daily and minutely requests, this success path does not call
                // syncServerTime, so realtime responses leave the offset unchanged.
                if (weatherBean != null && null != weatherBean.getResult()) {
                    notifyListener(observer -> observer.onRealtimeLoaded(lng, lat, weatherBean.getResult().getRealtime()));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                notifyListener(observer -> observer.onError(1002, errorMessage));
            }
        });
    }

    @Override
    public void notifyListener(ICMObserver.ICMNotifyListener<WeatherObserver> listener) {
        // Dispatches synchronously on the main thread. From any other thread the dispatch is
        // posted, so observers always run on the main thread, but a posted dispatch runs after
        // this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.notifyListener(listener);
        } else {
            sync(() -> super.notifyListener(listener));
        }
    }

    @Override
    public long getElapsedSinceServerTime() {
        // Adds back the elapsed local time. Right after the sync in the example, this returns the
        // server time in milliseconds, and it then advances with the local clock. Before any sync
        // the offset is 0, so this is just the local time.
        return System.currentTimeMillis() - serverTimeOffset;
    }
}
