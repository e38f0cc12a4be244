/*
 * Supplies fixed values for the plank alert through the ProfileSource getters. getAvatarUrl gives
 * images_alert/plank and getCountry gives anim/alert_plank.json. The remaining getters return
 * null, apart from isVerified and getScore.
 */
package com.draratia.app.core.alert_config;

import android.content.Context;

import app.profile.model.ProfileSource;

public class PlankAlertConfig implements ProfileSource {

    public Context context;
    public PlankAlertConfig(Context context) {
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
        return "images_alert/plank";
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
     * The JSON path and the images_alert folder share the name plank, as in the other asset-based
     * configs.
     */
    @Override
    public String getCountry() {
        return "anim/alert_plank.json";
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

    @Override
    public Boolean isVerified() {
        return true;
    }

    /**
     * Returns -1, with isVerified returning true, the pairing shared with the breath, drink, eat
     * and neck configs.
     */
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
