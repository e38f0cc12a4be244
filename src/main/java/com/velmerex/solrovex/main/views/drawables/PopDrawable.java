/*
 * Draws a white, anti-aliased callout shape that fills the drawable's bounds: a rounded rectangle
 * with a downward-pointing triangle centred under it. The constructor converts fixed dp sizes to
 * pixels once from the screen density. Each draw call refills the shared rect and path fields from
 * the current bounds, so nothing is allocated while drawing.
 */
package com.velmerex.solrovex.main.views.drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 卡片自定义 draw
 */
public class PopDrawable extends Drawable {

    /**
     * 三角形宽度的一半
     */
    public float arrowHalfWidth;
    /**
     * 三角形高度
     */
    public float arrowHeight;
    public float cornerRadius;

    public Paint paint;
    public RectF rect;
    public Path path;

    public PopDrawable(Context context) {
        final float density = context.getResources().getDisplayMetrics().density;
        // Four dp rounded to pixels; at density 2 this gives 4 * 2 + 0.5 = 8.5.
        cornerRadius = density * 4 + 0.5f;
        // The arrow is as tall as it is wide; at density 3 the width is 48.5, so arrowHeight is
        // 48.5 and arrowHalfWidth is 24.25.
        final float arrowWidth = 16 * density + 0.5f;
        arrowHeight = arrowWidth;
        arrowHalfWidth = arrowWidth * 0.5f;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);

        rect = new RectF();
        path = new Path();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // The bottom arrowHeight pixels of the bounds are kept free so the triangle's tip can
        // reach bounds.bottom.
        rect.set(bounds.left, bounds.top, bounds.right, bounds.bottom - arrowHeight);
        // 圆角
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        // 箭头
        final float xMiddle = rect.width() / 2;
        path.reset();
        // The base starts one pixel above the rectangle's bottom edge, so the triangle overlaps
        // the filled rectangle.
        path.moveTo(rect.left + xMiddle - arrowHalfWidth, rect.bottom - 1);
        path.lineTo(rect.left + xMiddle, bounds.bottom);
        // rect.right - xMiddle equals rect.left + xMiddle, so both base corners lie arrowHalfWidth
        // either side of the centre.
        path.lineTo(rect.right - xMiddle + arrowHalfWidth, rect.bottom - 1);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Always reports TRANSLUCENT whatever is drawn.
        return PixelFormat.TRANSLUCENT;
    }
}
