/*
 * Top-level model of a weather API response parsed by Gson: status and metadata fields, the
 * queried location, and a ResultBean holding the realtime, minutely, hourly and daily sections, a
 * keypoint text and an alert. isValidate reports success from status alone. Result and its
 * sections can still be null after it passes, so check them separately.
 */
package com.weather.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WeatherBean implements Serializable {

    public static final long serialVersionUID = -526324944915280487L;
    public String status;
    @SerializedName("api_version")
    public String apiVersion;
    @SerializedName("api_status")
    public String apiStatus;
    public String lang;
    public String unit;
    public String timezone;
    /**
     * tzshift and serverTime are longs copied as given, with no unit conversion here.
     */
    public long tzshift;
    @SerializedName("server_time")
    public long serverTime;
    /**
     * error is filled only when the response carries an error key, and isValidate does not look at
     * it.
     */
    public String error;

    /**
     * Coordinates as a list of Doubles; this class does not fix their order or count.
     */
    public List<Double> location;
    public ResultBean result;



    public String getStatus() {
        return status;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getApiStatus() {
        return apiStatus;
    }

    public String getLang() {
        return lang;
    }

    public String getUnit() {
        return unit;
    }

    public String getTimezone() {
        return timezone;
    }

    public long getTzshift() {
        return tzshift;
    }

    public long getServerTime() {
        return serverTime;
    }

    public String getError() {
        return error;
    }

    public List<Double> getLocation() {
        return location;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setApiStatus(String apiStatus) {
        this.apiStatus = apiStatus;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTzshift(long tzshift) {
        this.tzshift = tzshift;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * A case-insensitive match on two success words: "OK" or "Success" gives true and "failed"
     * gives false. A null status gives false, because equalsIgnoreCase(null) returns false rather
     * than throwing.
     */
    public boolean isValidate() {
        return "ok".equalsIgnoreCase(status) || "success".equalsIgnoreCase(status);
    }

    /**
     * Container for the response's result sections; any section absent from the JSON stays null.
     */
    public static class ResultBean implements Serializable {
        public static final long serialVersionUID = -526324944915280486L;

        public RealTimeBean realtime;
        public MinutelyBean minutely;
        public HourlyBean hourly;
        public DailyBean daily;
        @SerializedName("forecast_keypoint")
        public String forecastKeypoint;
        public AlertBean alert;

        public RealTimeBean getRealtime() {
            return realtime;
        }

        public MinutelyBean getMinutely() {
            return minutely;
        }

        public HourlyBean getHourly() {
            return hourly;
        }

        public DailyBean getDaily() {
            return daily;
        }

        public String getForecastKeypoint() {
            return forecastKeypoint;
        }

        public AlertBean getAlert() {
            return alert;
        }

        public void setRealtime(RealTimeBean realtime) {
            this.realtime = realtime;
        }

        public void setMinutely(MinutelyBean minutely) {
            this.minutely = minutely;
        }

        public void setHourly(HourlyBean hourly) {
            this.hourly = hourly;
        }

        public void setDaily(DailyBean daily) {
            this.daily = daily;
        }

        public void setForecastKeypoint(String forecastKeypoint) {
            this.forecastKeypoint = forecastKeypoint;
        }

        public void setAlert(AlertBean alert) {
            this.alert = alert;
        }
    }
}
