package com.draratia.app.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.data.ServiceFactory;
import app.shared.base.data.font.FontChangeListener;
import app.shared.base.data.font.FontChangeManager;
import app.util3.FontUtils;

/**
 * Registers with FontChangeManager while attached and unregisters on detach.
 */
public class StepChangeFontTextView extends AppCompatTextView implements FontChangeListener {
    public float baseTextSize;
    public boolean fontApplied;

    public StepChangeFontTextView(Context context) {
        this(context, null);
    }

    public StepChangeFontTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepChangeFontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateFontSize() {
        FontUtils.applyFontSize(this, baseTextSize);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Read on every attach, before any scaling is applied, so updateFontSize always scales
        // from the size the view had when attached.
        baseTextSize = getTextSize();
        ServiceFactory.getInstance()
                .createInstance(FontChangeManager.class)
                .addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ServiceFactory.getInstance()
                .createInstance(FontChangeManager.class)
                .removeListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // fontApplied makes this run once per instance, on the first focus gain; later focus
        // changes leave the size to FontChangeManager callbacks.
        if (hasWindowFocus && !fontApplied) {
            fontApplied = true;
            updateFontSize();
        }
    }
}
