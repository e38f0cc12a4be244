/*
 * A completion screen shown after the fruit animation; it only supplies its layout and does
 * nothing in init.
 */
package com.draratia.app.main.animation.fruit;

import com.draratia.app.R;

import app.ui.activity.ButterKnifeActivity;

public class EatCompleteActivity extends ButterKnifeActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_eat_complete;
    }

    @Override
    public void init() {

    }

}
