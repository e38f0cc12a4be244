/*
 * Binds the activity's WebView and toolbar by looking up their ids in a root view and assigning
 * them to its public fields; unbind clears both fields again.
 */
package com.draratia.app.main;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draratia.app.R;
import cm.largeboard.view.MyToolbar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity activity;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity activity) {
    // The root view defaults to the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the field description names it in the error.
    activity.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    activity.webTitle = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'webTitle'", MyToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = activity;
    // A second unbind throws because the activity reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mWebView = null;
    target.webTitle = null;
  }
}
