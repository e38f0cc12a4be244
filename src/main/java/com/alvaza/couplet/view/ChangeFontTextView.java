/*
 * A text view that sets its size from a base size captured at construction. The size is applied
 * once when its window first gains focus, and again each time the font-size event arrives on the
 * bus.
 */
package com.alvaza.couplet.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import cm.lib.utils.Bus;

import app.common.ViewUtils;

public class ChangeFontTextView extends AppCompatTextView {

    /**
     * Field initializers run after the superclass constructor, so this captures the size already
     * set from XML. Each later call passes this same stored value rather than the current size.
     */
    public float baseTextSize = getTextSize();
    public boolean fontApplied;

    public ChangeFontTextView(Context context) {
        this(context, null);
    }

    public ChangeFontTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChangeFontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context instanceof LifecycleOwner) {
            Bus.INSTANCE.registerEventType(((LifecycleOwner) context), "event_change_font_size", bundle -> {
                applyFontSize();
                return null;
            });
        }
    }

    public void applyFontSize() {
        ViewUtils.setTextSizeScaled(ChangeFontTextView.this, baseTextSize);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus && !fontApplied) {
            fontApplied = true;
            applyFontSize();
        }
    }
}
