/*
 * Draws count dots, one per page, and colours the dot of the ViewPager's current item with the
 * selected colour. setupViewPager hooks pageListener to the pager so that each page selection
 * redraws the view. It calls destroy first, which removes the listener from the previous pager so
 * that pager stops triggering redraws here. onMeasure sizes the view from count, and onDraw takes
 * the dot radius from the measured height.
 */
package com.weather.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of a ViewPager, the current page's dot in the selected colour.
 */
public class ViewPagerIndicator extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ViewPager viewPager;
    public int count;
    public int selectedColor = Color.WHITE;
    public int unselectedColor = 0x80FFFFFF;
    public final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupViewPager(ViewPager viewPager) {
        destroy();
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
        invalidate();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setIndicatorCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void setColor(int selectedColor, int unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        invalidate();
    }

    public void destroy() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = Math.round(5 * getResources().getDisplayMetrics().density);
        // Each dot is dot pixels wide and followed by a one-dot gap, so the width is count * 2 *
        // dot minus the last gap; e.g. 3 dots at 5 px give 25 px, and a count of 0 gives 0.
        setMeasuredDimension(resolveSize(Math.max(0, count * dot * 2 - dot), widthMeasureSpec), resolveSize(dot, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        // With no pager attached, the first dot is shown as selected.
        int current = viewPager == null ? 0 : viewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? selectedColor : unselectedColor);
            // Centres are four radii apart, one diameter for the dot and one for the gap, which
            // matches onMeasure while the height is the measured dot size.
            canvas.drawCircle(radius + i * radius * 4, radius, radius, paint);
        }
    }
}
