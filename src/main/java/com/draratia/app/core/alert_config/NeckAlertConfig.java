/*
 * Supplies fixed values for the neck alert through the ProfileSource getters. getAvatarUrl gives
 * images_alert/neck and getCountry gives anim/alert_neck.json. The name, text and remaining
 * numeric getters return null, apart from getScore.
 */
package com.draratia.app.core.alert_config;

import android.content.Context;

import app.profile.model.ProfileSource;

public class NeckAlertConfig implements ProfileSource {

    public Context context;
    public NeckAlertConfig(Context context) {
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
        return "images_alert/neck";
    }

    @Override
    public Integer getAge() {
        return null;
    }

    @Override
    public Integer getFirstValue() {
        return null;
    }

    /**
     * Returns a JSON file path under anim/ whose name matches the images_alert/neck folder.
     */
    @Override
    public String getCountry() {
        return "anim/alert_neck.json";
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
     * Returns true, with getScore returning -1, the same pair as the breath, drink, eat and plank
     * configs. Every call returns these constants.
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
