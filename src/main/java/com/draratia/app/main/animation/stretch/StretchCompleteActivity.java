/*
 * Activity that only gives its base class the activity_stretch_complete layout; init performs no
 * setup.
 */
package com.draratia.app.main.animation.stretch;

import com.draratia.app.R;

import app.ui.activity.ButterKnifeActivity;

public class StretchCompleteActivity extends ButterKnifeActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_stretch_complete;
    }

    @Override
    public void init() {

    }
}
