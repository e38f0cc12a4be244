/*
 * ButterKnife binding for RatingBar: the constructor fills the five star fields from the inflated
 * layout by id and type, and unbind clears them along with the target.
 */
package com.velmerex.solrovex.main.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmerex.solrovex.R;

public class RatingBar_ViewBinding implements Unbinder {
  public RatingBar target;

  @UiThread
  public RatingBar_ViewBinding(RatingBar target) {
    // The bar itself is the view root that is searched.
    this(target, target);
  }

  @UiThread
  public RatingBar_ViewBinding(RatingBar target, View source) {
    this.target = target;

    // A missing id, or a view that is not a StarView, fails here with an error naming the field.
    target.star0 = Utils.findRequiredViewAsType(source, R.id.star0, "field 'star0'", StarView.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", StarView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", StarView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", StarView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'star4'", StarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingBar target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.star0 = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
  }
}
