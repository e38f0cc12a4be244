/*
 * Generated ButterKnife binding that fills RecordFragment's view and string-array fields from an
 * inflated layout and later clears the view fields. The constructor looks up each view by id and
 * casts it to the field's type, then reads the week and month arrays from the layout's resources.
 * unbind may run only once; it nulls the target reference and each bound view field.
 */
package com.draratia.app.main.trends.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.draratia.app.R;
import com.draratia.app.main.trends.view.CustomHistogramView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class RecordFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind nulls it so that a second call can be detected.
     */
    private RecordFragment target;

    /**
     * Runs on the UI thread once the layout is inflated, because every lookup searches source.
     */
    @UiThread
    public RecordFragment_ViewBinding(RecordFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // layout must contain every id listed here.
        target.mCustomHistogram = Utils.findRequiredViewAsType(source, R.id.custom_histogram, "field 'mCustomHistogram'", CustomHistogramView.class);
        target.mTvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTvDays'", RadioButton.class);
        target.mTvTotalValue1 = Utils.findRequiredViewAsType(source, R.id.tv_total_value1, "field 'mTvTotalValue1'", TextView.class);
        target.mTvTotalUnitValue1 = Utils.findRequiredViewAsType(source, R.id.tv_total_unit_value1, "field 'mTvTotalUnitValue1'", TextView.class);
        target.mTvTotalValue2 = Utils.findRequiredViewAsType(source, R.id.tv_total_value2, "field 'mTvTotalValue2'", TextView.class);
        target.mTvTotalUnitValue2 = Utils.findRequiredViewAsType(source, R.id.tv_total_unit_value2, "field 'mTvTotalUnitValue2'", TextView.class);
        target.mTvAverageDailyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_average_daily_value1, "field 'mTvAverageDailyValue1'", TextView.class);
        target.mTvAverageDailyUnitValue1 = Utils.findRequiredViewAsType(source, R.id.tv_average_daily_unit_value1, "field 'mTvAverageDailyUnitValue1'", TextView.class);
        target.mTvAverageDailyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_average_daily_value2, "field 'mTvAverageDailyValue2'", TextView.class);
        target.mTvAverageDailyUnitValue2 = Utils.findRequiredViewAsType(source, R.id.tv_average_daily_unit_value2, "field 'mTvAverageDailyUnitValue2'", TextView.class);
        target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mFlPer = Utils.findRequiredViewAsType(source, R.id.fl_pre, "field 'mFlPer'", FrameLayout.class);
        target.mFlNext = Utils.findRequiredViewAsType(source, R.id.fl_next, "field 'mFlNext'", FrameLayout.class);
        target.mRadioGroupTop = Utils.findRequiredViewAsType(source, R.id.radio_group_top, "field 'mRadioGroupTop'", RadioGroup.class);
        target.mTvAverage = Utils.findRequiredViewAsType(source, R.id.tv_average, "field 'mTvAverage'", TextView.class);
        
        // Resources come from the view's context, so the arrays follow the current configuration.
        Resources res = source.getContext().getResources();
        
// These fill the fields RecordFragment annotates with @BindArray; unbind leaves them set.
target.weekStrings = res.getStringArray(R.array.weeks);
target.yearStrings = res.getStringArray(R.array.months);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordFragment target = this.target;
        // A second unbind call throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment's view fields are null, which is why RecordFragment checks its
        // views for null in its data callbacks and delayed scroll before using them.
        target.mCustomHistogram = null;
        target.mTvDays = null;
        target.mTvTotalValue1 = null;
        target.mTvTotalUnitValue1 = null;
        target.mTvTotalValue2 = null;
        target.mTvTotalUnitValue2 = null;
        target.mTvAverageDailyValue1 = null;
        target.mTvAverageDailyUnitValue1 = null;
        target.mTvAverageDailyValue2 = null;
        target.mTvAverageDailyUnitValue2 = null;
        target.mIvLeft = null;
        target.mTvDate = null;
        target.mIvRight = null;
        target.mFlPer = null;
        target.mFlNext = null;
        target.mRadioGroupTop = null;
        target.mTvAverage = null;
    }
}
