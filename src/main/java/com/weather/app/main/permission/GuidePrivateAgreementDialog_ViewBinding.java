/*
 * Fills the dialog's four text view fields from its inflated layout and clears them again on
 * unbind. The one-argument constructor searches the dialog window's decor view, so it finds the
 * views only after setContentView has run; onCreate calls setContentView before it binds.
 */
package com.weather.app.main.permission;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.weather.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class GuidePrivateAgreementDialog_ViewBinding implements Unbinder {
    public GuidePrivateAgreementDialog target;

    @UiThread
    public GuidePrivateAgreementDialog_ViewBinding(GuidePrivateAgreementDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuidePrivateAgreementDialog_ViewBinding(GuidePrivateAgreementDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvDisagree = Utils.findRequiredViewAsType(source, R.id.tv_disagree, "field 'tvDisagree'", TextView.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuidePrivateAgreementDialog target = this.target;
        // A second unbind throws here because the first one cleared target; nulling the fields
        // then drops the dialog's view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTips = null;
        target.tvDisagree = null;
        target.tvAgree = null;
    }
}
