/*
 * Shows single-line text that, when wider than 165dp, is drawn by hand and scrolled left in an
 * endless loop instead of being shown by the TextView. setText(String) measures the text. For wide
 * text it clears the TextView's own text, keeps the string in mText, and starts an ObjectAnimator
 * that drives setOffsetX from 0 to minus the text width plus a 50dp gap every 3000 ms. Each
 * setOffsetX call invalidates the view, and onDraw paints copies of mText shifted by offsetX.
 * While scrolling, onMeasure fixes the width at 165dp plus padding.
 */
package com.weather.app.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import cm.lib.utils.UtilsSize;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 静态宽度文字超出宽度循环滚动控件
 */
public class ScrollTextView extends AppCompatTextView {

    public ObjectAnimator mObjectAnimator;
    public String mText;
    /**
     * Horizontal shift in pixels, reset to 0 by setText and then moved by the animator toward
     * -(text width + space).
     */
    public float offsetX = 0;
    public final float maxWidth;
    public final float space;
    /**
     * True only when the last String passed to setText was wider than maxWidth; onMeasure reads it
     * to decide whether to override the size.
     */
    public boolean isShouldScroll;

    public ScrollTextView(@NonNull Context context) {
        this(context, null);
    }

    public ScrollTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxWidth = UtilsSize.dpToPx(getContext(), 165);
        space = UtilsSize.dpToPx(getContext(), 50);
    }

    private void stopAnim() {
        if (mObjectAnimator != null) {
            mObjectAnimator.cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnim();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (isShouldScroll) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
            if (modeHeight != MeasureSpec.EXACTLY) {
                // Without an exact height, the view is as tall as the full font box (bottom minus
                // top) plus vertical padding.
                height = (int) (getTextHeight() + getPaddingTop() + getPaddingBottom());
            }
            int width = (int) (maxWidth + getPaddingLeft() + getPaddingRight());
            setMeasuredDimension(width, height);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String txt = mText;
        // mText is null whenever the text fits, so only super.onDraw paints.
        if (txt == null) {
            return;
        }
        TextPaint paint = getPaint();
        float x = offsetX;

        //基线
        float y = getBaseLine();
        float textWidth = getTextWidth(txt);
        //绘制区域宽度
        float width = textWidth + space;
        // The second copy starts one text width plus space after the first. When the animator ends
        // at -width, that copy sits at 0, where the first one began, so each restart at 0 looks
        // continuous.
        for (int i = 0; i < 3; i++) {
            x += width * i;
            canvas.drawText(txt, x, y, paint);
        }
    }

    /**
     * 获取文字宽度，不为空，测量获取
     */
    public float getTextWidth(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        return getPaint().measureText(text);
    }

    /**
     * 获取文字高度
     */
    public float getTextHeight() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        // Rounded up to whole pixels, though returned as a float.
        return (int) Math.ceil(fm.bottom - fm.top);
    }

    /**
     * 获取文字基线，对于指定高度的view,需要根据这个y值在view的中间绘制
     */
    public float getBaseLine() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        float bottom = fm.bottom;
        float top = fm.top;
        // This centres the font box vertically. With top -30 and bottom 8, the font offset is 19 -
        // 8 = 11, and in a 60px-high view the baseline lands at 41.
        float baseline = (bottom - top) / 2 - bottom;
        baseline = baseline + getHeight() / 2f;
        return baseline;
    }

    public boolean isEmpty(String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        return false;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
        invalidate();
    }

    public float getOffsetX() {
        return offsetX;
    }

    /**
     * Only calls whose argument is statically a String reach this method; other setText overloads
     * bypass the width check and the animation.
     */
    public void setText(String text) {
        float textWidth = getTextWidth(text);
        isShouldScroll = textWidth > maxWidth;
        if (isShouldScroll) {
            //设为空，显示自己绘制的文字
            super.setText("");
            mText = text;
            offsetX = 0;
            //位移距离 从0到-宽
            float distance = -(textWidth + space);

            //停止之前的动画
            stopAnim();
            mObjectAnimator = ObjectAnimator.ofFloat(distance, "offsetX", 0, distance);
            mObjectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            mObjectAnimator.setInterpolator(new LinearInterpolator());
            mObjectAnimator.setDuration(3000);
            // Binds the animator's "offsetX" property to this view, so each frame calls
            // setOffsetX.
            mObjectAnimator.setTarget(this);
            mObjectAnimator.start();
        } else {
            //缓存null
            stopAnim();
            // Clearing mText makes onDraw skip manual drawing, and the stopAnim call above stops
            // offset updates left over from an earlier long text.
            mText = null;
            super.setText(text);
        }
    }
}
