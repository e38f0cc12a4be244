/*
 * Binds the share page's views, as ButterKnife generates it: the weather texts and backgrounds of
 * the shown card and of the card that is captured for sharing, and the edit button, whose clicks
 * go to onViewClicked.
 */
package com.weather.app.main.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.app.R;

/**
 * Keeps the target and the one view with a listener, so unbind can clear both later.
 */
public class ShareFragment_ViewBinding implements Unbinder {
    public ShareFragment target;

    /**
     * Kept apart from target.ivEdit because unbind nulls that field but must still remove the
     * click listener from this view.
     */
    public View editView;

    /**
     * Must run on the UI thread. Each required lookup throws if its id is missing from source or
     * has the wrong type, and the error names the field text given here.
     */
    @UiThread
    public ShareFragment_ViewBinding(final ShareFragment target, View source) {
        this.target = target;

        View view;
        // Every id is required, so the layout must hold both the shown and the captured variant of
        // each text and background.
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvInfoShare = Utils.findRequiredViewAsType(source, R.id.tv_info_share, "field 'tvInfoShare'", TextView.class);
        target.tvHeat = Utils.findRequiredViewAsType(source, R.id.tv_heat, "field 'tvHeat'", TextView.class);
        target.tvHeatShare = Utils.findRequiredViewAsType(source, R.id.tv_heat_share, "field 'tvHeatShare'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvAddressShare = Utils.findRequiredViewAsType(source, R.id.tv_address_share, "field 'tvAddressShare'", TextView.class);
        target.tvAirType = Utils.findRequiredViewAsType(source, R.id.tv_air_type, "field 'tvAirType'", TextView.class);
        target.tvAirTypeShare = Utils.findRequiredViewAsType(source, R.id.tv_air_type_share, "field 'tvAirTypeShare'", TextView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.ivBgShare = Utils.findRequiredViewAsType(source, R.id.iv_bg_share, "field 'ivBgShare'", ImageView.class);
        // Looked up as a plain View first, so the same reference can take the listener and be
        // stored in editView after the cast.
        view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
        target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        editView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlAppInfo = Utils.findRequiredViewAsType(source, R.id.rl_app_info, "field 'rlAppInfo'", RelativeLayout.class);
        target.clShare = Utils.findRequiredViewAsType(source, R.id.cl_share, "field 'clShare'", ConstraintLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvContentShare = Utils.findRequiredViewAsType(source, R.id.tv_content_share, "field 'tvContentShare'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareFragment target = this.target;
        // A second unbind fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so this binding holds no reference
        // to the fragment afterwards.
        this.target = null;

        target.tvInfo = null;
        target.tvInfoShare = null;
        target.tvHeat = null;
        target.tvHeatShare = null;
        target.tvAddress = null;
        target.tvAddressShare = null;
        target.tvAirType = null;
        target.tvAirTypeShare = null;
        target.ivBg = null;
        target.ivBgShare = null;
        target.ivEdit = null;
        target.rlAppInfo = null;
        target.clShare = null;
        target.tvContent = null;
        target.tvContentShare = null;

        // Removing the listener drops the closure's hold on the target from the view.
        editView.setOnClickListener(null);
        editView = null;
    }
}
