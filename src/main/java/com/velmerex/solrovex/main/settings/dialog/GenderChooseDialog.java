/*
 * Lets the user pick female or male with two radio buttons. The starting gender goes in through
 * show and comes out through getSelectedGender. Each button carries its gender code as a tag, so
 * reading the choice only needs the checked id of the bound radio group.
 */
package com.velmerex.solrovex.main.settings.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.base.BaseDialog;

public class GenderChooseDialog extends BaseDialog {
    /**
     * 1 means female and 2 means male, matching the tags set in bindContent.
     */
    public int gender = 1;

    @BindView(R.id.rgp_gender_choose)
    public RadioGroup rgpGenderChoose;

    public GenderChooseDialog(androidx.appcompat.app.AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Builds the dialog without showing it here. Returns null when the activity is null,
     * finishing, or not an androidx.appcompat.app.AppCompatActivity.
     */
    public static GenderChooseDialog show(Activity activity, int gender) {
        if (activity != null && !activity.isFinishing() && activity instanceof androidx.appcompat.app.AppCompatActivity) {
            return new GenderChooseDialog((androidx.appcompat.app.AppCompatActivity) activity).withGender(gender);
        }
        return null;
    }

    private GenderChooseDialog withGender(int gender) {
        this.gender = gender;
        return this;
    }

    @Override
    public void bindContent(View contentView) {
        RadioButton rbtnFemale = contentView.findViewById(R.id.rbtn_gender_female);
        rbtnFemale.setTag(R.id.tag_value_gender, 1);
        RadioButton rbtnMale = contentView.findViewById(R.id.rbtn_gender_male);
        rbtnMale.setTag(R.id.tag_value_gender, 2);
        // Any code other than 1 checks the male button.
        if (1 == gender) {
            rbtnFemale.setChecked(true);
        } else {
            rbtnMale.setChecked(true);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_gender_choose;
    }

    @Override
    public String getTitleText() {
        return ownerActivity.getString(R.string.gender);
    }

    public int getSelectedGender() {
        RadioButton radioButton = rgpGenderChoose.findViewById(rgpGenderChoose.getCheckedRadioButtonId());
        // Reads back the tag set in bindContent, for example 2 when the male button is checked.
        return (int) radioButton.getTag(R.id.tag_value_gender);
    }

    public boolean isChanged() {
        return gender != getSelectedGender();
    }
}
