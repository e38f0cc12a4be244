/*
 * Holds the hourly part of a weather response as two Gson-read lists, sky condition entries and
 * temperature entries, each entry stamped with a datetime.
 */
package com.weather.app.bean;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.List;

import app.utils.DateLongTypeAdapter;

public class HourlyBean implements Serializable{
    /**
     * A fixed serialVersionUID keeps Java-serialized copies readable after compatible changes to
     * the class.
     */
    public static final long serialVersionUID = -526324944915280472L;

    public List<SkyconBean> skycon;
    public List<TemperatureBean> temperature;

    public List<SkyconBean> getSkycon() {
        return skycon;
    }

    public List<TemperatureBean> getTemperature() {
        return temperature;
    }

    public void setSkycon(List<SkyconBean> skycon) {
        this.skycon = skycon;
    }

    public void setTemperature(List<TemperatureBean> temperature) {
        this.temperature = temperature;
    }

    /**
     * One hourly temperature sample: a time value and the temperature at that time.
     */
    public static class TemperatureBean implements Serializable{
        public static final long serialVersionUID = -526324944915280466L;

        /**
         * Gson converts datetime through DateLongTypeAdapter instead of its default long handling.
         */
        @JsonAdapter(DateLongTypeAdapter.class)
        public long datetime;
        public float value;

        public void setDatetime(long datetime) {
            this.datetime = datetime;
        }

        public void setValue(float value) {
            this.value = value;
        }


        public long getDatetime() {
            return datetime;
        }

        public float getValue() {
            return value;
        }
    }
}
