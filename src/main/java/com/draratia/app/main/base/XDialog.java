/*
 * Plain Dialog that keeps its Context and, after showing, can stretch its window to the full
 * screen width or height. The one-argument constructor applies the DialogTheme style.
 */
package com.draratia.app.main.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import cm.lib.utils.UtilsSize;

import com.draratia.app.R;

public class XDialog extends Dialog {
    public Context context = null;

    public XDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initWindow();
    }

    public XDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initWindow();
    }

    public void showWithSize(boolean fullWidth, boolean fullHeight) {
        // The dialog is shown first and the window attributes are changed afterwards, so the new
        // size applies to the live window.
        super.show();
        // With both flags false, the attributes are left alone and the size set by the theme
        // stays.
        if (fullWidth || fullHeight) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            if (fullWidth) {
                params.width = UtilsSize.getScreenWidth(context);
            }
            if (fullHeight) {
                params.height = UtilsSize.getScreenHeight(context);
            }
            getWindow().setAttributes(params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initWindow() {
    }
}
