/*
 * Connects a SleepSettingActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It gives the today-date, cancel and save views a
 * debounced click listener that calls the activity's onViewClicked, and it loads the month and
 * week string arrays from resources. unbind undoes this by nulling the activity's view fields and
 * detaching the three click listeners, and it can succeed only once per binding. Each lookup
 * throws when its id is absent, so the binding must be built after the activity's content view is
 * in place.
 */
package com.draratia.app.main.animation.sleep;

import android.content.res.Resources;
import android.view.View;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.draratia.app.R;
import com.draratia.app.main.widget.CirclePicker;
import cm.largeboard.view.MyToolbar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the bound activity and the three clickable views so that unbind can clear their listeners;
 * target becomes null once unbound.
 */
public class SleepSettingActivity_ViewBinding implements Unbinder {
    public SleepSettingActivity target;

    /**
     * Kept only so unbind can remove the listener set on tv_today_date; the same view also fills
     * target.tvTodayDate.
     */
    public View todayDateView;

    public View cancelView;

    public View saveView;

    /**
     * Uses the window's decor view as the search root, so every id below may sit anywhere in the
     * activity's window.
     */
    @UiThread
    public SleepSettingActivity_ViewBinding(SleepSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SleepSettingActivity_ViewBinding(final SleepSettingActivity target, View source) {
        // target is stored first so that unbind can detect a second call through its null check.
        this.target = target;

        target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", CirclePicker.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.rlInitTime = Utils.findRequiredViewAsType(source, R.id.rl_init_time, "field 'rlInitTime'", RelativeLayout.class);
        target.tvSelDate = Utils.findRequiredViewAsType(source, R.id.tv_sel_date, "field 'tvSelDate'", TextView.class);
        target.tvSelTime = Utils.findRequiredViewAsType(source, R.id.tv_sel_time, "field 'tvSelTime'", TextView.class);
        target.tvSelType = Utils.findRequiredViewAsType(source, R.id.tv_sel_type, "field 'tvSelType'", TextView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", MyToolbar.class);
        // This view both fills a field and takes a click handler, so it is found untyped, kept for
        // unbind, and then cast; the description names both uses in the error thrown when the id
        // is missing.
        View view = Utils.findRequiredView(source, R.id.tv_today_date, "field 'tvTodayDate' and method 'onViewClicked'");
        target.tvTodayDate = Utils.castView(view, R.id.tv_today_date, "field 'tvTodayDate'", TextView.class);
        todayDateView = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSleepLength = Utils.findRequiredViewAsType(source, R.id.tv_sleep_length, "field 'tvSleepLength'", TextView.class);
        target.viewCalender = Utils.findRequiredViewAsType(source, R.id.view_calender, "field 'viewCalender'", CalendarView.class);
        target.flCalender = Utils.findRequiredViewAsType(source, R.id.fl_calender, "field 'flCalender'", FrameLayout.class);
        // Cancel and save are not stored on the activity and exist only to route clicks; all three
        // views share onViewClicked, which must branch on the view's id.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Resources come from the source view's context, which for the one-argument constructor is
        // the activity's own window.
        Resources res = source.getContext().getResources();
        target.monthArray = res.getStringArray(R.array.months);
        target.weekArray = res.getStringArray(R.array.weeks);
    }

    /**
     * CallSuper requires subclasses that override unbind to still call this, so the fields and
     * listeners are released.
     */
    @Override
    @CallSuper
    public void unbind() {
        SleepSettingActivity target = this.target;
        // A second unbind throws instead of passing silently, because target was nulled on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timer = null;
        target.tvStartDate = null;
        target.tvStartTime = null;
        target.tvEndDate = null;
        target.tvEndTime = null;
        target.rlInitTime = null;
        target.tvSelDate = null;
        target.tvSelTime = null;
        target.tvSelType = null;
        target.llTime = null;
        target.toolBar = null;
        target.tvTodayDate = null;
        target.tvSleepLength = null;
        target.viewCalender = null;
        target.flCalender = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners that capture target.
        todayDateView.setOnClickListener(null);
        todayDateView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
