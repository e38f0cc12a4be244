/*
 * Supplies fixed values for the exercise alert through the ProfileSource getters, using a drawable
 * resource rather than asset paths. getFirstValue returns R.drawable.ic_alert_strench, and
 * getAvatarUrl and getCountry return null.
 */
package com.draratia.app.core.alert_config;

import android.content.Context;

import com.draratia.app.R;

import app.profile.model.ProfileSource;

public class ExerciseAlertConfig implements ProfileSource {

    public Context context;
    public ExerciseAlertConfig(Context context) {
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
        return null;
    }

    @Override
    public Integer getAge() {
        return null;
    }

    /**
     * This is the only alert config that fills getFirstValue, and it holds a resource id rather
     * than a path.
     */
    @Override
    public Integer getFirstValue() {
        return R.drawable.ic_alert_strench;
    }

    @Override
    public String getCountry() {
        return null;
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
     * Returning false here, with getScore returning 0, sets this config apart from the asset-based
     * ones, which return true and -1.
     */
    @Override
    public Boolean isVerified() {
        return false;
    }

    @Override
    public Integer getScore() {
        return 0;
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
