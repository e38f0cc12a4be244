/*
 * Butter Knife view binding for RateUsDialog. It looks up the star bar, the close image and the
 * confirm text view by id in a source view and assigns them to the dialog's fields. unbind sets
 * those three fields back to null, and calling it a second time throws.
 */
package com.weather.app.main.setting.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.weather.app.R;
import com.weather.app.view.StarRatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class RateUsDialog_ViewBinding implements Unbinder {
    public RateUsDialog target;

    @UiThread
    public RateUsDialog_ViewBinding(RateUsDialog target) {
        // Uses the decor view of the dialog's window as the search root, so the layout must be set
        // before this binding is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RateUsDialog_ViewBinding(RateUsDialog target, View source) {
        this.target = target;

        // Each required lookup fails when its id is missing from the layout or its view has an
        // unexpected type.
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", StarRatingBar.class);
        target.mIvRateUsClose = Utils.findRequiredViewAsType(source, R.id.iv_rate_us_close, "field 'mIvRateUsClose'", ImageView.class);
        target.bTvRateUs = Utils.findRequiredViewAsType(source, R.id.tv_rate_us_confirm, "field 'bTvRateUs'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RateUsDialog target = this.target;
        // Guards against a double unbind: target is cleared on the first call, so the second call
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ratingBar = null;
        target.mIvRateUsClose = null;
        target.bTvRateUs = null;
    }
}
