package com.weather.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame an ad card is put in.
 */
public class CardContainer extends FrameLayout {

    public CardContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
