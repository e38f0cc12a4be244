/*
 * Common shape of a weather card: populate fills it from daily, realtime, area and update-time
 * data, after which the getters expose its icons, texts, type and air quality.
 */
package app.weather.card;

import cm.lib.core.in.ICMMgr;

import com.weather.app.bean.Area;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.RealTimeBean;

import java.util.List;

public interface WeatherCard extends ICMMgr {

    public void populate(DailyBean daily, RealTimeBean realTime, Area area, long updateTime);

    List<Integer> getIcons();

    int getType();

    RealTimeBean.AirQualityBean getAirQuality();

    public Area getArea();

    public String getContent();

    String getDetail();

    public String getTitle();

    public long getTime();
}
