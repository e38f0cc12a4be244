/*
 * Confirmation dialog that reports which of its two buttons was tapped through an optional
 * callback. onCreate sets the layout and gives both buttons the same listener class, which tells
 * them apart by view id. onStart sizes the window each time the dialog starts. The listener field
 * is read only at click time, so setListener can be called at any point before a click.
 */
package com.draratia.app.main.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cm.lib.utils.UtilsSize;
import cm.lib.view.CMDialog;

import com.draratia.app.R;

public class ExitProgramDialog extends CMDialog {

    public Context context;
    public String message;
    public OnChoiceListener listener;

    public ExitProgramDialog(AppCompatActivity activity, String message) {
        super(activity);
        this.context = activity;
        this.message = message;
    }

    public void setListener(OnChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit_program);
        ButterKnife.bind(this);

        findViewById(R.id.tv_cancel).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.tv_confirm).setOnClickListener(new ButtonClickListener());
    }

    /**
     * Dismisses first, then notifies: cancel reports -2 and confirm reports -1; with no listener
     * set, the tap just closes the dialog, and any other id matches no case and does nothing.
     */
    public class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dismiss();
                    if (listener != null) {
                        listener.onChoice(-2);
                    }
                    break;
                case R.id.tv_confirm:
                    dismiss();
                    if (listener != null) {
                        listener.onChoice(-1);
                    }
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is 83% of the screen, truncated to an int; e.g. a 1080 px screen gives (int)
            // 896.4 = 896 px.
            layoutParams.width = (int) (UtilsSize.getScreenWidth(window.getContext()) * 0.83f);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Receives the code of the tapped button, as sent by ButtonClickListener.
     */
    public interface OnChoiceListener {
        void onChoice(int position);
    }
}
