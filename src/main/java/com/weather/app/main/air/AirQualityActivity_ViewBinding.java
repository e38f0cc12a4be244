/*
 * Connects an AirQualityActivity to its inflated layout. The constructor finds each required view
 * by id under a root view and stores it in the matching activity field. It also wires six
 * pollutant rows to the activity's single onViewClicked handler. A lookup throws if a view is
 * missing or has the wrong class, so binding must run after the layout is set. The row views are
 * kept here so unbind can detach their listeners; unbind then clears every field it set, and it
 * can run only once.
 */
package com.weather.app.main.air;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.weather.app.R;
import com.weather.app.view.MyToolbar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AirQualityActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null in unbind, which is how a second unbind
   * call is detected.
   */
  public AirQualityActivity target;

  /**
   * Each row view is kept only so unbind can remove the click listener installed on it; the five
   * row fields below serve the same purpose.
   */
  public View rlPm25;

  public View rlPm10;

  public View rlSo2;

  public View rlNo2;

  public View rlCo;

  public View rlO3;

  /**
   * Searches from the window's decor view, so every view in the activity's content is reachable;
   * call after setContentView or the required lookups fail.
   */
  @UiThread
  public AirQualityActivity_ViewBinding(AirQualityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirQualityActivity_ViewBinding(final AirQualityActivity target, View source) {
    this.target = target;

    // Each description string names the field for the exception message raised when its id is
    // absent or the view has another class.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieView'", LottieAnimationView.class);
    target.tvQualityNum = Utils.findRequiredViewAsType(source, R.id.tv_quality_num, "field 'tvQualityNum'", TextView.class);
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvPm25 = Utils.findRequiredViewAsType(source, R.id.tv_pm25, "field 'tvPm25'", TextView.class);
    target.tvPm10 = Utils.findRequiredViewAsType(source, R.id.tv_pm10, "field 'tvPm10'", TextView.class);
    target.tvSo2 = Utils.findRequiredViewAsType(source, R.id.tv_so2, "field 'tvSo2'", TextView.class);
    target.tvNo2 = Utils.findRequiredViewAsType(source, R.id.tv_no2, "field 'tvNo2'", TextView.class);
    target.tvCo = Utils.findRequiredViewAsType(source, R.id.tv_co, "field 'tvCo'", TextView.class);
    target.tvO3 = Utils.findRequiredViewAsType(source, R.id.tv_o3, "field 'tvO3'", TextView.class);
    target.tvConditioner = Utils.findRequiredViewAsType(source, R.id.tv_conditioner, "field 'tvConditioner'", TextView.class);
    target.tvExercise = Utils.findRequiredViewAsType(source, R.id.tv_exercise, "field 'tvExercise'", TextView.class);
    target.tvSuggestAir = Utils.findRequiredViewAsType(source, R.id.tv_suggest_air, "field 'tvSuggestAir'", TextView.class);
    target.tvSuggestAllergy = Utils.findRequiredViewAsType(source, R.id.tv_suggest_allergy, "field 'tvSuggestAllergy'", TextView.class);
    target.ivSuggest = Utils.findRequiredViewAsType(source, R.id.iv_suggest, "field 'ivSuggest'", ImageView.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.freshHeader = Utils.findRequiredViewAsType(source, R.id.fresh_header, "field 'freshHeader'", ClassicsHeader.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolbar.class);
    // llAd is found without a class check, so any View type in the layout is accepted for it.
    target.llAd = Utils.findRequiredView(source, R.id.ll_ad, "field 'llAd'");
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One local is reused for each clickable row: it is found, saved to its field, then given a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_pm25, "method 'onViewClicked'");
    rlPm25 = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread runs the
    // re-enable it posts after a click, so rapid taps produce one handler call; the clicked view
    // is passed through to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pm10, "method 'onViewClicked'");
    rlPm10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_so2, "method 'onViewClicked'");
    rlSo2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_no2, "method 'onViewClicked'");
    rlNo2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_co, "method 'onViewClicked'");
    rlCo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_o3, "method 'onViewClicked'");
    rlO3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling the target before clearing makes a repeated unbind throw
    // IllegalStateException instead of touching the activity again.
    AirQualityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree.
    target.llRoot = null;
    target.lottieView = null;
    target.tvQualityNum = null;
    target.tvQuality = null;
    target.tvPublishTime = null;
    target.tvPm25 = null;
    target.tvPm10 = null;
    target.tvSo2 = null;
    target.tvNo2 = null;
    target.tvCo = null;
    target.tvO3 = null;
    target.tvConditioner = null;
    target.tvExercise = null;
    target.tvSuggestAir = null;
    target.tvSuggestAllergy = null;
    target.ivSuggest = null;
    target.tvSuggest = null;
    target.llToolbar = null;
    target.freshHeader = null;
    target.rlHeader = null;
    target.myToolbar = null;
    target.llAd = null;
    target.flAd = null;
    target.refreshLayout = null;

    // Listeners are detached before the row references are dropped; the rows are non-null here
    // because the constructor assigns all six.
    rlPm25.setOnClickListener(null);
    rlPm25 = null;
    rlPm10.setOnClickListener(null);
    rlPm10 = null;
    rlSo2.setOnClickListener(null);
    rlSo2 = null;
    rlNo2.setOnClickListener(null);
    rlNo2 = null;
    rlCo.setOnClickListener(null);
    rlCo = null;
    rlO3.setOnClickListener(null);
    rlO3 = null;
  }
}
