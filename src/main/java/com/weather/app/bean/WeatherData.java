/*
 * Holds one video list item as three strings. WeatherVideoData keeps these in data.arr.
 */
package com.weather.app.bean;

import java.io.Serializable;

/**
 * One item of the weather video list.
 */
public class WeatherData implements Serializable {
    public String title;
    public String contenturl;
    /**
     * The date is kept as received text and is never parsed here.
     */
    public String date;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContenturl() {
        return contenturl;
    }

    public void setContenturl(String contenturl) {
        this.contenturl = contenturl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
