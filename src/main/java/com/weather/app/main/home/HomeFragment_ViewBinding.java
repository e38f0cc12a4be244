/*
 * Copies the views HomeFragment uses out of a source view into the fragment's fields, and clears
 * them again. The constructor looks each view up in source by resource id, passing a label that
 * names the target field, and stores the result on target. unbind drops the target reference and
 * nulls the same seventeen fields. The target reference is the only state, so each instance can be
 * unbound once, and the fields are usable only between construction and unbind.
 */
package com.weather.app.main.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weather.app.R;
import com.weather.app.main.home.view.HeaderView;
import com.weather.app.main.home.view.HourlyWeatherView;
import com.weather.app.main.home.view.TodayTomorrowView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup gets the source view, the resource id, a field label and, for most fields, the
    // expected view class; no assignment depends on another, so their order does not matter.
    target.mTodayTomorrowView = Utils.findRequiredViewAsType(source, R.id.view_today_tomorrow, "field 'mTodayTomorrowView'", TodayTomorrowView.class);
    target.recyclerOneDay = Utils.findRequiredViewAsType(source, R.id.recycler_one_day, "field 'recyclerOneDay'", HourlyWeatherView.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.tv24hours = Utils.findRequiredViewAsType(source, R.id.tv_24hours, "field 'tv24hours'", TextView.class);
    target.tv2hoursProbability = Utils.findRequiredViewAsType(source, R.id.tv_2hours_probability, "field 'tv2hoursProbability'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mLl15daysLayout = Utils.findRequiredViewAsType(source, R.id.ll_15days_layout, "field 'mLl15daysLayout'", LinearLayout.class);
    target.mLlLifeIndexLayout = Utils.findRequiredViewAsType(source, R.id.ll_life_index_layout, "field 'mLlLifeIndexLayout'", LinearLayout.class);
    target.mLlWeatherForecastLayout = Utils.findRequiredViewAsType(source, R.id.ll_weather_forecast_layout, "field 'mLlWeatherForecastLayout'", LinearLayout.class);
    target.adContainer9 = Utils.findRequiredViewAsType(source, R.id.ad_container_9, "field 'adContainer9'", FrameLayout.class);
    target.adContainer10 = Utils.findRequiredViewAsType(source, R.id.ad_container_10, "field 'adContainer10'", FrameLayout.class);
    target.mFlAdRight = Utils.findRequiredViewAsType(source, R.id.fl_ad_right, "field 'mFlAdRight'", CardView.class);
    target.ivHxGame = Utils.findRequiredViewAsType(source, R.id.iv_hx_game, "field 'ivHxGame'", ImageView.class);
    // The two divider lookups pass no expected class, unlike the other fields.
    target.dividerAd9 = Utils.findRequiredView(source, R.id.divider_ad_9, "field 'dividerAd9'");
    target.dividerAd10 = Utils.findRequiredView(source, R.id.divider_ad_10, "field 'dividerAd10'");
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", HeaderView.class);
    target.rl24hours = Utils.findRequiredViewAsType(source, R.id.rl_24hours, "field 'rl24hours'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Reading target into a local lets the check and the clearing use one reference; a second
    // unbind finds null here and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so the binding counts as spent even though the
    // fields are still nulled through the local copy.
    this.target = null;

    target.mTodayTomorrowView = null;
    target.recyclerOneDay = null;
    target.coordinator = null;
    target.tv24hours = null;
    target.tv2hoursProbability = null;
    target.smartRefreshLayout = null;
    target.mLl15daysLayout = null;
    target.mLlLifeIndexLayout = null;
    target.mLlWeatherForecastLayout = null;
    target.adContainer9 = null;
    target.adContainer10 = null;
    target.mFlAdRight = null;
    target.ivHxGame = null;
    target.dividerAd9 = null;
    target.dividerAd10 = null;
    target.headerView = null;
    target.rl24hours = null;
  }
}
