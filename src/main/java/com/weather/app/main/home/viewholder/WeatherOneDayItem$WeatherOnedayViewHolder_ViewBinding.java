/*
 * Binds the four views of one hourly forecast cell onto the holder's public fields by resource id,
 * and clears them again on unbind. The constructor fills the fields before the holder is used. A
 * second unbind throws because the first one nulls target.
 */
package com.weather.app.main.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.weather.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class WeatherOneDayItem$WeatherOnedayViewHolder_ViewBinding implements Unbinder {
  public WeatherOneDayItem.WeatherOnedayViewHolder target;

  @UiThread
  public WeatherOneDayItem$WeatherOnedayViewHolder_ViewBinding(
      WeatherOneDayItem.WeatherOnedayViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from source or the view
    // has a different type.
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvSkyDesc = Utils.findRequiredViewAsType(source, R.id.tv_sky_desc, "field 'tvSkyDesc'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherOneDayItem.WeatherOnedayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.tvHour = null;
    target.ivIcon = null;
    target.tvSkyDesc = null;
    target.tvTemperature = null;
  }
}
