/*
 * Supplies fixed values for the drink alert through the ProfileSource getters. Only getCountry
 * carries an asset, the anim/alert_drink.json path, and every call returns the same values.
 */
package com.draratia.app.core.alert_config;

import android.content.Context;

import app.profile.model.ProfileSource;

public class DrinkAlertConfig implements ProfileSource {

    public Context context;
    public DrinkAlertConfig(Context context) {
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

    /**
     * Unlike the breath, eat, neck and plank configs, this one gives no images_alert path, so
     * getAvatarUrl yields null.
     */
    @Override
    public String getAvatarUrl() {
        return null;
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
        return "anim/alert_drink.json";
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
     * Returns true, with getScore returning -1, matching the other asset-based alert configs.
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
