/*
 * Weight dialog. create stores weight, unit and convertOnSwitch, and onCreate sizes
 * GuideWeightWheelView to three rows and passes these values to setInitialValue. Each button
 * dismisses the dialog and then reports a code to the listener. The caller reads the result
 * through getSelectedWeight, which gives the number as shown, and isKgUnit, which gives its unit,
 * so both must be read together.
 */
package com.velmerex.solrovex.main.guide.guide;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import cm.lib.view.CMDialog;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.base.BaseDialog;

import cm.lib.utils.UtilsSize;

public class WeightSetDialog extends CMDialog {
    public GuideWeightWheelView weightWheel;
    public int weight;
    public boolean kgMode = true;
    /**
     * Passed as setInitialValue's needConvert. When it is true in pound mode, the incoming
     * kilogram weight is converted before display.
     */
    public boolean convertOnSwitch;
    public BaseDialog.ResultListener listener;

    public WeightSetDialog(AppCompatActivity activity) {
        super(activity, R.style.AppTheme_CustomDialog);
    }

    public static WeightSetDialog create(Activity activity, int weight, boolean kgMode, boolean convertOnSwitch) {
        if (activity != null && !activity.isFinishing() && activity instanceof AppCompatActivity) {
            return new WeightSetDialog((AppCompatActivity) activity).applyArgs(weight, kgMode, convertOnSwitch);
        }
        return null;
    }

    private WeightSetDialog applyArgs(int weight, boolean kgMode, boolean convertOnSwitch) {
        this.weight = weight;
        this.kgMode = kgMode;
        this.convertOnSwitch = convertOnSwitch;
        return this;
    }

    public int getSelectedWeight() {
        // Gives -1 before onCreate; after that, the number in the wheel's current unit, not
        // necessarily kilograms.
        return weightWheel != null ? weightWheel.getSelectedShowValue() : -1;
    }

    public boolean isKgUnit() {
        // True until onCreate has found the wheel, whatever kgMode holds.
        return weightWheel == null || weightWheel.isKgUnit();
    }

    public void setListener(BaseDialog.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_weight_set);

        weightWheel = findViewById(R.id.guide_weight_wheel_view);
        ViewGroup.LayoutParams wheelParams = weightWheel.getLayoutParams();
        wheelParams.height = weightWheel.getItemViewHeight() * 3;
        // The wheel receives these fields only here, so create's arguments must be set before the
        // dialog is shown.
        weightWheel.setInitialValue(this.weight, this.kgMode, this.convertOnSwitch);

        // -2: cancelled, -1: confirmed
        findViewById(R.id.btn_dialog_action_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onResult(-2);
            }
        });
        findViewById(R.id.btn_dialog_action_confirm).setOnClickListener(v -> {
            dismiss();
            // The wheel field outlives dismiss, so the listener can still read getSelectedWeight
            // and isKgUnit.
            if (listener != null) {
                listener.onResult(-1);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // Width is 95% of the screen, for example 1026 px on a 1080 px screen; the height
            // follows the content.
            params.width = (int) (UtilsSize.getScreenWidth(dialogWindow.getContext()) * 0.95F);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            dialogWindow.setAttributes(params);
        }
    }
}
