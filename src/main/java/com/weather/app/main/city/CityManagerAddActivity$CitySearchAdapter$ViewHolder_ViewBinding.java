/*
 * Binds the title text and divider of a CitySearchAdapter.ViewHolder to their views in a search
 * row and clears both fields on unbind. A missing or mistyped view makes the constructor throw an
 * IllegalStateException naming the field, and a second unbind throws because target is already
 * null.
 */
package com.weather.app.main.city;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.app.R;

public class CityManagerAddActivity$CitySearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CityManagerAddActivity.CitySearchAdapter.ViewHolder target;

    @UiThread
    public CityManagerAddActivity$CitySearchAdapter$ViewHolder_ViewBinding(CityManagerAddActivity.CitySearchAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CityManagerAddActivity.CitySearchAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.viewLine = null;
    }
}
