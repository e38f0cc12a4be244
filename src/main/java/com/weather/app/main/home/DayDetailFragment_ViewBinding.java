/*
 * Looks up the views of a DayDetailFragment's inflated layout by id and stores each one in the
 * fragment's matching public field, then nulls them all again on unbind. The constructor has to be
 * given the fragment's root view as source, because every lookup searches below it. The binding
 * keeps the fragment in target between the two calls, and unbind works exactly once.
 */
package com.weather.app.main.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.app.R;
import com.weather.app.view.AirQualityIndicatorView;

public class DayDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind; null afterwards marks the binding as
   * spent.
   */
  public DayDetailFragment target;

  /**
   * Must run on the UI thread after the layout is inflated; findRequiredViewAsType throws when an
   * id is absent under source or the view is not of the given class, with the quoted field name in
   * the message.
   */
  @UiThread
  public DayDetailFragment_ViewBinding(DayDetailFragment target, View source) {
    this.target = target;

    target.tvSkycon = Utils.findRequiredViewAsType(source, R.id.tv_skycon, "field 'tvSkycon'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvComfortDesc = Utils.findRequiredViewAsType(source, R.id.tv_comfort_desc, "field 'tvComfortDesc'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.airQualityView = Utils.findRequiredViewAsType(source, R.id.air_quality_view, "field 'airQualityView'", AirQualityIndicatorView.class);
    target.tvAirQuality = Utils.findRequiredViewAsType(source, R.id.tv_air_quality, "field 'tvAirQuality'", TextView.class);
    target.tvAirSuggestion = Utils.findRequiredViewAsType(source, R.id.tv_air_suggestion, "field 'tvAirSuggestion'", TextView.class);
    target.tvSunRise = Utils.findRequiredViewAsType(source, R.id.tv_sun_rise, "field 'tvSunRise'", TextView.class);
    target.tvSunSet = Utils.findRequiredViewAsType(source, R.id.tv_sun_set, "field 'tvSunSet'", TextView.class);
    target.recyclerHour = Utils.findRequiredViewAsType(source, R.id.recycler_hour, "field 'recyclerHour'", RecyclerView.class);
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCalendarSuitable = Utils.findRequiredViewAsType(source, R.id.tv_calendar_suitable, "field 'tvCalendarSuitable'", TextView.class);
    target.tvCalendarTaboo = Utils.findRequiredViewAsType(source, R.id.tv_calendar_taboo, "field 'tvCalendarTaboo'", TextView.class);
    target.tvAirQualityNumber = Utils.findRequiredViewAsType(source, R.id.tv_air_quality_number, "field 'tvAirQualityNumber'", TextView.class);
    // The field name flAdBanner differs from its id fl_ad_fifteen_day_banner, so renaming either
    // side needs this line kept in step.
    target.flAdBanner = Utils.findRequiredViewAsType(source, R.id.fl_ad_fifteen_day_banner, "field 'flAdBanner'", FrameLayout.class);
    target.llCalendar = Utils.findRequiredViewAsType(source, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
  }

  /**
   * Drops every view reference so the fragment stops pinning a destroyed view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    DayDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call hits the check above even if a later line fails.
    this.target = null;

    // Each field set in the constructor is nulled here; a field added there must be added to this
    // list too.
    target.tvSkycon = null;
    target.tvTemperature = null;
    target.tvComfortDesc = null;
    target.recyclerView = null;
    target.airQualityView = null;
    target.tvAirQuality = null;
    target.tvAirSuggestion = null;
    target.tvSunRise = null;
    target.tvSunSet = null;
    target.recyclerHour = null;
    target.tvMonthDay = null;
    target.tvDate = null;
    target.tvCalendarSuitable = null;
    target.tvCalendarTaboo = null;
    target.tvAirQualityNumber = null;
    target.flAdBanner = null;
    target.llCalendar = null;
  }
}
