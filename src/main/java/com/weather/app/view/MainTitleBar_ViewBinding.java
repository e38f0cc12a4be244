/*
 * Wires MainTitleBar's fields and clicks for ButterKnife. The constructor looks up each view by id
 * under the source view and stores it in the bar's field. For the five clickable views it also
 * attaches a debouncing listener that forwards the click to onViewClicked. References to those
 * clickable views are kept here so that unbind can later detach their listeners and clear every
 * bound field on the bar. ButterKnife.bind in MainTitleBar finds this class by its _ViewBinding
 * name suffix.
 */
package com.weather.app.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.weather.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainTitleBar_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public MainTitleBar target;

    public View viewIvAdd;
    public View viewTvBackTop;
    public View viewIvShare;
    public View viewIvGameCenter;
    public View viewIvClean;

    @UiThread
    public MainTitleBar_ViewBinding(MainTitleBar target) {
        // Uses the bar itself as the root in which the ids are searched.
        this(target, target);
    }

    @UiThread
    public MainTitleBar_ViewBinding(MainTitleBar target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the inflated layout; the description
        // string names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        viewIvAdd = view;
        // DebouncingOnClickListener ignores clicks on any such listener until a posted reset runs,
        // so rapid repeated taps call onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back_top, "field 'tvBackTop' and method 'onViewClicked'");
        target.tvBackTop = Utils.castView(view, R.id.tv_back_top, "field 'tvBackTop'", TextView.class);
        viewTvBackTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are looked up and cast in one step, and no reference to
        // them is kept here.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", HomeScrollTextView.class);
        target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
        target.ivWeatherTop = Utils.findRequiredViewAsType(source, R.id.iv_weather_top, "field 'ivWeatherTop'", ImageView.class);
        target.tvWeatherTop = Utils.findRequiredViewAsType(source, R.id.tv_weather_top, "field 'tvWeatherTop'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_game_center, "field 'ivGameCenter' and method 'onViewClicked'");
        target.ivGameCenter = Utils.castView(view, R.id.iv_game_center, "field 'ivGameCenter'", ImageView.class);
        viewIvGameCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
        target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        viewIvClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flFixContainer = Utils.findRequiredViewAsType(source, R.id.fl_fix_container, "field 'flFixContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainTitleBar target = this.target;
        // A second unbind throws, because target was already cleared by the first one.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the bar's null-checked methods return early.
        target.ivAdd = null;
        target.tvBackTop = null;
        target.tvAddress = null;
        target.viewPagerIndicator = null;
        target.ivWeatherTop = null;
        target.tvWeatherTop = null;
        target.ivShare = null;
        target.ivGameCenter = null;
        target.ivClean = null;
        target.flFixContainer = null;

        // Listeners are removed through the stored view references, since the bar's own fields are
        // already null at this point.
        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
        viewTvBackTop.setOnClickListener(null);
        viewTvBackTop = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewIvGameCenter.setOnClickListener(null);
        viewIvGameCenter = null;
        viewIvClean.setOnClickListener(null);
        viewIvClean = null;
    }
}
