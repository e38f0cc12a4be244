/*
 * Draws a bar chart of HistogramEntry values on a Canvas, in one of four layouts chosen by the
 * flags passed to setData: a horizontally scrollable year chart with fixed 45dp slots, and month,
 * hour and remaining charts whose slots split the plot width evenly. onMeasure derives the
 * baseline and plot size from padding, setData fixes the scale maximum, and each onDraw scales
 * every bar against it, draws labels, and tints the slot that matches the current period. Touch
 * handling turns drags into scrollOffset changes and, on release, into a Fling runnable that
 * decays on a 20 ms loop. A still tap selects a bar and shows a popup, which
 * clearSelectionRunnable removes after about two seconds without a redraw.
 */
package com.draratia.app.main.trends.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.draratia.app.R;

import app.home.model.HistogramEntry;
import app.utils.DateUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class CustomHistogramView extends View {

    public boolean yearMode = false;
    public boolean monthMode = false;
    public boolean hourMode = false;

    /**
     * Each run moves scrollOffset by velocity/15 and divides velocity by 1.15, so 1000 px/s moves
     * about 67 px, then about 58 px, and so on. The offset is clamped to the end it is moving
     * toward, and the runnable reposts itself every 20 ms until the speed falls below 30.
     */
    public class Fling implements Runnable{
        public float velocity;

        public Fling(float velocity){
            this.velocity = velocity;
        }

        @Override
        public void run() {
            // Clearing flinging here is what lets the next ACTION_UP start a new fling.
            if(Math.abs(velocity) < 30){
                flinging = false;
                return;
            }
            flinging = true;
            scrollOffset += velocity / 15;
            velocity /= 1.15F;
            if (velocity > 0) {
                if(scrollOffset > 0){
                    scrollOffset = 0;
                }
            } else {
                // This is the left-hand limit: with 12 slots of 120 px and plotWidth 1000, the
                // offset cannot go below -440, so the last bar stays at the right edge.
                if (-scrollOffset > data.size() * barWidth - plotWidth){
                    scrollOffset = -(data.size() * barWidth) + plotWidth;
                }
            }
            postDelayed(this, 20);
            invalidate();
        }
    }

    public boolean flinging;

    /**
     * Top of the scale; a bar's height is value * plotHeight / maxValue. setData recomputes it and
     * keeps it at least 1 or 0.01, so it is never zero.
     */
    public float maxValue = 1;
    public float plotHeight;
    public int baseline;

    public int plotWidth;
    public int barRadius;
    public int baselinePadding;
    public int labelPadding;

    public Paint labelPaint;
    public Paint barPaint;
    public Paint valuePaint;
    public Paint highlightPaint;
    public Paint dashPaint;

    public int viewWidth;
    public int viewHeight;

    public int paddingLeft;
    public int paddingTop;
    public int paddingBottom;

    public int valueLabelGap;

    public float barWidth;

    /**
     * Horizontal shift in pixels, kept at or below zero by the clamps; drawing and tap hit-testing
     * apply it only in year mode.
     */
    public float scrollOffset = 0;

    public ArrayList<HistogramEntry> data = new ArrayList<>();

    public float lastX;
    public float lastY;
    public long lastTouchTime;
    /**
     * X movement of the most recent ACTION_MOVE only, not the whole drag; ACTION_UP turns it into
     * fling velocity.
     */
    public float dragDelta;
    public Fling fling;
    public boolean integerValues;
    /**
     * Index of the tapped bar whose popup is shown, or -1 when none is selected.
     */
    public int selectedIndex = -1;
    /**
     * Types 1, 4 and 5 round values to integers, and type 4 values are also shown as minutes in
     * hh:mm form.
     */
    public int chartType;

    public CustomHistogramView(Context context) {
        super(context);
        init(context, null);
    }

    public CustomHistogramView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomHistogramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Method used to convert dp to pixels.
     */
    private int dpToPx(int dp) {
        // The cast truncates, so fractional pixel results are rounded down.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void drawChart(Canvas canvas) {

        int count = data.size();

        if (count > 0) {

            if (yearMode) {
                barWidth = dpToPx(45);
            } else {
                // plotWidth / count is integer division before the assignment: 1000 px over 7 bars
                // gives 142, leaving 6 px unused at the right.
                barWidth = plotWidth / count;
            }

            for (int i = 0; i < count; i++) {

                String label = data.get(i).getLabel();
                float value = data.get(i).getValue();
                int intStep = Math.round(data.get(i).getValue());
                String stringStep = integerValues ? String.valueOf(intStep) : String.valueOf(value);
                // Type 4 values are minutes, shown as hours and minutes
                if (chartType == 4) {
                    int hour = intStep / 60;
                    int minute = intStep % 60;
                    stringStep = String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
                }

                // A zero value is shown as "0" whatever the format, which also replaces the
                // "00:00" of type 4.
                if (value == 0) {
                    stringStep = "0";
                }

                final int barStartX;
                final int barEndX;

                // A bar fills the middle three fifths of its slot: with barWidth 100, paddingLeft
                // 20 and i = 2, it spans x 240 to 300.
                barStartX = (int) (i * barWidth + paddingLeft + barWidth / 5);
                barEndX = (int) (i * barWidth + paddingLeft + barWidth / 5 * 4);
                // The extra 4dp raises every bar top above the baseline, so a zero value still
                // draws a short stub.
                int barStartY = (int) (baseline - (value * plotHeight / maxValue) - dpToPx(4));
                int barEndY = baseline;

                int bxStart = barStartX;
                int bxEnd = barEndX;
                // In year mode a bar to the right of the padding is shifted by the scroll, a bar
                // crossing the left padding is cut to start there, and a bar wholly left of it is
                // skipped.
                if((yearMode && barStartX + scrollOffset > paddingLeft)) {
                    bxStart = (int) (barStartX + scrollOffset);
                    bxEnd = (int) (barEndX + scrollOffset);
                } else if ((yearMode && barStartX + scrollOffset < paddingLeft && barEndX + scrollOffset > paddingLeft)) {
                    bxStart = paddingLeft;
                    bxEnd = (int) (barEndX + scrollOffset);
                } else if (yearMode && barEndX + scrollOffset < paddingLeft) {
                    continue;
                }

                // Bar, label and value share one tint, so the current period's slot is highlighted
                // in all three.
                setBarColor(barPaint, i);
                setBarColor(labelPaint, i);
                setBarColor(valuePaint, i);

                canvas.drawRoundRect(bxStart, barStartY, bxEnd, barEndY, barRadius, barRadius, barPaint);

                // Month labels go on the first day, on days 7, 14, 21 and 28 (i + 1 divisible by
                // 7) and on the last day; for 30 entries that is indexes 0, 6, 13, 20, 27 and 29.
                if (monthMode) {
                    if ((i + 1) % 7 == 0 || i == count - 1 || i == 0) {
                        float measureTextWidth = labelPaint.measureText(label);
                        // Subtracting barWidth / 5 moves back to the slot start, so the text is
                        // centred in the whole slot, not the bar.
                        canvas.drawText(label, (bxStart - barWidth / 5) + (barWidth - measureTextWidth) / 2,
                                viewHeight - paddingBottom,
                                labelPaint);
                    }
                } else if (hourMode) {
                    // For 24 hourly entries this labels indexes 0, 6, 12, 18 and 23, and the final
                    // "23" is shown as "24(h)".
                    if (i % 6 == 0 || i == count - 1) {
                        if (TextUtils.equals(label, "23")) {
                            label = "24(h)";
                        }
                        float measureTextWidth = labelPaint.measureText(label);
                        canvas.drawText(label, (bxStart - barWidth / 5) + (barWidth - measureTextWidth) / 2,
                                viewHeight - paddingBottom,
                                labelPaint);
                    }
                } else {
                    // Only the remaining and year charts draw the value text, valueLabelGap above
                    // the bar top.
                    float measureTextWidth = labelPaint.measureText(label);
                    canvas.drawText(label, (bxStart - barWidth / 5) + (barWidth - measureTextWidth) / 2,
                            viewHeight - paddingBottom,
                            labelPaint
                    );

                    float valueTextWidth = valuePaint.measureText(stringStep);
                    canvas.drawText(stringStep, (bxStart - barWidth / 5) + (barWidth - valueTextWidth) / 2,
                            barStartY - valueLabelGap,
                            valuePaint
                    );
                }

                // The popup bitmap is drawn 32dp left of the bar centre at the top, with a dashed
                // line from 12dp above the top padding down to the baseline. Its date line in 9dp
                // text and its value line in 16dp text are each centred in a 64dp-wide box.
                if (selectedIndex == i) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_dialog);
                    int barCenter = (bxStart + (bxEnd - bxStart) / 2);
                    canvas.drawBitmap(bitmap, barCenter - dpToPx(32), 0, new Paint());
                    Path path = new Path();
                    path.moveTo(barCenter, (paddingTop - dpToPx(12)));
                    path.lineTo(barCenter, baseline);
                    canvas.drawPath(path, dashPaint);

                    highlightPaint.setTextSize(dpToPx(9));
                    // formatLabel takes a 1-based position, so the first bar is passed as 1.
                    String format = formatLabel(i + 1);
                    float measureTextWidth = highlightPaint.measureText(format);
                    canvas.drawText(format,
                            barCenter - dpToPx(32) + (dpToPx(64) - measureTextWidth) / 2,
                            dpToPx(14),
                            highlightPaint
                    );

                    highlightPaint.setTextSize(dpToPx(16));
                    float textWidth = highlightPaint.measureText(stringStep);
                    canvas.drawText(stringStep,
                            barCenter - dpToPx(32) + (dpToPx(64) - textWidth) / 2,
                            dpToPx(30),
                            highlightPaint
                    );
                    // onDraw removes this callback before drawing, so each redraw restarts the
                    // two-second wait.
                    postDelayed(clearSelectionRunnable, 2000);
                }
            }
        }
    }

    /**
     * Builds the popup's date text from the current time. In year mode the index is a month of
     * this year, in month mode a day of this month, and in hour mode index - 1 is the hour.
     */
    private String formatLabel(int index) {
        String format;
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        if (yearMode) {
            format = String.format(Locale.getDefault(), "%02d / %d", index, year);
        } else if (monthMode) {
            format = String.format(Locale.getDefault(), "%02d / %02d", index, month + 1);
        } else if (hourMode) {
            format = String.format(Locale.getDefault(), "%02d:00", index - 1);
        } else {
            int currentDay = instance.get(Calendar.DATE);
            int weekDay = instance.get(Calendar.DAY_OF_WEEK);
            int maxDay = DateUtils2.getDaysInMonth(year, month);
            // Sunday as the first day of the week
            int date = index + currentDay - weekDay;
            // A date of zero or less belongs to the previous month: on Tuesday the 2nd, index 1
            // gives 0, and adding that month's day count gives its last day.
            if (date <= 0) {
                instance.add(Calendar.MONTH, -1);
                int month1 = instance.get(Calendar.MONTH);
                int newMDate = date + DateUtils2.getDaysInMonth(year, month1);
                format = String.format(Locale.getDefault(), "%02d / %02d", newMDate, month1 + 1);
            } else if (date > maxDay) {
                instance.add(Calendar.MONTH, 1);
                date = date - maxDay;
                format = String.format(Locale.getDefault(), "%02d / %02d", date, instance.get(Calendar.MONTH) + 1);
            } else {
                format = String.format(Locale.getDefault(), "%02d / %02d", date, month + 1);
            }
        }
        return format;
    }


    /**
     * The two paddings reserve the label band beneath the baseline; onMeasure reads them, so they
     * must be set before the first measure.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        barRadius = dpToPx(2);
        baselinePadding = dpToPx(14);
        labelPadding = dpToPx(12);
        valueLabelGap = dpToPx(5);
        initPaints();
    }

    /**
     * Method used to initialize the paints used for drawing the different elements.
     */
    private void initPaints() {
        labelPaint = new Paint();
        labelPaint.setTextSize(dpToPx(12));
        labelPaint.setColor(Color.parseColor("#FFFFFF"));
        // setAlpha follows setColor because setColor also replaces the alpha. setBarColor sets
        // both again on every draw, so the 153 here is overwritten with 102 or 204.
        labelPaint.setAlpha(153);
        labelPaint.setStrokeCap(Paint.Cap.ROUND);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setDither(true);
        labelPaint.setAntiAlias(true);

        barPaint = new Paint();
        barPaint.setColor(Color.parseColor("#FFFFFF"));
        barPaint.setAlpha(102);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setDither(true);
        barPaint.setAntiAlias(true);

        valuePaint = new Paint();
        valuePaint.setTextSize(dpToPx(12));
        valuePaint.setColor(Color.parseColor("#FFFFFF"));
        valuePaint.setAlpha(102);
        valuePaint.setStrokeCap(Paint.Cap.ROUND);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setDither(true);
        valuePaint.setAntiAlias(true);

        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(1);
        dashPaint.setColor(Color.parseColor("#FFFFFF"));
        // Dashes and gaps are 10 px each, with a phase of 1.
        DashPathEffect pathEffect =
                new DashPathEffect(new float[]{10, 10, 10, 10}, 1);
        dashPaint.setPathEffect(pathEffect);
        dashPaint.setAntiAlias(true);

        highlightPaint = new Paint();
        highlightPaint.setTextSize(dpToPx(16));
        highlightPaint.setColor(Color.parseColor("#FFFFFF"));
        highlightPaint.setStrokeCap(Paint.Cap.ROUND);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setDither(true);
        highlightPaint.setAntiAlias(true);
    }

    /**
     * Scrolls the year chart so the bar at index becomes visible. It does nothing before layout,
     * outside year mode, for index 0 or an out-of-range index, or when the bar already starts left
     * of the right edge.
     */
    public void scrollToIndex(int index) {
        if (getWidth() == 0) {
            return;
        }
        if (!yearMode) {
            return;
        }

        if (data == null || index <= 0 || index >= data.size()) {
            return;
        }
        // Before the first draw barWidth is still zero, so the 45dp that drawChart uses in year
        // mode is taken here.
        if (0 == barWidth) {
            barWidth = dpToPx(45);
        }

        int barCenter = (int) (index * barWidth + paddingLeft + barWidth / 5);
        if (barCenter > getRight()) {
            // With getRight() 1000, barWidth 120, index 10 and no padding, the bar starts at 1224,
            // so the offset becomes -344 before clamping and the bar is drawn starting at 880.
            scrollOffset = getRight() - barCenter - barWidth;
            if (scrollOffset > 0) {
                scrollOffset = 0;
            }
            if (-scrollOffset > data.size() * barWidth - plotWidth) {
                scrollOffset = -(data.size() * barWidth) + plotWidth;
            }
            postInvalidate();
        }

    }

    /**
     * Stores the given list as the data, clears any selection, and picks the value format from
     * chartType before it scans the data.
     */
    public void setData(ArrayList<HistogramEntry> values, boolean yearMode, boolean monthMode, boolean hourMode, int chartType) {
        this.yearMode = yearMode;
        this.monthMode = monthMode;
        this.hourMode = hourMode;
        data = values;
        selectedIndex = -1;
        this.chartType = chartType;
        if (chartType == 1 || chartType == 4 || chartType == 5) {
            integerValues = true;
        } else {
            integerValues = false;
        }
        // These floors keep the scale from being zero. With values 3, 8 and 5 the maximum becomes
        // 8, so the bar for 8 spans the full plot height.
        if (integerValues) {
            maxValue = 1;
        } else {
            maxValue = 0.01f;
        }
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).getValue() > maxValue) {
                maxValue = values.get(i).getValue();
            }
        }
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This removal pairs with the repost in drawChart, so the selection clears only after two
        // seconds without a redraw.
        removeCallbacks(clearSelectionRunnable);
        drawChart(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(viewWidth, viewHeight);

        paddingTop = getPaddingTop();
        paddingBottom = getPaddingBottom();
        paddingLeft = getPaddingLeft();

        final int paddingRight = getPaddingRight();

        // The baseline sits above the bottom padding and the 26dp label band: with height 600,
        // bottom padding 20 and density 3, it lands at 600 - 20 - 42 - 36 = 502.
        baseline = viewHeight - paddingBottom - baselinePadding - labelPadding;

        plotHeight = baseline - paddingTop;
        plotWidth = viewWidth - paddingLeft - paddingRight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                lastTouchTime = System.currentTimeMillis();
                // A touch stops a running fling at its current offset.
                if (flinging) {
                    removeCallbacks(fling);
                    flinging = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Only an exact return to the down position counts as a tap; even a one-pixel move
                // is handled as a drag.
                if (lastX == event.getX() && lastY == event.getY()) {
                    // A tap is only an UP at exactly the DOWN coordinates; any movement counts as
                    // a drag. The bar index is the tap offset from the left padding, shifted back
                    // by the scroll (only the year chart is drawn scrolled), divided by the bar
                    // width truncated to int.
                    float tapOffset = event.getX() - paddingLeft - (yearMode ? scrollOffset : 0);
                    // The tap must land on the bar's middle three fifths, not in the gaps, for the
                    // bar to be selected.
                    if (0 < barWidth && tapOffset >= 0 && (tapOffset % barWidth) >= barWidth / 5 && (tapOffset % barWidth) <= barWidth / 5 * 4) {
                        selectedIndex = (int) tapOffset / (int) barWidth;
                        invalidate();
                    }
                    return false;
                }
                long time = System.currentTimeMillis();
                // Velocity in px/s is the last move step over the time since ACTION_DOWN: a final
                // step of -20 px after 100 ms gives -200, which is enough to fling.
                final float velocity = dragDelta / (time - lastTouchTime) * 1000;
                if (Math.abs(velocity) > 100 && !flinging) {
                    // Outside year mode the slots divide plotWidth, so their total width does not
                    // exceed it.
                    if (viewWidth < data.size() * barWidth) {
                        post(fling = new Fling(velocity));
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                if(yearMode) {
                    scrollOffset += currentX - lastX;
                }
                // The offset changes only in year mode, but the clamp runs in every mode, toward
                // the side the finger moved.
                if (currentX - lastX > 0) {
                    if(scrollOffset > 0){
                        scrollOffset = 0;
                    }
                } else {
                    if (-scrollOffset > data.size() * barWidth - plotWidth){
                        scrollOffset = -(data.size() * barWidth) + plotWidth;
                    }
                }
                dragDelta = currentX - lastX;
                invalidate();
                lastX = currentX;
                break;
        }
        // Returning true keeps this view receiving the MOVE and UP events that follow each DOWN.
        return true;
    }

    /**
     * Tints a slot pink at 80% opacity when it matches the current month, day of month or weekday
     * (all 1-based), or the current hour (0-based), and otherwise white at 40%.
     */
    public void setBarColor(Paint paint, int position) {
        boolean monthSelected = yearMode && Integer.valueOf(DateUtils2.formatMonth(System.currentTimeMillis())) == position + 1;
        boolean daySelected = monthMode && Integer.valueOf(DateUtils2.formatDayOfMonth(System.currentTimeMillis())) == position + 1;
        boolean weekSelected = !yearMode && !monthMode && !hourMode && DateUtils2.getDayOfWeek(System.currentTimeMillis()) == position + 1;
        boolean hourSelected = hourMode && Integer.valueOf(DateUtils2.formatHour(System.currentTimeMillis())) == position;
        if (hourSelected || monthSelected || daySelected || weekSelected) {
            paint.setColor(Color.parseColor("#FF21CB"));
            paint.setAlpha(204);
        } else {
            paint.setColor(Color.parseColor("#FFFFFF"));
            paint.setAlpha(102);
        }
    }

    /**
     * Posted by drawChart with a two-second delay; it clears the selection and redraws without the
     * popup.
     */
    public Runnable clearSelectionRunnable = () -> {
        selectedIndex = -1;
        invalidate();
    };
}
