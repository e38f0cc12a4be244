/*
 * Binds NewsAlertActivity's image view, title and content text views, and root view by id. Each
 * lookup throws if its view is missing, and the typed ones also throw on a class mismatch. unbind
 * nulls every bound field and the target, and it throws if called a second time.
 */
package com.weather.app.main.alert;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.app.R;
import com.weather.app.view.SizeFixImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class NewsAlertActivity_ViewBinding implements Unbinder {
  public NewsAlertActivity target;

  @UiThread
  public NewsAlertActivity_ViewBinding(NewsAlertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsAlertActivity_ViewBinding(NewsAlertActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SizeFixImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // root is looked up without a class check, so any View type in the layout satisfies it.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target before the fields makes a second unbind hit the null check and throw.
    NewsAlertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.root = null;
  }
}
