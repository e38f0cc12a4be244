/*
 * Draws a bar chart of percentages with dashed grid lines, axis labels and a star drawable above
 * any bar of 80 percent or more. It shows either twelve monthly bars (mode 1) or one bar per day
 * of a month. Values arrive as a SparseArray of fractions, where 1.0 reaches the 100 line. setData
 * swaps them in and starts an animator that drives setFraction from 0 to 1, growing every bar
 * together. onDraw paints the axes, then the y labels and grid, then the bars and x labels.
 */
package com.velmerex.solrovex.main.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import cm.lib.utils.UtilsSize;

import com.velmerex.solrovex.R;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.Calendar;

import app.utils.DateUtils2;

public class WaterChartView extends View
{
    /**
     * Each bar takes 60 percent of its slot, and the rest is the gap before the next slot.
     */
    public final float BAR_WIDTH_RATIO = 0.6f;
    public int axisColor;
    public int textColor;
    public int dashLineColor;
    public float paddingLeft;
    public float paddingTop;
    public float paddingBottom;
    public float paddingRight;

    public int viewWidth;
    public int viewHeight;

    public Paint gridPaint;
    public Paint markerPaint;
    public Paint textPaint;
    public Paint dashPaint;
    public Path gridPath;
    public PathEffect dashEffect;
    public Paint barFillPaint;
    public RectF barRect;
    public float barRadius;
    public int year;
    public int month;
    /**
     * 1 selects the twelve-month layout; any other value selects the day layout.
     */
    public int mode = 0;
    public String[] monthNames;
    public float animationFraction = 1.0f;

    /**
     * Keys are month indexes 0 to 11 in mode 1 and days of the month 1 to 31 otherwise. A missing
     * key, or a value of 0 or less, draws no bar.
     */
    public SparseArray<Float> dataValues = new SparseArray<>();
    public Drawable starDrawable;

    public ObjectAnimator fractionAnimator;
    public float starOffset;

    public WaterChartView(Context context)
    {
        super(context);
        initResources(context);
    }

