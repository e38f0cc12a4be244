/*
 * Lets the user choose metric (kg, ml) or imperial (lbs, fl oz) units with two radio buttons. The
 * starting choice comes through show. isKgSelected reads the checked button's label, so the label
 * texts set in bindContent decide the result.
 */
package com.velmerex.solrovex.main.settings.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.base.BaseDialog;

public class UnitChooseDialog extends BaseDialog {
    public boolean useMetric = true;

    @BindView(R.id.rgp_unit_choose)
    public RadioGroup rgpUnitChoose;

    public UnitChooseDialog(androidx.appcompat.app.AppCompatActivity activity) {
        super(activity);
    }

    public static UnitChooseDialog show(Activity activity, boolean useMetric) {
        if (activity != null && !activity.isFinishing() && activity instanceof androidx.appcompat.app.AppCompatActivity) {
            return new UnitChooseDialog((androidx.appcompat.app.AppCompatActivity) activity).withMetric(useMetric);
        }
        return null;
    }

    private UnitChooseDialog withMetric(boolean useMetric) {
        this.useMetric = useMetric;
        return this;
    }

    @Override
    public void bindContent(View contentView) {
        RadioButton rbtnUnitKgMl = contentView.findViewById(R.id.rbtn_unit_kg_ml);
        // These texts are what isKgSelected tests, so changing them changes how the selection is
        // read.
        rbtnUnitKgMl.setText(String.format("%s, %s", "kg", "ml"));
        RadioButton rbtnUnitLbsFloz = contentView.findViewById(R.id.rbtn_unit_lbs_floz);
        rbtnUnitLbsFloz.setText(String.format("%s, %s", "lbs", "fl oz"));

        if (useMetric) {
            rbtnUnitKgMl.setChecked(true);
        } else {
            rbtnUnitLbsFloz.setChecked(true);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_unit_choose;
    }

    @Override
    public String getTitleText() {
        return ownerActivity.getString(R.string.unit);
    }

    public boolean isKgSelected() {
        RadioButton rbtn = rgpUnitChoose.findViewById(rgpUnitChoose.getCheckedRadioButtonId());
        // True for the "kg, ml" button and false for "lbs, fl oz", which contains no "kg".
        return rbtn.getText().toString().contains("kg");
    }

    public boolean isChanged() {
        // Returns true when the checked button differs from the starting useMetric.
        return useMetric != isKgSelected();
    }
}
