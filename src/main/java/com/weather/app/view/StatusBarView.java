/*
 * A blank view whose measured width is the screen width and whose height is the status bar height
 * from StatusBarUtils, whatever its layout asks for.
 */
package com.weather.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cm.lib.utils.UtilsSize;

import androidx.annotation.Nullable;

import app.common.util.StatusBarUtils;

public class StatusBarView extends View {
    public Context context;

    public StatusBarView(Context context) {
        super(context);
        this.context = context;
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        // The 100-pixel fallback width applies only when the stored context is null.
        int w = 100;
        if (context != null) {
            w = UtilsSize.getScreenWidth(context);
        }
        // This replaces whatever super.onMeasure computed, so layout_width and layout_height have
        // no effect.
        setMeasuredDimension(w, statusBarHeight);
    }
}
