/*
 * Holds one location fix in mutable public fields: region code, latitude and longitude as doubles,
 * and address and district text. Every field has a plain getter and setter, with no validation and
 * no derived values.
 */
package com.weather.app.bean;

import java.io.Serializable;

/**
 * One location fix as the location service hands it on.
 */
public class LocationBean implements Serializable {
    public String adCode;
    /**
     * Both coordinates default to 0.0 when never set, which looks the same as a real fix at that
     * point.
     */
    public double latitude;
    public double longitude;
    public String address;
    public String district;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
