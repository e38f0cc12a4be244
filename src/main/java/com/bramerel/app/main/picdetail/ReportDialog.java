/*
 * Shows a small report bubble next to a given view; tapping the bubble opens the report screen for
 * the given id and type and then closes the dialog. showAtView centres the window horizontally on
 * the view. It places the window below the view unless that would run past the bottom of the
 * screen, in which case it goes above, and each position uses its own background drawable.
 */
package com.bramerel.app.main.picdetail;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cm.lib.view.CMDialog;

import com.bramerel.app.R;

import androidx.appcompat.app.AppCompatActivity;

public class ReportDialog extends CMDialog {
    public Window window;
    public FrameLayout reportLayout;
    public ReportDialog(AppCompatActivity activity,Long pid, int reportType) {
        super(activity, R.style.reportDialog);
        setContentView(R.layout.dialog_report);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        reportLayout=findViewById(R.id.fl_report);
        reportLayout.setOnClickListener(v -> {
            ReportActivity.launch(activity, pid, reportType);
            dismiss();
        });
    }

    private double getOffsetPx(){
        // 25 dp rounded up to whole pixels, so 25 × 2.75 = 68.75 gives 69.
        return Math.ceil(25 * getContext().getResources().getDisplayMetrics().density);
    }

    public Dialog showAtView(View view){
        if (reportLayout==null) return this;
        // Placement is deferred to a posted runnable, so the bubble's width and height are read
        // later on the UI thread rather than at call time.
        reportLayout.post(()->{
            window = getWindow();
            if (window == null) return;
            final int dialogHeight= reportLayout.getHeight();
            final int dialogWidth= reportLayout.getWidth();
            final int width = view.getWidth();
            final int height = view.getHeight();
            int[] loc = new int[2];  // 获取视图的屏幕坐标
            view.getLocationOnScreen(loc);
            // The vertical anchor is the view's top edge on screen, raised by 25 dp.
            int offset = (int) (loc[1]-getOffsetPx());
            WindowManager.LayoutParams wlp = window.getAttributes();
            onWindowAttributesChanged(wlp);
            // Centres the bubble on the view: a view at x 100 that is 200 wide, with a 300-wide
            // bubble, gives 100 - 150 + 100 = 50.
            wlp.x = loc[0] - dialogWidth/2+width/2;
            final int screenHeight = getScreenHeight();
            if ((offset + dialogHeight + height > screenHeight)) { // 若dialog显示在视图下方会超出屏幕，则显示在视图上方
                wlp.y = offset-dialogHeight;// 显示在View的上方
                reportLayout.setBackgroundResource(R.drawable.bg_report_bottom);
            } else {// 显示在View的下方
                reportLayout.setBackgroundResource(R.drawable.bg_report_top);
                wlp.y =offset+height;
            }
            window.setAttributes(wlp);
            // TOP|START gravity makes x and y count from the top-left corner, matching the screen
            // coordinates used above.
            window.setGravity(Gravity.TOP | Gravity.START);
        });
        return this;
    }



    /**
     * 获取设备屏幕高度
     */
    public int getScreenHeight() {
        Display display = null;
        Point size = new Point();
        display = getContext().getDisplay();
        if(null != display){
            display.getRealSize(size);
        }

        // Returns 0 when the context has no display, which makes the overflow test above choose
        // the upper position for any positive sum.
        return size.y;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
