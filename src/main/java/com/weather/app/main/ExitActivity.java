/*
 * Exit screen built on CMExitActivity that sets its own layout and logs a create event through
 * UtilsLog.
 */
package com.weather.app.main;

import android.os.Bundle;
import android.view.KeyEvent;

import cm.lib.utils.UtilsLog;
import cm.logic.tool.CMExitActivity;

import com.weather.app.R;

import androidx.annotation.Nullable;

public class ExitActivity extends CMExitActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        UtilsLog.log("exit", "create", null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and never passed on, so it cannot dismiss this screen; every other
        // key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
