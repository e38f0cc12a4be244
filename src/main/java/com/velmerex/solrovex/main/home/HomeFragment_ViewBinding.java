/*
 * Connects HomeFragment's drinking screen to its layout. The constructor finds twelve required
 * views by id and stores them in the fragment. It then reads two dimension resources into the
 * fragment's lock-cup radius and stroke width fields. unbind clears only the view fields; the two
 * dimension values are plain floats and stay set.
 */
package com.velmerex.solrovex.main.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.views.BottleView;
import com.velmerex.solrovex.main.views.WaterDropletsView;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is missing or the
    // view has another type.
    target.llDrink = Utils.findRequiredViewAsType(source, R.id.ll_drink, "field 'llDrink'", LinearLayout.class);
    target.tvCurrentCup = Utils.findRequiredViewAsType(source, R.id.tv_current_cup, "field 'tvCurrentCup'", TextView.class);
    target.vCup = Utils.findRequiredViewAsType(source, R.id.v_cup, "field 'vCup'", BottleView.class);
    target.ivSwitchCup = Utils.findRequiredViewAsType(source, R.id.iv_switch_cup, "field 'ivSwitchCup'", ImageView.class);
    target.ivWaterMascot = Utils.findRequiredViewAsType(source, R.id.iv_water_mascot, "field 'ivWaterMascot'", ImageView.class);
    target.tvDrunkDays = Utils.findRequiredViewAsType(source, R.id.tv_drunk_days, "field 'tvDrunkDays'", TextView.class);
    target.flyWaterDroplets = Utils.findRequiredViewAsType(source, R.id.fly_water_droplets, "field 'flyWaterDroplets'", FrameLayout.class);
    target.waterDropletsView = Utils.findRequiredViewAsType(source, R.id.water_droplets_view, "field 'waterDropletsView'", WaterDropletsView.class);
    target.ivMedals = Utils.findRequiredViewAsType(source, R.id.iv_medals, "field 'ivMedals'", ImageView.class);
    target.tvDrinkComplete = Utils.findRequiredViewAsType(source, R.id.tv_drink_complete, "field 'tvDrinkComplete'", TextView.class);
    target.tvDrinkTarget = Utils.findRequiredViewAsType(source, R.id.tv_drink_target, "field 'tvDrinkTarget'", TextView.class);
    target.flyDrinkNextTime = Utils.findRequiredViewAsType(source, R.id.fly_drink_next_time, "field 'flyDrinkNextTime'", FrameLayout.class);

    // Dimensions are read through the source view's context; getDimension returns pixels as a
    // float, so a value defined in dp is already scaled by the screen density.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mRadiusLockCup = res.getDimension(R.dimen.radius_lock_cup);
    target.mStrokeWidth = res.getDimension(R.dimen.stroke_width_lock_cup);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Throws if unbind has already run, since that cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDrink = null;
    target.tvCurrentCup = null;
    target.vCup = null;
    target.ivSwitchCup = null;
    target.ivWaterMascot = null;
    target.tvDrunkDays = null;
    target.flyWaterDroplets = null;
    target.waterDropletsView = null;
    target.ivMedals = null;
    target.tvDrinkComplete = null;
    target.tvDrinkTarget = null;
    target.flyDrinkNextTime = null;
  }
}
