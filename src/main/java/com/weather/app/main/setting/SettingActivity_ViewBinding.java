/*
 * Binds the settings screen's eight SettingItemView fields from its layout and attaches click
 * listeners to the feedback and about rows; both listeners call the activity's onViewClicked. The
 * switch rows get no listener here, because the activity registers itself for their switch clicks
 * in init. Only the two clicked views are stored, since unbind must remove their listeners; the
 * switch-row fields are simply cleared.
 */
package com.weather.app.main.setting;

import android.view.View;

import butterknife.Unbinder;

import com.weather.app.R;
import com.weather.app.view.SettingItemView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
    public SettingActivity target;

    public View suggestView;
    public View aboutView;
    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Looks views up under the window's decor view, so this must run after the activity has
        // set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup is typed as SettingItemView, and the quoted text names the field
        // that the view is for.
        target.mViewVersion = Utils.findRequiredViewAsType(source, R.id.view_version, "field 'mViewVersion'", SettingItemView.class);
        target.mViewTodayAdmin = Utils.findRequiredViewAsType(source, R.id.view_today_admin, "field 'mViewTodayAdmin'", SettingItemView.class);
        target.mViewTomorrowAdmin = Utils.findRequiredViewAsType(source, R.id.view_tomorrow_admin, "field 'mViewTomorrowAdmin'", SettingItemView.class);
        target.mViewDisasterAdmin = Utils.findRequiredViewAsType(source, R.id.view_disaster_admin, "field 'mViewDisasterAdmin'", SettingItemView.class);
        target.mViewAirAdmin = Utils.findRequiredViewAsType(source, R.id.view_air_admin, "field 'mViewAirAdmin'", SettingItemView.class);
        target.mViewNotification = Utils.findRequiredViewAsType(source, R.id.view_notification, "field 'mViewNotification'", SettingItemView.class);
        target.mViewAnim = Utils.findRequiredViewAsType(source, R.id.view_anim, "field 'mViewAnim'", SettingItemView.class);
        target.mViewLock = Utils.findRequiredViewAsType(source, R.id.view_lock_close, "field 'mViewLock'", SettingItemView.class);
        view = Utils.findRequiredView(source, R.id.view_problem_suggest, "method 'onViewClicked'");
        suggestView = view;
        // The tapped view is passed along so onViewClicked can tell the feedback row from the
        // about row by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_about, "method 'onViewClicked'");
        aboutView = view;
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
        SettingActivity target = this.target;
        // A second unbind throws because the first one nulled target. Clearing the fields and
        // detaching the listeners drops the references from the binding and the views back to the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewVersion = null;
        target.mViewTodayAdmin = null;
        target.mViewTomorrowAdmin = null;
        target.mViewDisasterAdmin = null;
        target.mViewAirAdmin = null;
        target.mViewNotification = null;
        target.mViewAnim = null;
        target.mViewLock = null;

        suggestView.setOnClickListener(null);
        suggestView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
    }
}
