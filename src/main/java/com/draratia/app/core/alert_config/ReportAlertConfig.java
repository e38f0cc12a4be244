/*
 * Supplies the report alert's text. getName picks one of two title strings and getNickname picks
 * one of two content strings, both read through the stored context. Every other getter returns
 * null.
 */
package com.draratia.app.core.alert_config;

import android.content.Context;

import com.draratia.app.R;

import java.util.Random;

import app.profile.model.ProfileSource;

public class ReportAlertConfig implements ProfileSource {

    public Context context;
    public ReportAlertConfig(Context context) {
        this.context = context;
    }

    @Override
    public String getName() {
        // A fresh Random is made on each call. nextInt(2) yields 0 or 1, so alert_title1 and
        // alert_title2 each come back about half the time.
        Random random = new Random();
        int index = random.nextInt(2);
        if (index == 0) {
            return context.getResources().getString(R.string.alert_title1);
        } else {
            return context.getResources().getString(R.string.alert_title2);
        }

    }

    @Override
    public String getNickname() {
        // This pick is drawn independently of getName, so a title and its content need not match;
        // for example, alert_title1 may appear with alert_content2. A null context throws
        // NullPointerException here.
        Random random = new Random();
        int index = random.nextInt(2);
        if (index == 0) {
            return context.getResources().getString(R.string.alert_content1);
        } else {
            return context.getResources().getString(R.string.alert_content2);
        }
    }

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

    @Override
    public Boolean isVerified() {
        // Returns null here, unlike the true returned by the other alert configs.
        return null;
    }

    @Override
    public Integer getScore() {
        return null;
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
