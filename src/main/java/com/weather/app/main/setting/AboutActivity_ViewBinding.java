/*
 * Wires up the about screen: it fills the app-name text field and attaches a click listener to
 * each of the user, privacy, back and logo views. Every listener calls the activity's
 * onViewClicked with the tapped view. The clickable views are kept in fields so unbind can detach
 * their listeners. The one-argument constructor looks views up under the activity window's decor
 * view, so the content view must already be set.
 */
package com.weather.app.main.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.weather.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity target;

    public View userView;
    public View privacyView;
    public View backView;
    public View logoView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        // Reused for each lookup; each result is copied into its own field before the next lookup
        // overwrites it.
        View view;
        target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_user, "method 'onViewClicked'");
        userView = view;
        // The listener forwards the view it receives, so onViewClicked can branch on that view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onViewClicked'");
        logoView = view;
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
        AboutActivity target = this.target;
        // Calling unbind twice throws here. The first call nulls target and the text field, then
        // removes each stored view's listener and nulls the view, so none of these listeners keep
        // the activity reachable.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAppName = null;

        userView.setOnClickListener(null);
        userView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        backView.setOnClickListener(null);
        backView = null;
        logoView.setOnClickListener(null);
        logoView = null;
    }
}
