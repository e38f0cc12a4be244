/*
 * Placeholder activity whose init does nothing; it only inflates the activity_test layout.
 */
package com.weather.app;

import app.base2.BaseActivity2;

/**
 * main test activity
 */
public class TestActivity extends BaseActivity2 {

    @Override
    public void init() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_test;
    }
}
