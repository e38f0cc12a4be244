/*
 * One sky condition entry with its time, used in the hourly skycon list.
 */
package com.weather.app.bean;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.utils.DateLongTypeAdapter;
import lib.weather.core.adapter.SkyconAdapter;

public class SkyconBean implements Serializable {
    public static final long serialVersionUID = -526324944915280463L;
    /**
     * Gson reads the time from either the date or the datetime key and passes it through
     * DateLongTypeAdapter. There is no setter, so only deserialization fills this field.
     */
    @SerializedName(value = "date", alternate = "datetime")
    @JsonAdapter(DateLongTypeAdapter.class)
    public long datetime;
    @JsonAdapter(SkyconAdapter.class)
    public String value;

    public long getDatetime() {
        return datetime;
    }


    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
