/*
 * Supplies BaseDialog with the exit-breath content layout and a title string looked up through
 * ownerActivity; these are the only two pieces this dialog defines.
 */
package com.velmerex.solrovex.main.breath;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.base.BaseDialog;

import androidx.appcompat.app.AppCompatActivity;

public class ExitBreathDialog extends BaseDialog {

    public ExitBreathDialog(AppCompatActivity hostActivity) {
        super(hostActivity);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_exit_breath;
    }

    @Override
    public String getTitleText() {
        return ownerActivity.getString(R.string.exit_breath_title);
    }
}
