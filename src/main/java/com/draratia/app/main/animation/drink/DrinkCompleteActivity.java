/*
 * Static completion screen shown after the drinking animation; it only supplies its layout and
 * sets nothing up.
 */
package com.draratia.app.main.animation.drink;

import com.draratia.app.R;

import app.ui.activity.ButterKnifeActivity;

public class DrinkCompleteActivity extends ButterKnifeActivity {

  @Override
  public int getLayoutId() {
    return R.layout.activity_drink_complete;
  }

  @Override
  public void init() {

  }
}