    public WaterChartView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initResources(context);
    }

    public WaterChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initResources(context);
    }

    private void initResources(Context context)
    {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Starts at the current year and month. Calendar.MONTH is 0-based, which is also how month
        // indexes monthNames.
        month = calendar.get(Calendar.MONTH);

        paddingLeft = UtilsSize.dpToPx(context, 30);
        paddingTop = UtilsSize.dpToPx(context, 10);
        paddingBottom = UtilsSize.dpToPx(context, 30);
        paddingRight = UtilsSize.dpToPx(context, 15);
        starOffset = UtilsSize.dpToPx(context, 3);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStyle(Paint.Style.FILL);
        axisColor = ContextCompat.getColor(context, R.color.colorGray2);
        textColor = ContextCompat.getColor(context, R.color.colorGray2);
        dashLineColor = ContextCompat.getColor(context, R.color.colorChartDashLine);

        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint.setColor(dashLineColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(UtilsSize.dpToPx(context, 10));

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPath = new Path();
        // Dashes of 8 px followed by gaps of 8 px.
        dashEffect = new DashPathEffect(new float[]{8, 8}, 0);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setPathEffect(dashEffect);

        barFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barFillPaint.setStyle(Paint.Style.FILL);
        barFillPaint.setColor(ContextCompat.getColor(context, R.color.colorBlue1));
        barRect = new RectF();
        barRadius = UtilsSize.dpToPx(context, 1);

        starDrawable = ContextCompat.getDrawable(context, R.drawable.ic_star);

        monthNames = context.getResources().getStringArray(R.array.months);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;
    }

    private void drawYAxis(Canvas canvas)
    {
        // The plot height is split into six steps. Labels 0 to 100 use five of them, which leaves
        // one step above the 100 line. For example, 300 px of plot gives steps of 50, and the 100
        // line sits 250 px above the axis.
        final float dashY = (viewHeight - paddingTop - paddingBottom) / 6.0f;
        textPaint.setTextAlign(Paint.Align.RIGHT);
        final float dashTextX = paddingLeft - 5;

        final Paint.FontMetrics tfm = textPaint.getFontMetrics();
        // Baseline offset that centers the text box on y: half the text height minus the part
        // below the baseline.
        final float padY = (tfm.bottom - tfm.top) / 2 - tfm.bottom;

        for (int i = 0; i < 6; i++)
        {
            float y = viewHeight - paddingBottom - i * dashY;
            canvas.drawText(String.valueOf(i * 20), dashTextX, y + padY, textPaint);
        }
        // Subtracting the negative top puts the top edge of the text at paddingTop.
        canvas.drawText("(%)", dashTextX, paddingTop - tfm.top, textPaint);

        dashPaint.setColor(dashLineColor);
        // Starts at 1 because the x axis already marks the 0 level.
        for (int i = 1; i < 6; i++)
        {
            float y = viewHeight - paddingBottom - i * dashY;
            gridPath.reset();
            gridPath.moveTo(paddingLeft, y);
            gridPath.lineTo(viewWidth - paddingRight, y);
            canvas.drawPath(gridPath, dashPaint);
        }
    }

    private void drawAxes(Canvas canvas)
    {
        gridPaint.setColor(axisColor);
        float axisXOffset = paddingBottom / 2;

        // The y axis runs from the top padding down to halfway through the bottom padding, past
        // the x axis.
        final float bottom = getHeight() - axisXOffset;
        canvas.drawLine(paddingLeft, paddingTop, paddingLeft, bottom, gridPaint);

        final float axisY = viewHeight - paddingBottom;
        canvas.drawLine(paddingLeft, axisY, viewWidth - paddingRight, axisY, gridPaint);
    }

    private void drawBars(Canvas canvas)
    {
        float markerY;
        textPaint.setTextAlign(Paint.Align.LEFT);
        final Paint.FontMetrics tfm = textPaint.getFontMetrics();
        // Tick marks reach a sixth of the bottom padding below the x axis.
        float padBar = paddingBottom / 6.0f;
        final float barMinY = viewHeight - paddingBottom;
        final float barDiffY = viewHeight - paddingBottom;
        float x;
        float xText;
        Float value;
        final float lineBottomY = viewHeight - paddingBottom;

        if (mode == 1)
        {
            float dashX;
            float barW;
            float barMaxY;
            float barH;
            markerY = lineBottomY + padBar;
            float dx = (viewWidth - paddingLeft - paddingRight) / 12;
            barW = dx * BAR_WIDTH_RATIO;
            for (int i = 0; i < 12; i++)
            {
                dashX = paddingLeft + i * dx;
                xText = dashX;
                canvas.drawText(String.valueOf(i + 1), xText, markerY - tfm.top, textPaint);
                if (i > 0)
                {
                    canvas.drawLine(dashX, barDiffY, dashX, markerY, gridPaint);
                }

                // True for slots 2, 5, 8 and 11, each of which gets a full-height marker at its
                // left edge. Java's remainder keeps the sign, so -2 % 3 is -2, and slots 0 and 1
                // never match.
                if ((i - 2) % 3 == 0)
                {
                    canvas.drawLine(dashX, barDiffY, dashX, paddingTop, markerPaint);
                }

                value = dataValues.get(i);

                if (value != null && value > 0)
                {

                    barMaxY = viewHeight - paddingBottom;
                    // Bar height is value times five grid steps, scaled by the animation. For
                    // example, a 300 px plot with value 0.5 and fraction 1 gives 125 px, which
                    // reaches the 50 line.
                    barH = (viewHeight - paddingBottom - paddingTop) * 5 / 6.0f * value * animationFraction;
                    barRect.set(dashX, barMaxY - barH, dashX + barW, barMaxY);
                    canvas.drawRoundRect(barRect, barRadius, barRadius, barFillPaint);

                    // barRect is reused for the star: a square one slot wide, centered on the bar
                    // and starOffset above its top.
                    if (value >= 0.8f)
                    {
                        x = barRect.centerX();

                        barRect.set(
                                x - dx / 2,
                                barRect.top - starOffset - dx,
                                x + dx / 2,
                                barRect.top - starOffset);
                        starDrawable.setBounds((int) barRect.left, (int) barRect.top, (int) barRect.right, (int) barRect.bottom);
                        starDrawable.draw(canvas);
                    }
                }
            }
        }
        else
        {
            // There are always 31 slots, so shorter months leave empty slots at the right.
            final float dayDiffX = (viewWidth - paddingLeft - paddingRight) / 31;
            float dashX;
            markerY = lineBottomY + padBar;
            final float barWidth = dayDiffX * BAR_WIDTH_RATIO;
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            int maxDay = DateUtils2.getDaysInMonth(year, month);
            int calDay;
            int idx;
            int offset;
            final float yearY = viewHeight - paddingBottom / 2.0f;
            for (int i = 0; i < maxDay; i++)
            {
                calDay = i + 1;
                cal.set(Calendar.DAY_OF_MONTH, calDay);

                // The flag is true when the day falls on a Sunday. Such days get a tick down to
                // yearY, their day number and a full-height marker.
                final boolean isFistDayInMonth = cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
                dashX = i * dayDiffX + paddingLeft;
                // Day 1 sits on the y axis, so it gets no tick or label even when it is a Sunday.
                if (i > 0)
                {
                    canvas.drawLine(dashX, barDiffY, dashX, isFistDayInMonth ? yearY : markerY, gridPaint);
                    if (isFistDayInMonth)
                    {
                        canvas.drawText(String.valueOf(calDay), dashX, markerY - tfm.top, textPaint);
                        canvas.drawLine(dashX, paddingTop, dashX, barDiffY, markerPaint);
                    }
                }

                float barW = barWidth;
                // Day mode looks values up by day of the month, starting at 1, not by slot index.
                value = dataValues.get(calDay);
                if (value != null && value > 0)
                {
                    float barH = (viewHeight - paddingBottom - paddingTop) * 5 / 6.0f * value * animationFraction;
                    barRect.set(dashX, barMinY - barH, dashX + barW, barDiffY);
                    canvas.drawRoundRect(barRect, barRadius, barRadius, barFillPaint);

                    if (value >= 0.8f)
                    {
                        x = barRect.centerX();

                        barRect.set(
                                x - dayDiffX / 2,
                                barRect.top - starOffset - dayDiffX,
                                x + dayDiffX / 2,
                                barRect.top - starOffset);
                        starDrawable.setBounds((int) barRect.left, (int) barRect.top, (int) barRect.right, (int) barRect.bottom);
                        starDrawable.draw(canvas);
                    }
                }
            }
            // Empty slots get plain ticks. The first one, right after the last day, gets a longer
            // tick and the next month's name, wrapping from December (11) to January (0). For
            // example, a 30-day month labels slot 30.
            if (maxDay < 31)
            {
                for (int i = maxDay; i < 31; i++)
                {
                    dashX = paddingLeft + i * dayDiffX;
                    idx = i;
                    final boolean isFistDayInMonth = idx == maxDay;
                    canvas.drawLine(dashX, barDiffY, dashX, isFistDayInMonth ? yearY : markerY, gridPaint);
                    if (isFistDayInMonth)
                    {
                        offset = (month + 1) % 12;
                        canvas.drawText(monthNames[offset], dashX, yearY - tfm.top, textPaint);
                    }
                }
            }
        }
        markerY = viewHeight - paddingBottom / 2.0f;
        // The shown month's name goes under the left end of the axis, with its top halfway down
        // the bottom padding.
        canvas.drawText(monthNames[month], paddingLeft, markerY - tfm.top, textPaint);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        drawAxes(canvas);
        drawYAxis(canvas);
        drawBars(canvas);
    }

    /**
     * A null argument is ignored and the old data stays. Otherwise the given array is stored by
     * reference, not copied, and the bars regrow from zero.
     */
    public void setData(SparseArray<Float> dataValues)
    {
        if (dataValues != null)
        {
            this.dataValues = dataValues;
            startFractionAnimation();
        }
    }

    public int getMode()
    {
        return mode;
    }

    /**
     * Does not redraw; the new layout shows on the next draw, such as the ones setData's animation
     * triggers.
     */
    public void setMode(int mode)
    {
        this.mode = mode;
    }

    public void setYear(int year)
    {
        this.year = year;
    }

    public void setMonth(int month)
    {
        this.month = month;
    }

    /**
     * The animator below calls this through the "fraction" property name, and each call redraws
     * with the bars scaled by the value.
     */
    public void setFraction(float fraction)
    {
        this.animationFraction = fraction;
        invalidate();
    }

    private void startFractionAnimation()
    {
        // Cancelling the previous animator stops two of them from setting the fraction at once.
        if (fractionAnimator != null)
        {
            fractionAnimator.cancel();
        }

        fractionAnimator = ObjectAnimator.ofFloat(this, "fraction", 0.0f, 1.0f);
        fractionAnimator.setDuration(350);
        fractionAnimator.start();

    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        // Stops the animator from calling setFraction after the view leaves the window.
        if (fractionAnimator != null)
        {
            fractionAnimator.cancel();
        }
    }
}
