/*
 * Text view twin of the button: it keeps its construction-time text size and hands it to
 * ViewUtils.setTextSizeScaled on the first window focus and whenever the bus carries
 * "event_change_font_size".
 */
package com.alvaza.sport.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cm.lib.utils.Bus;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.common.ViewUtils;

public class ChangeFontTextView extends AppCompatTextView {
    public float originalTextSize = getTextSize();

    public ChangeFontTextView(Context context) {
        this(context, null);
    }

    /**
     * Set before applying, so later focus gains skip the first-focus apply, while bus events still
     * apply every time.
     */
    public boolean sizeApplied;

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus && !sizeApplied) {
            sizeApplied = true;
            applyTextSize();
        }
    }

    public void applyTextSize() {
        ViewUtils.setTextSizeScaled(this, originalTextSize);
    }

    public ChangeFontTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChangeFontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The bus subscription is made with the context as its LifecycleOwner; any other context
        // gets no font-size events.
        if (context instanceof LifecycleOwner) {
            Bus.INSTANCE.registerEventType((LifecycleOwner) context, "event_change_font_size", o -> {
                applyTextSize();
                return null;
            });
        }
    }
}
