/*
 * Shows a dialog where the user types a whole-number weight, pre-filled from a value in kilograms
 * and shown in kilograms or pounds. newInstance stores the weight and unit; bindContent converts
 * the stored weight to the shown unit and fills the field. On confirm, shouldDismissOnConfirm
 * keeps the dialog open until the text passes its checks. Callers then read the result through
 * getWeight, which converts back to kilograms, or through isWeightChanged.
 */
package com.velmerex.solrovex.main.settings.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.base.BaseDialog;

import app.common2.WindowUtils;
import cm.logic.utils.ToastUtils;

public class WeightInputDialog extends BaseDialog {

    /**
     * Filled by WeightInputDialog_ViewBinding; the parse, validation and result methods all read
     * its text.
     */
    @BindView(R.id.et_weight_input)
    public EditText mEtWeightInput;

    /**
     * The default of 60 stays only when the dialog is built without newInstance.
     */
    public float weight = 60f;
    public boolean isKilogram = true;

    public WeightInputDialog(androidx.appcompat.app.AppCompatActivity activity) {
        super(activity);
    }

    public static WeightInputDialog newInstance(Activity activity, float weight, boolean isKilogram) {
        // Returns null when the activity is missing, finishing or not an androidx.appcompat.app.AppCompatActivity, so callers must
        // check the result before showing it.
        if (activity == null || activity.isFinishing()) return null;
        if (!(activity instanceof androidx.appcompat.app.AppCompatActivity)) return null;
        WeightInputDialog dialog = new WeightInputDialog((androidx.appcompat.app.AppCompatActivity) activity);
        dialog.configure(weight, isKilogram);
        return dialog;
    }

    private WeightInputDialog configure(float weight, boolean isKilogram) {
        this.weight = weight;
        this.isKilogram = isKilogram;
        return this;
    }

    /**
     * Text that is not a number, including an empty field, parses to 0, which the confirm check
     * then rejects as below the minimum.
     */
    private float readWeightInput() {
        try {
            return Float.parseFloat(mEtWeightInput.getText().toString());
        } catch (NumberFormatException n) {
            n.printStackTrace();
            return 0;
        }
    }

    @Override
    public boolean shouldDismissOnConfirm() {
        String text = mEtWeightInput.getText().toString();
        float weight = readWeightInput();
        boolean valid = true;
        int min = 1;
        int max = 500;
        // The bounds apply to the number as typed in the shown unit, so with pounds shown the
        // range is 1 to 500 pounds. Example: "72" passes, "72.5" fails on the dot, and "abc"
        // parses to 0 and fails the minimum.
        if (text.contains(".") || weight < min || weight > max) {
            valid = false;
            // The string resource takes the minimum and the maximum as its two format arguments.
            ToastUtils.show(String.format(ownerActivity.getString(R.string.please_input_vaild_weight_value),
                    String.valueOf(min), String.valueOf(max)));
        }
        return valid;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_weight_input;
    }

    @Override
    public String getTitleText() {
        return ownerActivity.getString(R.string.weight);
    }

    @Override
    public void bindContent(View v) {
        TextView tvUnit = v.findViewById(R.id.tv_weight_unit);
        // From here on the stored weight is held in the displayed unit
        if (!isKilogram) {
            weight = WindowUtils.kilogramsToPounds(weight);
        }
        // Rounding means a stored 60.4 is shown as 60, so the field starts with no decimal point.
        mEtWeightInput.setText(String.valueOf(Math.round(weight)));
        // Places the cursor after the pre-filled digits.
        mEtWeightInput.setSelection(mEtWeightInput.getText().length());
        tvUnit.setText(isKilogram ? "kg" : "lbs");
    }

    public float getWeight() {
        float w = readWeightInput();
        // With pounds shown, the typed value is converted back, so the caller receives kilograms
        // in both units.
        return isKilogram ? w : WindowUtils.poundsToKilograms(w);
    }

    public boolean isWeightChanged() {
        // Compares the raw entry with the stored weight in the displayed unit, rounded as the
        // field shows it.
        return Math.round(weight) != readWeightInput();
    }
}
