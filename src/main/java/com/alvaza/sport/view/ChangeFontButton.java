/*
 * Gives a button a text size reset through ViewUtils.setTextSizeScaled from the size it had right
 * after construction. The reset runs once when the window first gains focus and again on each
 * "event_change_font_size" bus event.
 */
package com.alvaza.sport.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import cm.lib.utils.Bus;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.common.ViewUtils;

public class ChangeFontButton extends AppCompatButton {
    public ChangeFontButton(Context context) {
        this(context, null);
    }

    public boolean sizeApplied;
    /**
     * Field initializers run right after super(...) in the three-argument constructor, so this
     * holds the size resolved from XML attributes and style, and every apply starts again from
     * this base.
     */
    public float originalTextSize = getTextSize();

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

    public ChangeFontButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChangeFontButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A context that is not itself a LifecycleOwner never subscribes, leaving only the
        // first-focus apply.
        if (context instanceof LifecycleOwner) {
            Bus.INSTANCE.registerEventType((LifecycleOwner) context, "event_change_font_size", o -> {
                applyTextSize();
                return null;
            });
        }
    }

}
