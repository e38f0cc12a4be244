/*
 * Binds each view field of a CityListAdapter.ViewHolder to the matching child of its row view, and
 * later clears those fields again. The constructor looks up every field by id at once, and unbind
 * sets each of them back to null, so the two must list the same fields.
 */
package com.weather.app.main.city;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.app.R;
import com.weather.app.view.MarqueeTextView;

public class CityListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind sets this to null, which marks the binding as
     * released.
     */
    public CityListAdapter.ViewHolder target;

    @UiThread
    public CityListAdapter$ViewHolder_ViewBinding(CityListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field when the id is missing from
        // source or the view has another type, so a layout lacking any of these ids cannot be
        // bound.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", MarqueeTextView.class);
        target.tvTagPush = Utils.findRequiredViewAsType(source, R.id.tv_tag_push, "field 'tvTagPush'", TextView.class);
        target.tvTagNotification = Utils.findRequiredViewAsType(source, R.id.tv_tag_notification, "field 'tvTagNotification'", TextView.class);
        target.ivLoc = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLoc'", ImageView.class);
        target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
        target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
        target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.contentView = Utils.findRequiredView(source, R.id.cl_content_view, "field 'contentView'");
        target.placeView = Utils.findRequiredView(source, R.id.fl_place, "field 'placeView'");
        target.tvSetDefault = Utils.findRequiredViewAsType(source, R.id.tv_set_default, "field 'tvSetDefault'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityListAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddress = null;
        target.tvTagPush = null;
        target.tvTagNotification = null;
        target.ivLoc = null;
        target.tvWeather = null;
        target.ivWeather = null;
        target.ivDel = null;
        target.viewLine = null;
        target.contentView = null;
        target.placeView = null;
        target.tvSetDefault = null;
    }
}
