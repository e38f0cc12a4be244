/*
 * Builds one row per cup from the cup manager and tags each row with its cup. select moves the
 * highlight and remembers the tapped cup. Only a positive result stores that cup as the current
 * one.
 */
package com.velmerex.solrovex.main.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.core.data.CupEntity;
import com.velmerex.solrovex.main.base.BaseDialog;

import app.common2.WindowUtils;
import k.v.a.settings.DrinkSettings;
import water.app.core.WaterFactory;
import water.app.cup.CupManagerApi;

/**
 * Lists the cups: a tap marks one and confirm makes it the current cup; the last entry opens the
 * custom cup input, which comes back here when it closes.
 */
public class SwitchCupDialog extends BaseDialog {

    public CupManagerApi cupManager;
    public CupEntity selectedCup;
    public LinearLayout llyCups;

    public SwitchCupDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static void showSwitchCup(Activity activity) {
        // Any other activity, or one that is finishing, shows nothing.
        if (activity instanceof AppCompatActivity && !activity.isFinishing()) {
            new SwitchCupDialog((AppCompatActivity) activity).show();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_switch_cup;
    }

    @Override
    public String getTitleText() {
        return ownerActivity.getString(R.string.switch_cup);
    }

    @Override
    public void bindContent(View content) {
        cupManager = WaterFactory.sharedInstance().createInstance(CupManagerApi.class);
        boolean metric = WaterFactory.sharedInstance().createInstance(DrinkSettings.class).isUnitKg();
        selectedCup = cupManager.getCurrentCup();
        llyCups = content.findViewById(R.id.lly_cups);
        for (CupEntity cup : cupManager.getAllCups()) {
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_switch_cup, llyCups, false);
            // With the metric setting the stored capacity is shown as ml; otherwise it is
            // converted and labelled fl oz. Either way it is rounded to a whole number.
            float capacity = metric ? cup.getCapacity() : WindowUtils.millilitresToOunces(cup.getCapacity());
            item.setText(Math.round(capacity) + (metric ? "ml" : "fl oz"));
            // The tag lets select find each row's cup.
            item.setTag(cup);
            item.setOnClickListener(v -> select(cup));
            llyCups.addView(item);
        }
        // Marks the current cup's row on opening.
        select(selectedCup);
        content.findViewById(R.id.tv_custom_cup).setOnClickListener(v -> {
            // This dialog closes before the custom cup one opens.
            dismiss();
            CustomCupDialog.showIfActive(ownerActivity);
        });
        setResultListener(result -> {
            // Any other result drops the tapped choice, and the current cup stays as it was.
            if (result == BUTTON_POSITIVE) {
                cupManager.setCurrentCup(selectedCup);
            }
        });
    }

    private void select(CupEntity cup) {
        selectedCup = cup;
        for (int i = 0; i < llyCups.getChildCount(); i++) {
            CupEntity shown = (CupEntity) llyCups.getChildAt(i).getTag();
            // Rows are matched by id and size rather than by reference, so the cup from
            // getCurrentCup marks its row without being the same object.
            llyCups.getChildAt(i).setSelected(shown.getId() == cup.getId() && shown.getCupSize() == cup.getCupSize());
        }
    }
}
