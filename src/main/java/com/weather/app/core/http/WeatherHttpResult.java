/*
 * Carries one weather fetch outcome: the WeatherBean, a success flag and a source tag, which the
 * SOURCE_ constants name. All three fields are transient, so Java serialization of this
 * Serializable object stores none of them. After deserialization, backFrom and weatherBean are
 * null and success is false.
 */
package com.weather.app.core.http;

import com.weather.app.bean.WeatherBean;

import java.io.Serializable;

public class WeatherHttpResult implements Serializable {
    public static final String SOURCE_CANDYMOBI = "source_candymobi";
    public static final String SOURCE_CAIYUN = "source_caiyun";
    public static final String SOURCE_CACHE = "source_cache";

    public transient String backFrom;
    public transient WeatherBean weatherBean;
    public transient boolean success;

    public String getBackFrom() {
        return backFrom;
    }

    public void setBackFrom(String backFrom) {
        this.backFrom = backFrom;
    }

    public WeatherBean getWeatherBean() {
        return weatherBean;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setWeatherBean(WeatherBean weatherBean) {
        this.weatherBean = weatherBean;
    }
}
