/*
 * Carries the values for one notification: its id, title, weather text, temperature, a temperature
 * range string, an air value, an address, a Skycon and the isAirAdmin flag. It has only plain
 * getters and setters, and no field is checked or derived.
 */
package com.weather.app.bean;

import app.weather.Skycon;

public class NotificationBean {
    /**
     * The four constants are distinct ints from 1 to 4, so each named kind gets its own value for
     * notificationId.
     */
    public static final int KEY_NOF_ID_TOADY_ADMIN     = 1;
    public static final int KEY_NOF_ID_TOMORROW_ADMIN = 2;
    public static final int KEY_NOF_ID_AIR_ADMIN      = 3;
    public static final int KEY_NOF_ID_DISASTER_ADMIN = 4;

    public int    notificationId;
    public String title;
    public String weatherInfo;
    /**
     * temperature is a single float while temperatureScope is free text, so a range must be
     * formatted into a string before it is stored.
     */
    public float  temperature;
    public String temperatureScope;
    public int    air;
    public String address;
    public Skycon mSkycon;
    /**
     * isAirAdmin is a plain flag with no link to notificationId, and setting it does not change
     * the id.
     */
    public boolean isAirAdmin;

    public String getAddress() {
        return this.address;
    }

    public int getAir() {
        return this.air;
    }

    public int getNotificationId() {
        return this.notificationId;
    }

    public Skycon getSkycon() {
        return this.mSkycon;
    }

    public float getTemperature() {
        return this.temperature;
    }

    public String getTemperatureScope() {
        return this.temperatureScope;
    }

    public String getTitle() {
        return this.title;
    }

    public String getWeatherInfo() {
        return this.weatherInfo;
    }

    public boolean isAirAdmin() {
        return this.isAirAdmin;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAir(int air) {
        this.air = air;
    }

    public void setAirAdmin(boolean airAdmin) {
        this.isAirAdmin = airAdmin;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setSkycon(Skycon skycon) {
        this.mSkycon = skycon;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setTemperatureScope(String temperatureScope) {
        this.temperatureScope = temperatureScope;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeatherInfo(String weatherInfo) {
        this.weatherInfo = weatherInfo;
    }
}
