/*
 * Connects a SecurityScanActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's field. For the five clickable views it also keeps the view here and
 * attaches a debouncing listener that forwards to target.onViewClicked. unbind() undoes this once:
 * it clears target, sets every bound field of the activity to null, removes the five listeners and
 * drops the kept views. A second unbind throws.
 */
package com.alvaza.cmanimlib.main.security;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.alvaza.cmanimlib.R;
import com.alvaza.cmanimlib.view.security.SecurityScanView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the scan screen's views to the activity's fields and its five clickable views to
 * onViewClicked; unbind() undoes both. Written in ButterKnife's generated form.
 */
public class SecurityScanActivity_ViewBinding implements Unbinder {
    /**
     * A null value marks the bindings as already cleared, which unbind checks first.
     */
    public SecurityScanActivity target;
    /**
     * These five views are kept only so unbind can detach their click listeners after the
     * activity's fields are cleared.
     */
    public View linClipbrdView;
    public View tvBottomClickView;
    public View imageBackSecurityView;
    public View linAppLockView;
    public View imageBackSecurity2View;

    @UiThread
    public SecurityScanActivity_ViewBinding(SecurityScanActivity target) {
        // Binding against the window's decor view needs the activity's content view set first, or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecurityScanActivity_ViewBinding(final SecurityScanActivity target, View source) {
        this.target = target;

        // This is reused as a temporary for each clickable view between the lookup, the cast and
        // the listener setup.
        View view;
        // findRequiredViewAsType throws when the id is missing or has another type, and the quoted
        // text names the field in that error.
        target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.lottieScan = Utils.findRequiredViewAsType(source, R.id.lottie_scan, "field 'lottieScan'", LottieAnimationView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvStatuDetail = Utils.findRequiredViewAsType(source, R.id.tv_statu_detail, "field 'tvStatuDetail'", TextView.class);
        // Clickable views are looked up untyped first, so the same view can be cast for the field
        // and kept as a plain View for unbind.
        view = Utils.findRequiredView(source, R.id.lin_clipbrd, "field 'linClipbrd' and method 'onViewClicked'");
        target.linClipbrd = Utils.castView(view, R.id.lin_clipbrd, "field 'linClipbrd'", LinearLayout.class);
        linClipbrdView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its reset,
        // posted from an earlier click, has run. Rapid taps on these views therefore reach
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, and onViewClicked tells the five views apart by
                // it.
                target.onViewClicked(p0);
            }
        });
        target.tvAppsize = Utils.findRequiredViewAsType(source, R.id.tv_appsize, "field 'tvAppsize'", TextView.class);
        target.linDanger = Utils.findRequiredViewAsType(source, R.id.lin_danger, "field 'linDanger'", LinearLayout.class);
        // The list is a custom SecurityScanView, so the layout element under this id must be of
        // that class.
        target.securityScanListView = Utils.findRequiredViewAsType(source, R.id.securityScanListView, "field 'securityScanListView'", SecurityScanView.class);
        target.llNoAntivirus = Utils.findRequiredViewAsType(source, R.id.ll_no_antivirus, "field 'llNoAntivirus'", LinearLayout.class);
        target.llProtection = Utils.findRequiredViewAsType(source, R.id.ll_protection, "field 'llProtection'", LinearLayout.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_bottom_click, "field 'tvBottomClick' and method 'onViewClicked'");
        target.tvBottomClick = Utils.castView(view, R.id.tv_bottom_click, "field 'tvBottomClick'", TextView.class);
        tvBottomClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linBottomClipbrd = Utils.findRequiredViewAsType(source, R.id.lin_bottom_clipbrd, "field 'linBottomClipbrd'", LinearLayout.class);
        target.llSafe = Utils.findRequiredViewAsType(source, R.id.ll_safe, "field 'llSafe'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.image_back_security, "field 'imageBackSecurity' and method 'onViewClicked'");
        target.imageBackSecurity = Utils.castView(view, R.id.image_back_security, "field 'imageBackSecurity'", ImageView.class);
        imageBackSecurityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_app_lock, "field 'linAppLock' and method 'onViewClicked'");
        target.linAppLock = Utils.castView(view, R.id.lin_app_lock, "field 'linAppLock'", LinearLayout.class);
        linAppLockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id tv_num_problem does not follow the field name, so a layout change must be matched
        // by id, not by field name.
        target.tvProblemNum = Utils.findRequiredViewAsType(source, R.id.tv_num_problem, "field 'tvProblemNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_back_security2, "field 'imageBackSecurity2' and method 'onViewClicked'");
        target.imageBackSecurity2 = Utils.castView(view, R.id.image_back_security2, "field 'imageBackSecurity2'", ImageView.class);
        imageBackSecurity2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlFirst is cast to LinearLayout while rlSecond is a RelativeLayout, and each layout
        // element must match its cast or binding fails.
        target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rlFirst'", LinearLayout.class);
        target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rlSecond'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecurityScanActivity target = this.target;
        // Calling unbind a second time lands here, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so the bound state is already marked off while the
        // rest is torn down.
        this.target = null;

        // After these lines the activity's view fields are null, so activity code running after
        // unbind must not touch them.
        target.linTop = null;
        target.tvNum = null;
        target.lottieScan = null;
        target.tvStatus = null;
        target.tvStatuDetail = null;
        target.linClipbrd = null;
        target.tvAppsize = null;
        target.linDanger = null;
        target.securityScanListView = null;
        target.llNoAntivirus = null;
        target.llProtection = null;
        target.llHistory = null;
        target.tvBottomClick = null;
        target.linBottomClipbrd = null;
        target.llSafe = null;
        target.imageBackSecurity = null;
        target.linAppLock = null;
        target.tvProblemNum = null;
        target.imageBackSecurity2 = null;
        target.rlFirst = null;
        target.rlSecond = null;

        // Removing the listeners stops the kept views from calling onViewClicked on the unbound
        // activity.
        linClipbrdView.setOnClickListener(null);
        linClipbrdView = null;
        tvBottomClickView.setOnClickListener(null);
        tvBottomClickView = null;
        imageBackSecurityView.setOnClickListener(null);
        imageBackSecurityView = null;
        linAppLockView.setOnClickListener(null);
        linAppLockView = null;
        imageBackSecurity2View.setOnClickListener(null);
        imageBackSecurity2View = null;
    }
}
