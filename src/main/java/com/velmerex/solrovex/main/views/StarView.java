/*
 * Draws one five-pointed star scaled to the view width. It is either static, as an outline or a
 * filled shape, or mid-animation, rotated and filled by a circle that grows from its center.
 * onSizeChanged rebuilds the path from the new size. The fade, fraction, complete and lastOne
 * setters choose what onDraw paints. Until the first size change the path is empty.
 */
package com.velmerex.solrovex.main.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import cm.lib.utils.UtilsSize;

import com.velmerex.solrovex.R;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class StarView extends View
{
    public final static float HALF_SCALE = 0.5f;

    public Paint strokePaint;
    public Paint fillPaint;
    public Path starPath;
    public int strokeColor;
    public int fillColor;
    public int width;
    public int height;

    public float outerRadius;
    public float centerX;
    public float centerY;
    /**
     * Zero selects the static drawing; any other value draws the animated form with fill alpha
     * fade * 255.
     */
    public float fade = 1f;
    /**
     * Progress of the animated form from 0 to 1; it scales both the fill circle and the rotation.
     */
    public float fraction;

    public boolean complete;
    /**
     * When true, the outline uses the fill color instead of gray.
     */
    public boolean lastOne;

    public StarView(Context context)
    {
        super(context);
        init(context);
    }

    public StarView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    private void init(Context context)
    {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokeColor = Color.GRAY;
        fillColor = ContextCompat.getColor(context, R.color.star_lights_color);
        strokePaint.setColor(strokeColor);
        fillPaint.setColor(fillColor);
        strokePaint.setStrokeWidth(UtilsSize.dpToPx(context, 1));
        starPath = new Path();
    }

    /**
     * Ten vertices alternate between the outer and inner radius, 36 degrees apart, starting
     * straight up at -90 degrees. For a 40 by 40 view the outer radius is 20 and the inner 10. The
     * first point is then (20, 0) and the second about (25.9, 11.9).
     */
    private void buildPath()
    {
        starPath.reset();

        final int starCount = 5;
        final double radians = Math.PI * 2 / (starCount * 2);
        final double initAngle = -Math.PI * HALF_SCALE;
        final float innerRadius;

        outerRadius = width * HALF_SCALE;
        innerRadius = outerRadius * HALF_SCALE;
        centerX = width * HALF_SCALE;
        centerY = height * HALF_SCALE;

        for (int i = 0, count = starCount * 2; i < count; i++)
        {
            float distance = i % 2 == 0 ? outerRadius : innerRadius;
            float x = (float) (centerX + Math.cos(radians * i + initAngle) * distance);
            float y = (float) (centerY + Math.sin(radians * i + initAngle) * distance);
            if (i == 0)
            {
                starPath.moveTo(x, y);
            }
            else
            {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    public boolean isComplete()
    {
        return complete;
    }

    public void setComplete(boolean complete)
    {
        this.complete = complete;
        invalidate();
    }

    public boolean isLastOne()
    {
        return lastOne;
    }

    public void setLastOne(boolean lastOne)
    {
        // Unlike the other setters this does not invalidate, so the change shows on the next
        // redraw.
        this.lastOne = lastOne;
    }

    public float getFade()
    {
        return fade;
    }

    public void setFade(float fade)
    {
        this.fade = fade;
        invalidate();
    }

    public float getFraction()
    {
        return fraction;
    }

    public void setFraction(float fraction)
    {
        this.fraction = fraction;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        if (fade == 0f)
        {
            //draw the solid star
            if (complete)
            {
                canvas.save();
                // Clipping to the star and filling a circle of the outer radius covers the whole
                // star.
                canvas.clipPath(starPath);
                fillPaint.setAlpha(255);
                canvas.drawCircle(centerX, centerY, outerRadius, fillPaint);
                canvas.restore();
            }
            else
            {
                //whether need to fill the last star
                strokePaint.setAlpha(255);
                strokePaint.setColor(lastOne ? fillColor : strokeColor);
                canvas.drawPath(starPath, strokePaint);
            }
        }
        else
        {
            //draw the star with the animation
            canvas.save();
            // 72 degrees is the spacing of the points, so at fraction 1 the star lines up with its
            // unrotated shape.
            canvas.rotate(fraction * 72, centerX, centerY);

            //draw the fill
            canvas.save();
            canvas.clipPath(starPath);
            fillPaint.setAlpha((int) (fade * 255));
            // The circle has radius outerRadius * fraction and is clipped to the star, so the fill
            // spreads out from the center.
            canvas.drawCircle(centerX, centerY, outerRadius * fraction, fillPaint);
            // This restore drops only the clip; the outer restore below undoes the rotation.
            canvas.restore();

            //draw the stroke
            if (fraction < 1)
            {
                // Uses whatever color and alpha the stroke paint last held.
                canvas.drawPath(starPath, strokePaint);
            }
            else
            {
                // Once the star is fully filled, the outline fades in as the fill fades out; for
                // example, fade 0.25 gives stroke alpha 191.
                strokePaint.setAlpha((int) (255 * (1f - fade)));
                strokePaint.setColor((lastOne || complete) ? fillColor : strokeColor);
                canvas.drawPath(starPath, strokePaint);
            }

            canvas.restore();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        buildPath();
    }
}
