/*
 * Models one place with its code, coordinates, address texts, last weather and temperature, and
 * the isAreaDeled, isLocation and inMyCity flags. Equality and hashing rest on code alone, so sets
 * and maps treat two Area objects with the same code as one, whatever their other fields hold.
 * getFormatAddress derives a short display name from realAddr, falling back to address.
 */
package com.weather.app.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * 描述: 区域信息
 */

public class Area implements Serializable {

    public long code;
    public String address;
    public double lng;
    public double lat;
    public String district;
    public float temperature;
    public String realAddr;
    public String weather;
    public long id;
    public boolean isAreaDeled;
    public boolean isLocation;

    public boolean inMyCity;
    public Area() {
    }


    /**
     * A null or non-Area argument fails the instanceof test and gives false. Keep this in step
     * with hashCode, which also reads only code.
     */
    @Override public boolean equals(@Nullable Object obj) {
        return obj instanceof Area && this.code == ((Area)obj).getCode();
    }

    @Override public int hashCode() {
        // XOR of the high and low 32 bits of code gives the same value as Long.hashCode(code), so
        // equal codes give equal hashes.
        return (int) (code ^ (code >>> 32));
    }

    public Area(long code, String address, double lng, double lat) {
        this.code = code;
        this.address = address;
        this.lng = lng;
        this.lat = lat;
    }

    public String getAddress() {
        return this.address;
    }

    public long getCode() {
        return code;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Uses realAddr when it is non-empty, otherwise address with every comma removed, so that
     * fallback is never split and comes back whole. The chosen text is split on commas and the
     * last part is returned, e.g. "北京市,海淀区" gives "海淀区". If both fields are null or empty, the
     * result is the fixed "海淀区".
     */
    public String getFormatAddress() {
        String address = TextUtils.isEmpty(getRealAddr()) ? !TextUtils.isEmpty(getAddress()) ? getAddress().replace(",", "") : getAddress() : getRealAddr();
        if (!TextUtils.isEmpty(address)) {
            String[] split = address.split(",");

            if (split.length > 1) {
                address = split[split.length - 1];
                // "市辖区" is no real district name, take the part before it
                if (TextUtils.isEmpty("s") || TextUtils.equals(address, "市辖区")) {
                    address = split[split.length - 2];
                }
            }
        } else {
            address = "海淀区";
        }
        return address;
    }

    public long getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getRealAddr() {
        return realAddr;
    }

    public float getTemperature() {
        return temperature;
    }

    public String getWeather() {
        return weather;
    }

    public boolean isAreaDeled() {
        return isAreaDeled;
    }

    public boolean isInMyCity() {
        return this.inMyCity;
    }

    public boolean isLocation() {
        return this.isLocation;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaDeled(boolean areaDeled) {
        isAreaDeled = areaDeled;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInMyCity(boolean inMyCity) {
        this.inMyCity = inMyCity;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLocation(boolean location) {
        this.isLocation = location;
    }

    public void setRealAddr(String realAddr) {
        this.realAddr = realAddr;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

}
