/*
 * Holds one day's data for the share card in mutable public fields with plain accessors. Sky and
 * heat are strings, and the air value comes both as a number and as a text.
 */
package com.weather.app.bean;

import java.io.Serializable;

/**
 * One day's weather as the share card shows it.
 */
public class ShareWeatherInfoBean implements Serializable {
    public long timeMillis;
    public String skycon;
    public String heat;
    /**
     * airNum and airDesc are set through separate setters, and nothing keeps them consistent.
     */
    public float airNum;
    public String airDesc;

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public String getSkycon() {
        return skycon;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public float getAirNum() {
        return airNum;
    }

    public void setAirNum(float airNum) {
        this.airNum = airNum;
    }

    public String getAirDesc() {
        return airDesc;
    }

    public void setAirDesc(String airDesc) {
        this.airDesc = airDesc;
    }
}
