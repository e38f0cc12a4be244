/*
 * Assigns and clears RateUsDialog's three view fields by id using ButterKnife helpers. The
 * one-argument constructor searches from the dialog window's decor view, so any view in the
 * dialog's content can be found. findRequiredViewAsType fails when a view is missing or has the
 * wrong type. unbind may run only once.
 */
package com.draratia.app.main.widget.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draratia.app.R;
import com.draratia.app.main.widget.StarRatingBar;

public class RateUsDialog_ViewBinding implements Unbinder {
    public RateUsDialog target;

    @UiThread
    public RateUsDialog_ViewBinding(RateUsDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RateUsDialog_ViewBinding(RateUsDialog target, View source) {
        this.target = target;

        // Each lookup names its field in the message string so that a failed lookup identifies
        // which field could not be bound.
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", StarRatingBar.class);
        target.btnDialogActionCancel = Utils.findRequiredViewAsType(source, R.id.btn_dialog_action_cancel, "field 'btnDialogActionCancel'", Button.class);
        target.btnDialogActionConfirm = Utils.findRequiredViewAsType(source, R.id.btn_dialog_action_confirm, "field 'btnDialogActionConfirm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RateUsDialog target = this.target;
        // The target is cleared before the fields are reset, so any later unbind call reaches this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ratingBar = null;
        target.btnDialogActionCancel = null;
        target.btnDialogActionConfirm = null;
    }
}
