/*
 * Connects PlanGenerateActivity to its layout: every view field is looked up under a root view and
 * assigned onto the activity. Clicks on the Next button and the edit icon are routed through
 * debouncing listeners to the activity's onViewClicked, which tells them apart by view id. unbind
 * reverses all of this and may be called only once.
 */
package com.velmerex.solrovex.main.guide.plan;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.views.LoadingView;

public class PlanGenerateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  public PlanGenerateActivity target;

  /**
   * Views with click listeners are kept so unbind can detach them later.
   */
  public View btnNextView;

  public View editView;

  @UiThread
  public PlanGenerateActivity_ViewBinding(PlanGenerateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanGenerateActivity_ViewBinding(final PlanGenerateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so layout and field types must match.
    target.ivPlanCreatingHead = Utils.findRequiredViewAsType(source, R.id.iv_plan_creating_head, "field 'ivPlanCreatingHead'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.tvPlanCreatingHints = Utils.findRequiredViewAsType(source, R.id.tv_plan_creating_hints, "field 'tvPlanCreatingHints'", TextView.class);
    target.flyPlanCreating = Utils.findRequiredViewAsType(source, R.id.fly_plan_creating, "field 'flyPlanCreating'", FrameLayout.class);
    target.tvIntakeGoalValue = Utils.findRequiredViewAsType(source, R.id.tv_intake_goal_value, "field 'tvIntakeGoalValue'", TextView.class);
    target.tvIntakeGoalUnit = Utils.findRequiredViewAsType(source, R.id.tv_intake_goal_unit, "field 'tvIntakeGoalUnit'", TextView.class);
    target.flyPlanIntake = Utils.findRequiredViewAsType(source, R.id.fly_plan_intake, "field 'flyPlanIntake'", FrameLayout.class);
    target.clyIntakeContainer = Utils.findRequiredViewAsType(source, R.id.cly_intake_container, "field 'clyIntakeContainer'", ConstraintLayout.class);
    View view;
    // The Next button is looked up once and used both as the bound field and as a click source.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap on Next cannot start
    // MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The edit icon has no field on the activity; it is looked up only to attach its click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanGenerateActivity target = this.target;
    // A second unbind throws instead of failing later on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlanCreatingHead = null;
    target.loadingView = null;
    target.tvPlanCreatingHints = null;
    target.flyPlanCreating = null;
    target.tvIntakeGoalValue = null;
    target.tvIntakeGoalUnit = null;
    target.flyPlanIntake = null;
    target.clyIntakeContainer = null;
    target.btnNext = null;

    // Clearing the listeners drops the views' references to the activity after unbind.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
