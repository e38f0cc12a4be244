/*
 * Binds the toolbar, the two text views and the image of AQIDescriptionActivity's layout to its
 * fields, and nulls them all again on unbind.
 */
package com.weather.app.main.aqi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.weather.app.R;
import com.weather.app.view.MyToolbar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class AQIDescriptionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it to detect a repeated call.
   */
  public AQIDescriptionActivity target;

  @UiThread
  public AQIDescriptionActivity_ViewBinding(AQIDescriptionActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AQIDescriptionActivity_ViewBinding(AQIDescriptionActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing under source or the view
    // has another class.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolbar.class);
    target.tvSourceContent = Utils.findRequiredViewAsType(source, R.id.tv_source_content, "field 'tvSourceContent'", TextView.class);
    target.tvHealthContent = Utils.findRequiredViewAsType(source, R.id.tv_health_content, "field 'tvHealthContent'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AQIDescriptionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity holds no references to these views.
    target.myToolbar = null;
    target.tvSourceContent = null;
    target.tvHealthContent = null;
    target.ivImg = null;
  }
}
