/*
 * Turns a forecast-type pull into an alert screen. execute stores the pull's type, scene and
 * count, looks up the default area and, when there is one, registers as listener and asks the
 * weather service for that area with source 2. When onWeatherLoaded later fires with source 2, it
 * picks a card by the stored type, fills it from the daily and realtime data, copies it into a
 * PullAlertBean and starts the pull alert. The stored fields carry the request's parameters to the
 * callback, so a second execute before the callback replaces them. The other load callbacks and
 * onError only pass their data on to WeatherNotifier.
 */
package app.pull.task;

import com.weather.app.main.alert.PullAlertActivity;

import android.content.Context;
import android.text.TextUtils;

import cm.lib.core.im.CMObserver;

import com.weather.app.bean.AlertBean;
import com.weather.app.bean.Area;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.HourlyBean;
import com.weather.app.bean.MinutelyBean;
import com.weather.app.bean.PullAlertBean;
import com.weather.app.bean.RealTimeBean;

import app.pull.PullFactory;
import app.weather.presenter.city.CityManager;
import app.weather.card.AirQualityCard;
import app.weather.card.DayForecastCard;
import app.weather.card.IndexCard;
import app.weather.card.WeatherCard;
import app.weather.WeatherNotifier;
import app.weather.WeatherService;

public class ForecastPullObserver extends CMObserver<PullData> implements PullExecutor, WeatherService.WeatherObserver {

    public String type;
    public String scene;
    public int count;
    public boolean busy;
    public Context context = PullFactory.getApplication();
    /**
     * Created once per observer from the factory's WeatherService mapping and reused by every
     * execute.
     */
    public WeatherService weatherRequest;
    /**
     * Default area captured by execute and handed to the card in onWeatherLoaded.
     */
    public Area area;

    public ForecastPullObserver() {
        weatherRequest = PullFactory.getInstance().createInstance(WeatherService.class);
    }

    private void setParams(String type, String scene, int count) {
        this.type = type;
        this.scene = scene;
        this.count = count;
    }

    @Override
    public void execute(String type, String scene, int count) {
        setParams(type, scene, count);
        // With no default area nothing is requested, no listener is added and no alert follows.
        CityManager cityManager = PullFactory.getInstance().createInstance(CityManager.class);
        area = cityManager.getDefaultArea();
        if (area != null) {
            weatherRequest.addListener(this);
            // source 2 is the one accepted again in onWeatherLoaded
            weatherRequest.requestWeatherForSource(area, 2);
            busy = false;
        }
    }

    /**
     * Copies the card's fields into a new bean; the card's getType goes to the second size, and
     * the second argument becomes the trigger, so for type pull_today and scene S the bean gets
     * scene pull_today and trigger S. Returns null for a null card.
     */
    private PullAlertBean buildAlertBean(String scene, String trigger, int count, WeatherCard indexBean) {
        if (indexBean == null) {
            return null;
        }
        PullAlertBean bean = new PullAlertBean();
        bean.setIconList(indexBean.getIcons());
        bean.setTitle(indexBean.getTitle());
        bean.setFirstContent(indexBean.getContent());
        bean.setSecondContent(indexBean.getDetail());
        bean.setSecondSize(indexBean.getType());
        bean.setArea(indexBean.getArea());
        bean.setAirQualityBean(indexBean.getAirQuality());
        bean.setApiServerTime(indexBean.getTime());
        bean.setTrigger(trigger);
        bean.setScene(scene);
        bean.setCount(count);
        return bean;
    }

    @Override
    public void onError(int errorCode, String message) {
        WeatherNotifier.notifyError(this, errorCode, message);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onWeatherLoaded(double latitude, double longitude, HourlyBean hourly, DailyBean daily, AlertBean alert, MinutelyBean minutely, RealTimeBean realtime, long apiServerTime, int source) {
        // Loads from any source other than 2, the one execute requests, start no alert.
        if (source != 2) {
            return;
        }

        // An empty or null type, as before any execute, shows nothing.
        if (!TextUtils.isEmpty(type)) {
            WeatherCard indexBean;

            // day offset: 0 is today, 1 is tomorrow
            switch (type) {
                case IPullManager.PULL_TOMORROW:
                    indexBean = new DayForecastCard(1);
                    break;
                case IPullManager.PULL_TODAY:
                    indexBean = new DayForecastCard(0);
                    break;
                case IPullManager.PULL_INDEX:
                    indexBean = new IndexCard();
                    break;
                case IPullManager.PULL_AQI:
                    indexBean = new AirQualityCard();
                    break;
                // Any other non-empty type falls back to today's forecast card.
                default:
                    indexBean = new DayForecastCard(0);
                    break;
            }

            // Only daily, realtime, the stored area and the server time feed the card; the hourly,
            // minutely and alert data are not used here.
            indexBean.populate(daily, realtime, area, apiServerTime);
            // The pull's type goes in the bean's scene, which the alert compares with the types.
            PullAlertActivity.start(context, buildAlertBean(type, scene, count, indexBean));
        }
    }

    @Override
    public void onDailyLoaded(double latitude, double longitude, DailyBean daily) {
        WeatherNotifier.notifyDaily(this, latitude, longitude, daily);
    }

    @Override
    public void onRealtimeLoaded(double latitude, double longitude, RealTimeBean realtime) {
        WeatherNotifier.notifyRealtime(this, latitude, longitude, realtime);
    }

    @Override
    public void onMinutelyLoaded(double latitude, double longitude, MinutelyBean minutely) {
        WeatherNotifier.notifyMinutely(this, latitude, longitude, minutely);
    }

    @Override
    public void onHourlyLoaded(double latitude, double longitude, HourlyBean hourly) {
        WeatherNotifier.notifyHourly(this, latitude, longitude, hourly);
    }
}
