/*
 * Binds HeaderView's annotated fields and sends clicks on the quality view and the three alert
 * views to its onViewClicked(View); unbind releases all of it. The one-argument constructor
 * searches the header itself, since HeaderView is a View. The four clickable views are also kept
 * in fields here so their listeners can be cleared later. The other views are only found and cast.
 */
package com.weather.app.main.home.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.app.R;

public class HeaderView_ViewBinding implements Unbinder {
  public HeaderView target;

  public View viewQuality;

  public View viewAlert;

  public View viewAlert2;

  public View viewAlert3;

  @UiThread
  public HeaderView_ViewBinding(HeaderView target) {
    // HeaderView is a View, so it is its own search root for the ids.
    this(target, target);
  }

  @UiThread
  public HeaderView_ViewBinding(final HeaderView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and castView then checks the type, so a layout
    // that declares tv_quality as some other widget fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.tv_quality, "field 'tvQuality' and method 'onViewClicked'");
    target.tvQuality = Utils.castView(view, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    viewQuality = view;
    // The clicked view p0 is passed on so the child listener can tell which of the four views was
    // tapped; debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alert, "field 'tvAlert' and method 'onViewClicked'");
    target.tvAlert = Utils.castView(view, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    viewAlert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alert2, "field 'tvAlert2' and method 'onViewClicked'");
    target.tvAlert2 = Utils.castView(view, R.id.tv_alert2, "field 'tvAlert2'", TextView.class);
    viewAlert2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alert3, "field 'tvAlert3' and method 'onViewClicked'");
    target.tvAlert3 = Utils.castView(view, R.id.tv_alert3, "field 'tvAlert3'", TextView.class);
    viewAlert3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.llAlert = Utils.findRequiredViewAsType(source, R.id.ll_alert, "field 'llAlert'", LinearLayout.class);
    target.tvHeat = Utils.findRequiredViewAsType(source, R.id.tv_heat, "field 'tvHeat'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvAirType = Utils.findRequiredViewAsType(source, R.id.tv_air_type, "field 'tvAirType'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.adContainer8 = Utils.findRequiredViewAsType(source, R.id.ad_container_8, "field 'adContainer8'", FrameLayout.class);
    target.flAdLeft = Utils.findRequiredViewAsType(source, R.id.fl_ad_left, "field 'flAdLeft'", CardView.class);
    target.clHome = Utils.findRequiredViewAsType(source, R.id.cl_home, "field 'clHome'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuality = null;
    target.tvAlert = null;
    target.tvAlert2 = null;
    target.tvAlert3 = null;
    target.llAlert = null;
    target.tvHeat = null;
    target.ivVoice = null;
    target.tvAirType = null;
    target.tvInfo = null;
    target.adContainer8 = null;
    target.flAdLeft = null;
    target.clHome = null;

    // Each of the four click targets has its listener removed, which drops the listener's
    // reference to the header.
    viewQuality.setOnClickListener(null);
    viewQuality = null;
    viewAlert.setOnClickListener(null);
    viewAlert = null;
    viewAlert2.setOnClickListener(null);
    viewAlert2 = null;
    viewAlert3.setOnClickListener(null);
    viewAlert3 = null;
  }
}
