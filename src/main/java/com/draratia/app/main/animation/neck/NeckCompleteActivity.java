/*
 * A completion screen opened by NeckActivity when its animation ends; it supplies its layout and
 * does nothing in init.
 */
package com.draratia.app.main.animation.neck;

import com.draratia.app.R;

import app.ui.activity.ButterKnifeActivity;

public class NeckCompleteActivity extends ButterKnifeActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_neck_complete;
    }

    @Override
    public void init() {

    }
}
