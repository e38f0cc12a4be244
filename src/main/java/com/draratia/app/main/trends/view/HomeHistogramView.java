/*
 * Draws a bar chart of HistogramEntry values with bottom labels and per-bar value text, and
 * highlights a tapped bar with a bitmap, a dashed guide line and its value until a delayed task
 * clears the selection. setData stores the entries and mode flags and computes maxValue, onMeasure
 * derives the chart geometry from size and padding, and onDraw hands off to drawBars, which
 * recomputes barWidth on every pass. In year mode bars keep a fixed 45dp width and the content
 * scrolls horizontally through scrollOffset, which is changed by dragging in onTouchEvent, by a
 * decaying FlingTask and by scrollToIndex. Until setData is called the view shows 24 zero-valued
 * entries labelled "0" to "23" in week mode.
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

import com.draratia.app.R;

import androidx.annotation.Nullable;

import app.home.model.HistogramEntry;
import app.utils.DateUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class HomeHistogramView extends View {
    

    /**
     * Bar i is drawn in slot i. setData replaces this with the caller's list reference, so later
     * changes to that list show up on the next draw.
     */
    public ArrayList<HistogramEntry> items = new ArrayList<HistogramEntry>();

    // 年视图模式（可左右滚动）
    public boolean isYearMode = false;
    // 月视图模式
    public boolean isMonthMode = false;
    // 小时视图模式
    public boolean isWeekMode = true;

    // 水平滑动偏移值
    public float scrollOffset = 0;

    // 画笔
    public Paint  textPaint;
    public Paint  dashPaint;  // 虚线画笔
    public Paint  barPaint;   // 柱形图画笔
    public Paint  valuePaint; // 柱上数值画笔
    public Paint  highlightPaint; // 高亮数值画笔
    
    /**
     * Decoded once in initData and drawn with its left edge 25dp left of the selected bar's
     * centre; after recycleBitmap it is null and the highlight is drawn without it.
     */
    public Bitmap bgBitmap; // 高亮背景图

    // 整个view的高度
    public int  measuredHeight;
    // 整个view的宽度
    public int  measuredWidth;

    // 最大值
    public float maxValue = 1;
    // 柱形图底部y坐标值
    public int chartBottom;
    // 柱形图高度
    public float chartHeight;
    // 一个柱形图的宽度
    public float barWidth;
    // 内容宽度
    public int contentWidth;


    // 圆角半径
    public int cornerRadius = dp(2);
    // 边距
    public int paddingLeft;
    public int paddingTop;
    public int paddingBottom;

    // 比例尺的高度
    public int labelHeight = dp(14);
    // 柱形图和比例尺之间的间隙
    public int gap = dp(5);

    // 柱状图bar上面数值的向上偏移值
    public int valueOffset = dp(5);
    // 点击的对象的index
    public int selectedIndex = -1;
    // 是否展示整数
    public boolean showIntegerValues;
    // 柱上文字类型
    public int labelType = 1;
    /**
     * Posted 1000 ms after each draw that shows a selection, and onDraw cancels any pending copy
     * first, so the highlight goes away one second after the last redraw.
     */
    public Runnable clearSelectionTask = () -> {
        selectedIndex = -1;
        invalidate();
    };

    public HomeHistogramView(Context context) {
        this(context, null);
    }

    public HomeHistogramView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHistogramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // initData calls getResources, so it has to run after the super constructor.
        initData();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every draw with a selection posts this task again, so removing it here keeps at most one
        // copy pending.
        removeCallbacks(clearSelectionTask);
        drawBars(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are used whatever the measure mode, so wrap_content gets the full size
        // the parent offers.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);

        paddingTop = getPaddingTop();
        paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();

        // Example at density 2 with a height of 200px and no bottom padding: 200 - 28 - 10 = 162.
        // The bottom labels use measuredHeight - paddingBottom as their baseline, inside the
        // labelHeight strip.
        chartBottom = measuredHeight - getPaddingBottom() - labelHeight - gap;// 图表底部y坐标值
        chartHeight = chartBottom - paddingTop; // 图表高度
        contentWidth =measuredWidth - paddingLeft - paddingRight;//内容宽度
    }


    /** dp转px */
    private int dp(int value) {
        // The cast truncates, so dp(2) at density 1.5 gives 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** 初始化数据 */
    private void initData() {
        bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_dialog_home);
        initPaints();
        // These default hourly entries let the view draw empty bars before any data arrives.
        for (int i = 0; i < 24; i++) {
            items.add(new HistogramEntry(0, String.valueOf(i)));
        }
    }

    /** 初始化画笔 */
    private void initPaints() {
        // bottom label文本的 画笔
        this.textPaint = new Paint();
        this.textPaint.setTextSize(dp(12));
        this.textPaint.setColor(Color.parseColor("#FFFFFF"));
        this.textPaint.setAlpha(153);
        this.textPaint.setStrokeCap(Paint.Cap.ROUND);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setDither(true);
        this.textPaint.setAntiAlias(true);
        // 柱状图bar的画笔
        this.barPaint = new Paint();
        this.barPaint.setColor(Color.parseColor("#FFFFFF"));
        this.barPaint.setAlpha(102);
        this.barPaint.setStrokeCap(Paint.Cap.ROUND);
        this.barPaint.setStyle(Paint.Style.FILL);
        this.barPaint.setDither(true);
        this.barPaint.setAntiAlias(true);
        // 柱状图数值的画笔
        this.valuePaint = new Paint();
        this.valuePaint.setTextSize(dp(12));
        this.valuePaint.setColor(Color.parseColor("#FFFFFF"));
        this.valuePaint.setAlpha(102);
        this.valuePaint.setStrokeCap(Paint.Cap.ROUND);
        this.valuePaint.setStyle(Paint.Style.FILL);
        this.valuePaint.setDither(true);
        this.valuePaint.setAntiAlias(true);
        // 选中时竖直虚线的画笔
        this.dashPaint = new Paint();
        this.dashPaint.setAntiAlias(true);
        this.dashPaint.setStyle(Paint.Style.STROKE);
        this.dashPaint.setStrokeWidth(1);
        this.dashPaint.setColor(Color.parseColor("#FFFFFF"));
        // 细虚线
        DashPathEffect effects = new DashPathEffect(new float[]{10, 10, 10, 10}, 1);
        this.dashPaint.setPathEffect(effects);
        this.dashPaint.setAntiAlias(true);
        // 高亮数值画笔
        this.highlightPaint = new Paint();
        this.highlightPaint.setTextSize(dp(16));
        this.highlightPaint.setColor(Color.parseColor("#FFFFFF"));
        this.highlightPaint.setStrokeCap(Paint.Cap.ROUND);
        this.highlightPaint.setStyle(Paint.Style.FILL);
        this.highlightPaint.setDither(true);
        this.highlightPaint.setAntiAlias(true);
    }

    /**
     * 释放资源
     */
    public void recycleBitmap() {
        // The null and isRecycled guard means a second call does nothing, including not cancelling
        // clearSelectionTask again.
        if (null != bgBitmap && !bgBitmap.isRecycled()) {
            bgBitmap.recycle();
            bgBitmap = null;
            removeCallbacks(clearSelectionTask);
        }
    }

    /**
     * 滚动到指定位置
     */
    public void scrollToIndex(int index) {
        // Before layout there is no geometry to scroll against, so the call is ignored.
        if (getWidth() == 0) {
            return;
        }
        if (isYearMode) {
            if (items == null) {
                return;
            }
            // Index 0, and any index outside items, leaves the scroll unchanged.
            if (index <= 0 || index >= items.size()) {
                return;
            }
            // barWidth is still 0 until the first drawBars, so it takes the same 45dp that year
            // mode uses there.
            if (0 == barWidth) {
                barWidth = dp(45);
            }
            // Gives the bar's unscrolled left edge, one fifth into its slot. Example: index 8,
            // barWidth 90, paddingLeft 0 gives 720 + 18 = 738.
            int barLeft = (int) (index * barWidth + paddingLeft + barWidth / 5f);
            if (barLeft > getRight()) {
                // Pulls the bar back toward the right edge, then clamps between 0 and the negative
                // overflow width. Example: getRight 600 gives 600 - 738 - 90 = -228. With 12 bars
                // and contentWidth 600 the limit is -(1080 - 600) = -480, so -228 is kept.
                scrollOffset = getRight() - barLeft - barWidth;
                if (scrollOffset > 0) {
                    scrollOffset = 0;
                }
                if (-scrollOffset > items.size() * barWidth - contentWidth) {
                    scrollOffset = -items.size() * barWidth + contentWidth;
                }
                // postInvalidate, so this may be called off the UI thread.
                postInvalidate();
            }
        }
    }

    /**
     * 绘制柱形图
     */
    private void drawBars(Canvas canvas) {

        // 柱形图个数
        int barCount = items.size();

        // In other modes, integer division leaves a remainder unused at the right. Example: 700px
        // across 24 bars gives 29, with 4px left over.
        if (barCount > 0) {
            if (isYearMode) {
                barWidth = dp(45);
            } else {
                barWidth = contentWidth / barCount;
            }
        } else {
            // An empty list draws nothing, not even labels.
            return;
        }

        for (int i = 0; i < barCount; i++) {
            String label = items.get(i).getLabel();
            float value = items.get(i).getValue();
            // The rounded value is used for integer display and for the minutes format of type 4.
            int barValue = Math.round(items.get(i).getValue());

            String valueText = showIntegerValues ? String.valueOf(barValue) : String.valueOf(value);
            // Type 4 reads the rounded value as minutes: 135 becomes "02:15".
            if (labelType == 4) {
                int hour = barValue / 60;
                int minute = barValue % 60;
                valueText = String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
            }
            // A zero value always shows "0", whatever the label type.
            if (value == 0) {
                valueText = "0";
            }

            // 柱形图
            int barLeft = (int) (i * barWidth + paddingLeft + barWidth / 5.0f);
            // The bar takes the middle three fifths of its slot. Example: barWidth 30, i = 2, no
            // padding gives left 66 and right 84.
            int barRight = (int) (i * barWidth + paddingLeft + barWidth / 5.0f * 4);
            // Height is proportional to value / maxValue, plus 4dp so zero bars still show a stub.
            // The largest bar's top sits 4dp above paddingTop.
            int barTop = (int) (chartBottom - chartHeight * value / maxValue - dp(4));
            int barBottom = chartBottom;

            // 宽度调整
            if (isYearMode && barLeft + scrollOffset > paddingLeft) {
                barLeft += scrollOffset;
                barRight += scrollOffset;
            } else if (isYearMode && barLeft + scrollOffset < paddingLeft && barRight + scrollOffset > paddingLeft) {
                // A bar that straddles the left padding is clipped to start at paddingLeft.
                barLeft = paddingLeft;
                barRight += scrollOffset;
            } else if (isYearMode && barRight + scrollOffset < paddingLeft) {
                // A bar scrolled fully past the left padding is skipped together with its label
                // and highlight. Bars past the right edge are still drawn.
                continue;
            }

            // applyBarColor resets both color and alpha on each call, so one bar's alpha does not
            // carry over to the next.
            applyBarColor(barPaint, i);
            applyBarColor(valuePaint, i);
            canvas.drawRoundRect(barLeft, barTop, barRight, barBottom, cornerRadius, cornerRadius, barPaint);

            // 底部文字
            
            if (isMonthMode) {
                // Month mode labels the first bar, every seventh bar (i = 6, 13, 20, 27) and the
                // last bar.
                if ((i + 1) % 7 == 0 || i == barCount - 1 || i == 0) {
                    float tw = textPaint.measureText(label);
                    // barLeft - barWidth / 5 gets back the slot's left edge, and the label is
                    // centred within the whole slot.
                    canvas.drawText(label, barLeft - barWidth / 5.0f + (barWidth - tw) / 2.0f, measuredHeight - paddingBottom, textPaint);
                }
            } else if (isWeekMode) {
                // Week mode labels i = 0, 6, 12, 18 and the last bar. With the default hourly
                // data, the last label "23" is shown as "24(h)".
                if (i % 6 == 0 || i == barCount - 1) {
                    if (TextUtils.equals(label, "23")) {
                        label = "24(h)";
                    }
                    float tw = textPaint.measureText(label);
                    canvas.drawText(label, barLeft - barWidth / 5.0f + (barWidth - tw) / 2.0f, measuredHeight - paddingBottom, textPaint);
                }
            } else {
                // 底部文字
                float tw = textPaint.measureText(label);
                // Any mode that is neither month nor week labels every bar and draws its value
                // valueOffset above the bar top.
                canvas.drawText(label, barLeft - barWidth / 5.0f + (barWidth - tw) / 2.0f, measuredHeight - paddingBottom, textPaint);

                // 柱状图的数值
                float valueWidth = valuePaint.measureText(valueText);
                canvas.drawText(valueText, barLeft - barWidth / 5.0f + (barWidth - valueWidth) / 2.0f, barTop - valueOffset, valuePaint);
            }

            // 被选中
            if (selectedIndex == i) {
                // 高亮背景图
                if (null != bgBitmap && !bgBitmap.isRecycled()) {
                    canvas.drawBitmap(bgBitmap, barLeft + (barRight - barLeft) / 2 - dp(25), 0, new Paint());
                }
                // 直线
                Path path = new Path();
                // A dashed vertical line runs through the bar centre from paddingTop down to
                // chartBottom.
                path.moveTo(barLeft + (barRight - barLeft) / 2, paddingTop);
                path.lineTo(barLeft + (barRight - barLeft) / 2, chartBottom);
                canvas.drawPath(path, dashPaint);

                // value文字

                highlightPaint.setTextSize(dp(14));
                float highlightWidth = highlightPaint.measureText(valueText);
                // The value is centred in a 50dp band around the bar centre, with its baseline
                // 18dp from the top.
                canvas.drawText(valueText, barLeft + (barRight - barLeft) / 2 - dp(25) + (dp(50) - highlightWidth) / 2.0f, dp(18), highlightPaint);
                postDelayed(clearSelectionTask, 1000);
            }
        }
    }


    /**
     * Runs every 20 ms, moving scrollOffset by velocity / 15 and dividing velocity by 1.15, until
     * |velocity| drops below 30. Example: 1500 px/s first moves 100px, and stops after about 28
     * steps, roughly 560 ms.
     */
    public class FlingTask implements Runnable {

        public float velocity;

        public FlingTask(float velocity) {
            this.velocity = velocity;
        }

        @Override
        public void run() {
            if (Math.abs(velocity) < 30) {
                isFlinging = false;
                return;
            }
            isFlinging = true;
            scrollOffset += velocity / 15;
            velocity /= 1.15f;
            // The offset is clamped only on the side it is moving toward.
            if (velocity > 0) {
                if (scrollOffset > 0) {
                    scrollOffset = 0;
                }
            } else if (-scrollOffset > items.size() * barWidth - contentWidth) {
                scrollOffset = -items.size() * barWidth + contentWidth;
            }
            // The task reschedules itself. ACTION_DOWN stops it by removing flingTask.
            postDelayed(this, 20);

            invalidate();
        }
    }

    public boolean isFlinging;
    public long     lastTouchTime;
    public float    lastTouchX;
    public float    lastTouchY;
    public float    scrollDelta;
    public FlingTask flingTask;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float touchX = event.getX();
        // getAction is not masked, so multi-touch pointer actions fall through to default.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                lastTouchTime = System.currentTimeMillis();
                if (isFlinging) {
                    removeCallbacks(flingTask);
                    isFlinging = false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                // Only year mode moves the offset, but the clamp below runs in every mode.
                if (isYearMode) {
                    scrollOffset += touchX - lastTouchX;
                }
                if (touchX - lastTouchX > 0) {
                    if (scrollOffset > 0) {
                        scrollOffset = 0;
                    }
                } else if (-scrollOffset > items.size() * barWidth - contentWidth) {
                    scrollOffset = -items.size() * barWidth + contentWidth;
                }
                // Holds only the last move step, and that step drives the fling speed on release.
                scrollDelta = touchX - lastTouchX;
                invalidate();
                lastTouchX = touchX;
                break;

            case MotionEvent.ACTION_UP:
                // 按下和抬起的位置相同，当做单击
                if (lastTouchX == event.getX() && lastTouchY == event.getY()) {
                    // 计算点击位置对应的柱子
                    // Only the year chart is drawn scrolled; a tap counts on the bar, the middle
                    // three fifths of its slot.
                    float tapOffset = event.getX() - paddingLeft - (isYearMode ? scrollOffset : 0);
                    // Example: barWidth 30, no padding, tap at x = 70 gives 70 % 30 = 10, which is
                    // within [6, 24], so index 2 is selected; x = 62 gives 2 and is ignored. An
                    // index past the end matches no bar, so nothing is highlighted.
                    if (0 < barWidth && tapOffset >= 0 && tapOffset % barWidth >= barWidth / 5 && tapOffset % barWidth <= barWidth / 5 * 4) {
                        selectedIndex = (int) tapOffset / (int) barWidth;
                        invalidate();
                    }
                    return false;
                }
                // 放开的速度计算
                float velocity = scrollDelta / (System.currentTimeMillis() - lastTouchTime) * 1000;
                if (Math.abs(velocity) > 100 && !isFlinging) {

                    // 内容宽度超过view宽度时才惯性滑动
                    if (measuredWidth < items.size() * barWidth) {
                        flingTask = new FlingTask(velocity);
                        post(flingTask);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                break;
        }
        return true;
    }

    /** 设置数据 */
    public void setData(ArrayList<HistogramEntry> values, boolean isYearMode, boolean isMonthMode, boolean isWeekMode, int labelType) {
        this.isYearMode = isYearMode;
        this.isMonthMode = isMonthMode;
        this.isWeekMode = isWeekMode;
        // Selection is reset because old indexes may not apply to the new entries.
        this.items = values;
        selectedIndex = -1;

        this.labelType = labelType;
        // 类型1、4、5展示整数
        showIntegerValues = (labelType == 1
                || labelType == 4
                || labelType == 5
        );

        // 最大值的初始值，避免除以0
        if (showIntegerValues) {
            // These floors keep value / maxValue finite even when every value is 0.
            maxValue = 1f;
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

    // 根据是否为当前时间或是否有数据设置柱子颜色
    public void applyBarColor(Paint paint, int index) {

        // The active test depends on the mode. Year mode compares index + 1 with the number parsed
        // from DateUtils2.formatMonth. Month mode compares it with formatDayOfMonth. With no mode
        // set it compares with getDayOfWeek. Week mode checks whether the entry's value is
        // positive.
        boolean isToday = false;
        boolean isTodayMonth = false;
        boolean isTodayForDay = false;

        if (isYearMode) {
            int month = Integer.valueOf(DateUtils2.formatMonth(System.currentTimeMillis()));
            if (month == index + 1) {
                isToday = true;
            }
        }
        if (isMonthMode) {
            int date = Integer.valueOf(DateUtils2.formatDayOfMonth(System.currentTimeMillis()));
            if (date == index + 1) {
                isTodayMonth = true;
            }
        }
        if (!isYearMode && !isMonthMode
                && !isWeekMode && DateUtils2.getDayOfWeek(System.currentTimeMillis()) == index + 1) {
            isTodayForDay = true;
        }

        boolean isActiveForWeek = isWeekMode &&
                items.size() > index && items.get(index).getValue() > 0;

        // setColor with an opaque color also resets alpha to 255, so active bars are drawn fully
        // opaque and the others at alpha 102.
        if (isActiveForWeek || isToday || isTodayMonth || isTodayForDay) {
            paint.setColor(Color.parseColor("#FFFFFF"));
        } else {
            paint.setColor(Color.parseColor("#FFFFFF"));
            paint.setAlpha(102);
        }
    }


    /**
     * Year mode gives "date / year" and month mode gives "date / current month". Week mode reads
     * date as a Calendar weekday (1 = Sunday) and returns that day of the current week.
     */
    private String formatDate(int date) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        // 如果是在年模式下
        if (isYearMode) {
            return String.format(Locale.getDefault(), "%02d / %d", date, year);
        } else if (isMonthMode) {
            // 如果是在月模式下
            return String.format(Locale.getDefault(), "%02d / %02d", date, month + 1);
        }

        //周模式的逻辑
        int day = calendar.get(Calendar.DATE);//天

        //当前周的周天
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        //当月天数
        int currentDays = DateUtils2.getDaysInMonth(year, month);

        // Example: today is the 10th and a Wednesday (4), date 1, giving 10 + 1 - 4 = 7, so "07 /
        // month".
        int diff = day + date - dayOfWeek;

        if(diff<=0){//属于上一个月了
            calendar.add(Calendar.MONTH,-1);
            int previousMonth = calendar.get(Calendar.MONTH);
            // Uses the current year even when the previous month is in the prior year.
            int previousDays = DateUtils2.getDaysInMonth(year, previousMonth);
            // Example: today is the 2nd and a Thursday (5), date 1, giving diff -2. With a 30-day
            // previous month that is 30 - 2 = 28.
            int newDiff = previousDays + diff;
            return String.format(Locale.getDefault(), "%02d / %02d", newDiff, previousMonth + 1);
        }else if(diff>currentDays){//属于下一个月了
            calendar.add(Calendar.MONTH,1);
            // Days beyond the month's length spill over into the next month. Example: diff 33 in a
            // 31-day month gives 2.
            int nextDate = diff - currentDays;
            return String.format(Locale.getDefault(), "%02d / %02d", nextDate, calendar.get(Calendar.MONTH) + 1);
        }

        //如果是周模式，则为日期补0
        return String.format(Locale.getDefault(), "%02d / %02d", diff, month + 1);
    }
}
