/*
 * Wraps a scrolling text view and an optional icon from view_scroll_text in a RelativeLayout.
 * Every constructor inflates that layout through init, and the setters forward to the two child
 * views.
 */
package com.weather.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.weather.app.R;

import androidx.annotation.ColorInt;

public class HomeScrollTextView extends RelativeLayout {
    public ScrollTextView mViewScrollText;
    public ImageView mIcIcon;

    public HomeScrollTextView(Context context) {
        super(context);
        this.init(context);
    }

    public HomeScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public HomeScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_scroll_text, this);
        this.mIcIcon = view.findViewById(R.id.iv_icon);
        this.mViewScrollText = view.findViewById(R.id.view_scroll_text);
    }

    public void setIcIcon(Drawable drawable) {
        // A null drawable hides the icon so it takes no space; any other drawable shows it.
        this.mIcIcon.setVisibility(drawable == null ? GONE : VISIBLE);
        this.mIcIcon.setImageDrawable(drawable);
    }

    /**
     * Both text setters rely on init having run, which every constructor ensures.
     */
    public void setText(String text) {
        this.mViewScrollText.setText(text);
    }

    public void setTextColor(@ColorInt int color) {
        this.mViewScrollText.setTextColor(color);
    }
}
