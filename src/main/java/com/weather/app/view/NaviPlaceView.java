/*
 * A blank view sized to the screen width and the status bar height, which reserves that strip in a
 * layout. Its height starts at 0 and is filled in from StatusBarHelper when the window focus
 * changes, after which onMeasure keeps reporting it.
 */
package com.weather.app.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cm.lib.utils.UtilsSize;

import app.utils.StatusBarHelper;

public class NaviPlaceView extends View {

    public Context context;
    /**
     * Stays 0 until the first focus change with an Activity context, so the view takes no height
     * before then.
     */
    public int height = 0;
    /**
     * The value 100 is kept only when init receives a null context.
     */
    public int screenWidth = 100;

    public NaviPlaceView(Context context) {
        super(context);
        init(context);
    }

    public NaviPlaceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NaviPlaceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        if (context != null) {
            screenWidth = UtilsSize.getScreenWidth(context);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides whatever super measured, ignoring the parent's constraints.
        setMeasuredDimension(screenWidth, height);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Only an Activity context supplies the status bar height, and it is read again on every
        // focus change.
        if (context instanceof Activity) {
            height = StatusBarHelper.getStatusBarHeight((Activity) context);
            if (height > 0) {
                // Sets the size directly and requests a layout so the parent's layout
                // reflects it on the next measure pass.
                setMeasuredDimension(screenWidth, height);
                requestLayout();
            }
        }
    }
}
