/*
 * Serializable value pairing a time with a video URL through plain getters and setters; toString
 * appends both fields to the default Object string, so the class name and identity hash stay
 * visible in logs.
 */
package com.weather.app.core.weathervideo;

import java.io.Serializable;

public class WeatherEntry implements Serializable {
    public long time;
    public String videoUrl;

    public long getTime() {
        return time;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        return super.toString()+"{" +
                "time=" + time +
                ", videoUrl='" + videoUrl + '\'' +
                '}';
    }
}
