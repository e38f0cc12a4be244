package com.draratia.app.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.data.ServiceFactory;
import app.font.observer.ElleVelListener;
import app.font.observer.ElleVelManager;
import app.util3.FontUtils;

/**
 * Registers with ElleVelManager while attached and unregisters on detach.
 */
public class StepChangeFontTextView extends AppCompatTextView implements ElleVelListener {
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
    public void onChanged() {
        FontUtils.setTextSizeScaled(this, baseTextSize);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Read on the first attach, before any scaling is applied, so onChanged always scales
        // from the size the view had when first attached.
        if (baseTextSize == 0f) {
            baseTextSize = getTextSize();
        }
        ServiceFactory.getInstance()
                .createInstance(ElleVelManager.class)
                .addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ServiceFactory.getInstance()
                .createInstance(ElleVelManager.class)
                .removeListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // fontApplied makes this run once per instance, on the first focus gain; later focus
        // changes leave the size to ElleVelManager callbacks.
        if (hasWindowFocus && !fontApplied) {
            fontApplied = true;
            onChanged();
        }
    }
}
