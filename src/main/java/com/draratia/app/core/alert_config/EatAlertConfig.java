/*
 * Supplies fixed values for the eat alert through the ProfileSource getters. getAvatarUrl gives
 * images_alert/eat and getCountry gives anim/alert_eat.json, while the name, text and count
 * getters return null.
 */
package com.draratia.app.core.alert_config;

import android.content.Context;

import app.profile.model.ProfileSource;

public class EatAlertConfig implements ProfileSource {

    public Context context;
    public EatAlertConfig(Context context) {
        this.context = context;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getNickname() {
        return null;
    }

    @Override
    public String getAvatarUrl() {
        // This is a folder-like path with no file extension, unlike the JSON file path that
        // getCountry returns.
        return "images_alert/eat";
    }

    @Override
    public Integer getAge() {
        return null;
    }

    @Override
    public Integer getFirstValue() {
        return null;
    }

    @Override
    public String getCountry() {
        return "anim/alert_eat.json";
    }

    @Override
    public Integer getStatus() {
        return null;
    }

    @Override
    public Integer getLevel() {
        return null;
    }

    @Override
    public Integer getRank() {
        return null;
    }

    /**
     * Returns true, with getScore returning -1, the same pairing as the breath, drink, neck and
     * plank configs.
     */
    @Override
    public Boolean isVerified() {
        return true;
    }

    @Override
    public Integer getScore() {
        return -1;
    }

    @Override
    public String getNote() {
        return null;
    }

    @Override
    public Integer getVersion() {
        return null;
    }

    @Override
    public Integer getCount() {
        return null;
    }
}
