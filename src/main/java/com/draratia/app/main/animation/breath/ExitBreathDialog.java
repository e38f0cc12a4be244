/*
 * Dialog built on BaseDialog that supplies the exit-breath layout and reads its title string
 * through the inherited activity field.
 */
package com.draratia.app.main.animation.breath;

import androidx.appcompat.app.AppCompatActivity;

import com.draratia.app.R;
import com.draratia.app.main.base.BaseDialog;

public class ExitBreathDialog extends BaseDialog {

    public ExitBreathDialog(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exit_breath;
    }

    @Override
    public String getTitle() {
        return activity.getString(R.string.exit_breath_title);
    }
}
