/*
 * Pairs a timestamp with a temperature and a Skycon, and takes identity from datetime alone.
 */
package com.weather.app.bean;

import androidx.annotation.Nullable;

import app.weather.Skycon;

public class HourlyEntity {
    public double temperature;
    public Skycon mSkycon;
    public long datetime;

    /**
     * Entries with the same datetime are equal even when temperature or sky differ, so a HashSet
     * keeps only the first one added per timestamp.
     */
    @Override public boolean equals(@Nullable Object obj) {
        return obj instanceof HourlyEntity && this.datetime == ((HourlyEntity)obj).datetime;
    }

    @Override public int hashCode() {
        return (int) (datetime ^ (datetime >>> 32));
    }

    public long getDatetime() {
        return datetime;
    }

    public Skycon getSkycon() {
        return mSkycon;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public void setSkycon(Skycon skycon) {
        this.mSkycon = skycon;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }
}
