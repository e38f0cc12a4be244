/*
 * Supplies fixed display values for the breath alert through the ProfileSource getters.
 * getAvatarUrl gives the images_alert/breath asset path and getCountry gives the
 * anim/alert_breath.json path, while the name and text getters return null. Every call returns the
 * same values.
 */
package com.draratia.app.core.alert_config;

import android.content.Context;

import app.profile.model.ProfileSource;

public class BreathAlertConfig implements ProfileSource {

    public Context context;
    public BreathAlertConfig(Context context) {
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
        return "images_alert/breath";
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
        return "anim/alert_breath.json";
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
     * The pairing of isVerified true with getScore -1 is shared by the asset-based alert configs.
     * ExerciseAlertConfig returns false and 0 instead.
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
