package com.weather.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The weather video list: a status and the items under data.arr.
 */
public class WeatherVideoData implements Serializable {
    public int status;
    public DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public List<WeatherData> arr;

        public List<WeatherData> getArr() {
            return arr;
        }
    }
}
