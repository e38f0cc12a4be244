/*
 * Lets the user change how much of a drink record counted: a quarter, a half, three quarters or
 * all of the record's reference volume. onCreate fills the four option labels and the time,
 * preselects the option matching the record's rate, and animates the bottle to it. Clicks update
 * selectedRate and the highlighted option. On result -1 the record is rewritten through
 * DrinkStats, but only when the chosen rate differs from the stored one.
 */
package com.velmerex.solrovex.main.home;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.core.data.RecordBean;
import com.velmerex.solrovex.main.base.BaseDialog;
import com.velmerex.solrovex.main.views.BottleView;

import water.app.core.WaterFactory;
import k.v.a.settings.DrinkSettings;
import app.stats2.DrinkStats;
import app.utils.DateUtils2;

public class ModifyRecordDialog extends BaseDialog {

    @BindView(R.id.bottle_view)
    public BottleView bottleView;
    @BindView(R.id.tv_1)
    public TextView tv1;
    @BindView(R.id.ll_1)
    public LinearLayout ll1;
    @BindView(R.id.tv_2)
    public TextView tv2;
    @BindView(R.id.ll_2)
    public LinearLayout ll2;
    @BindView(R.id.tv_3)
    public TextView tv3;
    @BindView(R.id.ll_3)
    public LinearLayout ll3;
    @BindView(R.id.tv_4)
    public TextView tv4;
    @BindView(R.id.ll_4)
    public LinearLayout ll4;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    /**
     * Set through showRecord before show(); onCreate dismisses at once when it is null.
     */
    public RecordBean record;

    /**
     * The highlighted option row; selectLayout keeps exactly one row selected.
     */
    public View selectedView = null;
    /**
     * The rate the bottle animates to and the one saved on confirm; it is always set before
     * selectLayout reads it.
     */
    public float selectedRate = 0.0f;

    public ModifyRecordDialog(AppCompatActivity context) {
        super(context);
    }

    public static void showRecord(Activity activity, RecordBean record) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity instanceof AppCompatActivity) {
            new ModifyRecordDialog((AppCompatActivity) activity).setRecord(record).show();
        }
    }

    private ModifyRecordDialog setRecord(RecordBean record) {
        this.record = record;
        return this;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_modify_record;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (record == null) {
            dismiss();
            return;
        }

        tvTime.setText(DateUtils2.formatTime(record.getTime()));
        bottleView.setSize(record.getCupSize());
        bottleView.setRate(record.getRate());
        String waterUnit = WaterFactory.sharedInstance().createInstance(DrinkSettings.class).isUnitKg() ? "ml" : "fl oz";
        // Labels scale the reference volume: for 500 the rows read 125, 250, 375 and 500 followed
        // by the unit, each rounded to the nearest whole number.
        tv4.setText(String.format("%s%s", String.valueOf(Math.round(record.getReferenceValue())), waterUnit));
        tv3.setText(String.format("%s%s", String.valueOf(Math.round(record.getReferenceValue() * 0.75d)), waterUnit));
        tv2.setText(String.format("%s%s", String.valueOf(Math.round(record.getReferenceValue() * 0.5d)), waterUnit));
        tv1.setText(String.format("%s%s", String.valueOf(Math.round(record.getReferenceValue() * 0.25d)), waterUnit));

        selectedRate = record.getRate();

        // Exact float comparison works because quarter values are exactly representable; any other
        // rate, such as 0.6, highlights the full row while selectedRate stays 0.6.
        if (selectedRate == 1 / 4f) {
            selectLayout(ll1);
        } else if (selectedRate == 1 / 2f) {
            selectLayout(ll2);
        } else if (selectedRate == 3 / 4f) {
            selectLayout(ll3);
        } else {
            selectLayout(ll4);
        }

        setResultListener(result -> {
            if (result == -1) {
                // Skips the write when the preloaded rate is confirmed unchanged, so an untouched
                // dialog changes nothing.
                if (record.getRate() != selectedRate) {
                    WaterFactory.sharedInstance().createInstance(DrinkStats.class).updateRecordVolume(record, selectedRate);
                }
            }
        });
    }

    private void selectLayout(LinearLayout view) {
        // Reselecting the current row returns early when the bottle already shows selectedRate,
        // so no animation restarts.
        if (view == selectedView && bottleView.getRate() == selectedRate) return;

        if (selectedView != null)
            selectedView.setSelected(false);
        view.setSelected(true);
        selectedView = view;

        // Animates from the bottle's current rate to selectedRate over 350 ms through BottleView's
        // rate property, so callers must set selectedRate first.
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(bottleView, "rate", bottleView.getRate(), selectedRate);
        valueAnimator.setDuration(350);

        valueAnimator.start();
    }

    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_1:
                // Each row maps to a fixed fraction: row 1 to 0.25, row 2 to 0.5, row 3 to 0.75
                // and row 4 to 1.
                selectedRate = 1 / 4f;
                selectLayout(ll1);
                break;
            case R.id.ll_2:
                selectedRate = 1 / 2f;
                selectLayout(ll2);
                break;
            case R.id.ll_3:
                selectedRate = 3 / 4f;
                selectLayout(ll3);
                break;
            case R.id.ll_4:
                selectedRate = 1f;
                selectLayout(ll4);
                break;
        }
    }

}
