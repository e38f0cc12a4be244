/*
 * Wires the home step screen's views into a HomeStepFragment. The constructor looks up each
 * required view under the given root and stores it in the fragment's fields. It also attaches
 * debounced click listeners that all forward to the fragment's single onViewClicked(View) handler.
 * Clickable views are kept in this object's own fields so unbind can later detach their listeners.
 * The constructor runs once the layout exists, and unbind runs exactly once when the view goes
 * away; after that every bound field of the fragment is null.
 */
package com.draratia.app.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.draratia.app.R;
import com.draratia.app.main.widget.ArcProgress;

public class HomeStepFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public HomeStepFragment target;

  /**
   * Views that have a click listener are held here, apart from the fragment's fields. The ll_*,
   * fl_trends and tv_font_size views are never stored in the fragment, yet unbind still needs them
   * to remove their listeners.
   */
  public View viewArcProgressBar;

  public View viewIvAchievement;

  public View viewLlCal;

  public View viewLlDuration;

  public View viewLlRecordStep;

  public View viewFlTrends;

  public View viewLlStep;

  public View viewLlDistance;

  public View viewTvFontSize;

  @UiThread
  public HomeStepFragment_ViewBinding(final HomeStepFragment fragment, View source) {
    this.target = fragment;

    View view;
    // findRequiredView fails with the quoted description if the id is missing under source, so a
    // layout without iv_achievement stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_achievement, "field 'ivAchievement' and method 'onViewClicked'");
    fragment.ivAchievement = Utils.castView(view, R.id.iv_achievement, "field 'ivAchievement'", ImageView.class);
    viewIvAchievement = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession. The clicked
    // view is passed on so onViewClicked can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arc_progress_bar, "field 'arcProgressBar' and method 'onViewClicked'");
    fragment.arcProgressBar = Utils.castView(view, R.id.arc_progress_bar, "field 'arcProgressBar'", ArcProgress.class);
    viewArcProgressBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    // Display-only views are bound by type with no listener, so unbind only has to null them.
    fragment.tvStepCountToday = Utils.findRequiredViewAsType(source, R.id.tv_step_count_today, "field 'tvStepCountToday'", TextView.class);
    fragment.tvStepCountGoal = Utils.findRequiredViewAsType(source, R.id.tv_step_count_goal, "field 'tvStepCountGoal'", TextView.class);
    fragment.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    fragment.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", TextView.class);
    fragment.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    fragment.tvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tvDistanceUnit'", TextView.class);
    fragment.lottieView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieView'", LottieAnimationView.class);
    fragment.lottieStar = Utils.findRequiredViewAsType(source, R.id.lottie_star, "field 'lottieStar'", LottieAnimationView.class);
    // mClDistance is bound as a plain View, so no cast is done and any view type with this id is
    // accepted.
    fragment.mClDistance = Utils.findRequiredView(source, R.id.cl_distance, "field 'mClDistance'");
    fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    fragment.mIvCard1 = Utils.findRequiredViewAsType(source, R.id.iv_card_1, "field 'mIvCard1'", ImageView.class);
    fragment.mIvCard2 = Utils.findRequiredViewAsType(source, R.id.iv_card_2, "field 'mIvCard2'", ImageView.class);
    // From here on, views are bound only for clicks. The fragment has no field for them, and the
    // reference kept in this object is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.ll_distance, "method 'onViewClicked'");
    viewLlDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cal, "method 'onViewClicked'");
    viewLlCal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_duration, "method 'onViewClicked'");
    viewLlDuration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_trends, "method 'onViewClicked'");
    viewFlTrends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_step, "method 'onViewClicked'");
    viewLlStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record_step, "method 'onViewClicked'");
    viewLlRecordStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_font_size, "method 'onViewClicked'");
    viewTvFontSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeStepFragment fragment = this.target;
    // A null target means unbind already ran, so a repeat call is rejected instead of working on
    // fields that were already cleared.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else so any later call hits the check above.
    this.target = null;

    fragment.ivAchievement = null;
    fragment.arcProgressBar = null;
    fragment.tvStepCountToday = null;
    fragment.tvStepCountGoal = null;
    fragment.tvDistance = null;
    fragment.tvCal = null;
    fragment.tvDuration = null;
    fragment.tvDistanceUnit = null;
    fragment.lottieView = null;
    fragment.lottieStar = null;
    fragment.mClDistance = null;
    fragment.viewPager = null;
    fragment.mIvCard1 = null;
    fragment.mIvCard2 = null;

    // Removing each listener cuts the link from the view to its anonymous listener, which captures
    // the fragment. Views that outlive the binding then no longer keep the fragment reachable.
    viewIvAchievement.setOnClickListener(null);
    viewIvAchievement = null;
    viewArcProgressBar.setOnClickListener(null);
    viewArcProgressBar = null;
    viewLlDistance.setOnClickListener(null);
    viewLlDistance = null;
    viewLlCal.setOnClickListener(null);
    viewLlCal = null;
    viewLlDuration.setOnClickListener(null);
    viewLlDuration = null;
    viewFlTrends.setOnClickListener(null);
    viewFlTrends = null;
    viewLlStep.setOnClickListener(null);
    viewLlStep = null;
    viewLlRecordStep.setOnClickListener(null);
    viewLlRecordStep = null;
    viewTvFontSize.setOnClickListener(null);
    viewTvFontSize = null;
  }
}
