/*
 * A button whose text size follows a level held by ElleVelManager. While attached to a window it
 * is registered as a listener, and on each change it passes its base text size to
 * FontUtils.setTextSizeScaled. The base size is the text size read at the first attach, and the
 * level is also applied once when the window first gains focus.
 */
package com.draratia.app.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import app.data.ServiceFactory;
import app.font.observer.ElleVelListener;
import app.font.observer.ElleVelManager;
import app.util3.FontUtils;

public class StepChangeFontButton extends AppCompatButton implements ElleVelListener {

    public float baseTextSize;
    public boolean fontApplied;

    public StepChangeFontButton(Context context) {
        this(context, null);
    }

    public StepChangeFontButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepChangeFontButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onChanged() {
        FontUtils.setTextSizeScaled(StepChangeFontButton.this, baseTextSize);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Read only while still 0, so later attaches keep the first size rather than whatever size
        // was set since.
        if (baseTextSize == 0f) {
            baseTextSize = getTextSize();
        }
        ServiceFactory.getInstance().createInstance(ElleVelManager.class).addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ServiceFactory.getInstance().createInstance(ElleVelManager.class).removeListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Apply the font level once, on first focus
        if (hasWindowFocus && !fontApplied) {
            // Set before onChanged so later focus changes skip this.
            fontApplied = true;
            onChanged();
        }
    }
}
