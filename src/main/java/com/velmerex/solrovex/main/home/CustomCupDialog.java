/*
 * Lets the user type a custom bottle capacity and saves it as a custom cup through CupManagerApi.
 * onCreate picks the display unit from DrinkSettings and installs a result listener. On result -1,
 * that listener parses the input, converts fluid ounces to millilitres when the metric unit is
 * off, and stores the entity. shouldDismissOnConfirm rejects empty or zero input with a toast.
 * Every dismissal reopens the cup switcher and hides the keyboard.
 */
package com.velmerex.solrovex.main.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.core.data.CupEntity;
import com.velmerex.solrovex.main.base.BaseDialog;

import water.app.core.WaterFactory;
import water.app.cup.CupManagerApi;
import k.v.a.settings.DrinkSettings;
import app.common2.WindowUtils;
import cm.logic.utils.ToastUtils;

public class CustomCupDialog extends BaseDialog {

    @BindView(R.id.et_bottle_capacity_input)
    public EditText etBottleCapacityInput;

    @BindView(R.id.tv_water_unit)
    public TextView tvWaterUnit;

    public CupManagerApi cupStore;
    /**
     * Read once in onCreate; decides both the unit label shown and whether the saved capacity
     * needs converting.
     */
    public boolean metricUnit;

    public CustomCupDialog(AppCompatActivity context) {
        super(context);
    }

    public static void showIfActive(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity instanceof AppCompatActivity) {
            CustomCupDialog dialog = new CustomCupDialog((AppCompatActivity) activity);
            dialog.show();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_bottle_custom_input;
    }

    @Override
    public String getTitleText() {
        return ownerActivity.getString(R.string.custom_bottle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        metricUnit = WaterFactory.sharedInstance().createInstance(DrinkSettings.class).isUnitKg();

        tvWaterUnit.setText(metricUnit ? "ml" : "fl oz");

        //store
        cupStore = WaterFactory.sharedInstance().createInstance(CupManagerApi.class);
        setResultListener(result -> {
            if (result == -1){
                int capacity = Integer.valueOf(etBottleCapacityInput.getText().toString().trim()) ;
                CupEntity entity = new CupEntity();
                entity.setCustom(true);
                // Capacity is always stored in millilitres: a metric entry is kept as typed, and a
                // fluid-ounce entry goes through WindowUtils.ouncesToMillilitres first.
                entity.setCapacity(metricUnit ? capacity : WindowUtils.ouncesToMillilitres((float)capacity));
                entity.setCupSize(6);
                cupStore.updateCup(entity);
            }
        });
    }

    @Override
    public boolean shouldDismissOnConfirm() {
        if (etBottleCapacityInput != null){
            String inputText = etBottleCapacityInput.getText().toString().trim();
            // Returning false keeps the dialog open so the value can be corrected; a non-empty,
            // non-zero entry falls through to the base rule.
            if (TextUtils.isEmpty(inputText) || Integer.valueOf(inputText) == 0){
                ToastUtils.show(R.string.text_number_check);
                return false;
            }
        }
        return super.shouldDismissOnConfirm();
    }

    @Override
    public void dismiss() {
        // Runs on every dismissal, confirmed or not, so closing this dialog always returns to the
        // cup switcher; the keyboard is hidden before super.dismiss takes the window away.
        SwitchCupDialog.showSwitchCup(ownerActivity);
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(etBottleCapacityInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        super.dismiss();
    }
}
