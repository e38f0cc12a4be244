package com.weather.app.main.location;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import cm.lib.utils.UtilsSize;
import cm.lib.view.CMDialog;

import com.weather.app.R;
import com.weather.app.bean.Area;

/**
 * Asks the user to confirm removing one Area and hands that same Area back through ConfirmListener
 * on OK. Cancel and OK both dismiss the dialog. OK notifies the listener first, if one is set.
 * Each time the dialog starts, onStart sizes its window to 90% of the screen width.
 */
public class LocationDelDialog extends CMDialog {

    public Area area;
    public ConfirmListener listener = null;

    public LocationDelDialog(AppCompatActivity activity, Area area) {
        super(activity, R.style.AppTheme_CustomDialog);
        this.area = area;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_location_del);
        // With no listener set, OK only closes the dialog.
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(area);
            }
            dismiss();
        });
        findViewById(R.id.btn_no).setOnClickListener(v -> dismiss());
    }

    public interface ConfirmListener {
        void onConfirm(Area area);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // For example, a 1080-pixel-wide screen gives a dialog 972 pixels wide; the height
            // wraps its content.
            params.width = (int) (UtilsSize.getScreenWidth(window.getContext()) * 0.9f);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
