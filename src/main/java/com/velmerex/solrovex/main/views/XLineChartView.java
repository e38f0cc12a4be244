/*
 * Draws a line chart as a custom Android view: horizontal grid lines, axis labels, tick marks, an
 * optional dashed average line, a smoothed curve with a filled area under it, and a shaded wedge
 * before the first point. Callers set the labels, value range, start index and average first, then
 * pass values through setData, setFloatData or setDataValue. Those methods map each value to
 * pixels using the sizes from onSizeChanged and rebuild the cached paths through buildPaths.
 * onDraw only recomputes grid spacing and paints those cached paths, so data set before the first
 * layout is mapped against a zero-sized chart.
 */
package com.velmerex.solrovex.main.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.DrawFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cm.lib.utils.UtilsSize;

import com.velmerex.solrovex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图表
 */

public class XLineChartView extends View {
    public final static int TEXT_GRAY = 0xff999999;  // 文字灰色
    public final static int WHITE_ALPHA_33 = 0x33ffffff;
    public final static int HIGHLIGHT_LINE_COLOR = 0x30ffffff; // 高亮虚线颜色
    public final static int HIGHLIGHT_FILL_COLOR = 0x08ffffff; // 高亮填充
    public final static int LINE_GRADIENT_COLOR = 0xff43b6ff;  // 线渐变色
    public final static int MINT_GREEN = 0xff9efcda;
    public final static int BLUE_ALPHA_88 = 0x881aa9de;
    public final static int FILL_GRADIENT_COLOR = 0x4d1cfff2; // 填充渐变色
    public final static int MINT_GREEN_ALPHA_88 = 0x889efcda;
    public final static int BLUE_ALPHA_33 = 0x331aa9de;
    /**
     * Holds the caller's list itself as given to setData; setFloatData and setDataValue leave it
     * unchanged.
     */
    public List<Integer> data = null;  // 数据
    /**
     * Kept as an int while the maximum is a float, so in setData the subtraction value minus
     * minimum is integer arithmetic and the division by the range is float arithmetic.
     */
    public int backgroundVerticalMinValue = 0;  // 背景Y轴最小值
    public Context context = null;
    public DrawFilter drawFilter = null;
    public Paint textPaint = null;   // 画笔-文字
    public Paint axisTextPaint = null;   // 画笔-坐标轴文字
    public Paint gridPaint = null;   // 画笔-网格
    public Paint linePaint = null;   // 画笔-线
    public Paint signPaint = null;   // 画笔-标记
    public Paint fillPaint = null;   // 画笔-填充
    public Paint pointPaint = null;   // 画笔-点
    public Paint highlightPaint = null;   // 画笔-高亮
    public Path linePath = null;   // 贝塞尔曲线-线
    public Path fillPath = null;   // 贝塞尔曲线-填充
    public Path highlightPath = null;   // 路径-高亮
    public Path averageLinePath = null; // 路径-平均线
    public Paint averagePaint;
    public PathEffect dashEffect = null;
    public Shader lineShader = null;
    public Shader fillShader = null;
    public int viewWidth = 0;    // view宽度
    public int viewHeight = 0;    // view高度

    public int horizontalCount = 6;  // 横向数据数量
    public int verticalCount = 5;   // 纵向数据数量

    /**
     * Together with the minimum it defines the value range mapped onto chartHeight; values at the
     * maximum land on paddingTop.
     */
    public float backgroundVerticalMaxValue = 100.0f;  // 背景Y轴最大值
    public int gridStrokeWidth = 0;  // 网格线粗
    public int textSize = 0;  // 文字大小
    public int lineStrokeWidth = 0;  // 线粗
    public float pointRadius = 0.0f;  // 点半径
    public int paddingTop = 0;  // 顶部间距
    public int paddingBottom = 0;  // 底部间距
    public float paddingLeft = 0.0f;  // 左边间距
    public float paddingRight = 0.0f;  // 右边间距
    public float paddingExtra = 0.0f;  // 备用间距
    /**
     * Derived in onSizeChanged as viewHeight minus paddingBottom; every grid line, the fill and
     * the clamping of points are measured from this line.
     */
    public int bottomY = 0;  // 绘图区底部Y坐标
    public float chartWidth = 0.0f;  // 绘图总宽度
    public int chartHeight = 0;  // 绘图总高度
    public int verticalGridSpacing = 0;  // 横向网格线的纵向间隔
    public float horizontalGridSpacing = 0.0f;  // 纵向刻度的横向间隔
    public String sign; // 统计图标识
    public int signMargin = 0; // 统计图标识间距
    public List<String> horizontalTexts = null;  // 横向文字
    public List<String> verticalTexts = null;  // 纵向文字
    /**
     * Pixel positions rebuilt by each data setter and reused by buildPaths and by drawLines for
     * the single-point case.
     */
    public ArrayList<PointF> points = null;  // 数据点
    /**
     * Copies of the first and last mapped points, both null when there is no data, read by
     * drawHighlight and drawLastPointCircle.
     */
    public PointF firstPoint = null;  // 第一个数据点
    public PointF lastPoint = null; // 最后一个数据点坐标
    /**
     * True when the last data setter produced at least one point.
     */
    public boolean hasData = false;
    public boolean showAverage = false; // 显示平均线
    public float averageValue; // 平均值
    /**
     * Pixel row of the average line, recomputed only inside setData and setFloatData, so a new
     * averageValue shows after the next one of those calls.
     */
    public float averageY; // 平均线位置
    public int averageStrokeWidth; // 平均线线宽
    /**
     * Used as the length of both dashes and gaps, and as the phase, in the DashPathEffect built in
     * init.
     */
    public int dashLength = 15;
    /**
     * Offsets the x slot of the first value, so with dataStartIndex 2 the first value sits on the
     * third label column.
     */
    public int dataStartIndex = 0; // 数据起始索引
    public String unitString = null;

    public float getBackgroundVerticalMaxValue() {
        return backgroundVerticalMaxValue;
    }

    public int getBackgroundVerticalMinValue() {
        return backgroundVerticalMinValue;
    }

    public List<Integer> getData() {
        return data;
    }

    public String getSign() {
        return sign;
    }

    /**
     * 绘制平均线
     *
     * @param canvas c
     */
    private void drawAverageLine(Canvas canvas) {
        // The path is built in buildPaths from averageY, so it only moves when data is set again.
        canvas.drawPath(averageLinePath, averagePaint);
    }

    /**
     * 绘制高亮位置
     *
     * @param canvas c
     */
    private void drawHighlight(Canvas canvas) {
        // Runs only when the first point is not at the left edge, which happens when
        // dataStartIndex is above zero; it draws a dashed line from the bottom-left corner up to
        // the first point, then fills the triangle under that line with a faint fill.
        if (firstPoint != null && paddingLeft != firstPoint.x) {
            highlightPaint.setColor(HIGHLIGHT_LINE_COLOR);
            highlightPaint.setPathEffect(dashEffect);
            canvas.drawLine(paddingLeft, bottomY, firstPoint.x, firstPoint.y, highlightPaint);
            // The same paint is used twice, so the color and dash effect are reset before each
            // draw.
            highlightPath.reset();
            highlightPath.moveTo(paddingLeft, bottomY);
            highlightPath.lineTo(firstPoint.x, firstPoint.y);
            highlightPath.lineTo(firstPoint.x, bottomY);
            highlightPath.close();
            highlightPaint.setColor(HIGHLIGHT_FILL_COLOR);
            highlightPaint.setPathEffect(null);
            canvas.drawPath(highlightPath, highlightPaint);
        }
    }

    /**
     * 绘制线
     *
     * @param canvas c
     */
    private void drawLines(Canvas canvas) {
        // The stroke is drawn before the translucent fill, so the fill lies over the line.
        canvas.drawPath(linePath, linePaint);
        canvas.drawPath(fillPath, fillPaint);

        // 仅一个点时绘制一个点
        if (points != null && points.size() == 1) {
            PointF p = points.get(0);
            canvas.drawPoint(p.x, p.y, linePaint);
        }
    }

    /**
     * 绘制最后一个点的圆圈
     *
     * @param canvas canvas
     */
    private void drawLastPointCircle(Canvas canvas) {
        if (lastPoint == null) return;
        canvas.drawCircle(lastPoint.x, lastPoint.y, pointRadius, pointPaint);
    }

    /**
     * 绘制网格
     *
     * @param canvas c
     */
    private void drawGrid(Canvas canvas) {
        // Lines go upward from bottomY, so with verticalCount 5 and spacing 75 they sit at
        // bottomY, bottomY-75, up to bottomY-300.
        for (int i = 0; i < verticalCount; i++) {
            int y = bottomY - verticalGridSpacing * i;
            canvas.drawLine(paddingLeft, y, viewWidth - paddingRight, y, gridPaint);
        }
    }

    /**
     * 绘制左下横向坐标轴文字
     *
     * @param canvas c
     */
    private void drawHorizontalText(Canvas canvas) {
        // Labels are drawn only when there is at least one per column; setHorizontalText keeps
        // this true by setting horizontalCount to the list size.
        if (horizontalTexts == null || horizontalTexts.isEmpty()) return;
        if (horizontalTexts.size() < horizontalCount) return;
        int size = horizontalTexts.size();
        Paint.FontMetrics fontMetrics = axisTextPaint.getFontMetrics();
        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        // Places the baseline half a text height above the view bottom, plus two pixels, inside
        // the bottom padding.
        float baseLine = viewHeight - textHeight / 2 + 2;
        textPaint.setTextAlign(Paint.Align.CENTER);
        int x;
        for (int i = 0; i < horizontalCount; i++) {
            // 数量超过12个时每5个显示一个刻度
            if (size <= 12 || i % 5 == 0) {
                // Spreads columns evenly, so with 6 columns and chartWidth 500 the label for i = 2
                // is centered at paddingLeft + 200.
                x = (int) (paddingLeft + (float) i / (horizontalCount - 1) * chartWidth);
                canvas.drawText(horizontalTexts.get(i), x, baseLine, textPaint);
            }
        }
        // The unit string shares the label baseline and starts at the left edge of the view, under
        // the vertical labels.
        if (!TextUtils.isEmpty(unitString)) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(unitString, 0, baseLine, textPaint);
        }
    }

    /**
     * 绘制横向坐标轴的刻度线
     *
     * @param canvas c
     */
    private void drawVerticalGrid(Canvas canvas) {
        // Draws short tick marks of length signMargin hanging below bottomY, one per column except
        // the first at paddingLeft.
        for (int i = 0; i < horizontalCount; i++) {
            float x = paddingLeft + i * horizontalGridSpacing;
            if (i != 0) {
                canvas.drawLine(x, bottomY, x, bottomY + signMargin, gridPaint);
            }
        }
    }

    /**
     * 绘制纵向坐标轴文字
     *
     * @param canvas c
     */
    private void drawVerticalText(Canvas canvas) {
        // As with horizontal labels, nothing is drawn unless there is a label for every grid line.
        if (verticalTexts == null || verticalTexts.isEmpty()) return;
        if (verticalTexts.size() < verticalCount) return;

        axisTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fontMetrics = axisTextPaint.getFontMetrics();
        int y;
        for (int i = 0; i < verticalCount; i++) {
            y = bottomY - verticalGridSpacing * i;
            // Labels start at x = 0 and their baseline sits half a text height above each grid
            // line, so the text appears just above the line it names.
            canvas.drawText(verticalTexts.get(i), 0, y - (fontMetrics.descent - fontMetrics.ascent) / 2, axisTextPaint);
        }
    }

    /**
     * 将数据点构造成贝塞尔路径
     *
     * @param points 数据点
     */
    private void buildPaths(List<PointF> points) {
        // All three paths are cleared first, so an empty or null list leaves the chart with no
        // curve, fill or average line.
        linePath.reset();
        fillPath.reset();
        averageLinePath.reset();
        if (points == null || points.isEmpty()) {
            firstPoint = null;
            lastPoint = null;
            return;
        }
        float firstX = 0.0f;
        firstPoint = new PointF(points.get(0).x, points.get(0).y);
        lastPoint = new PointF(points.get(0).x, points.get(0).y);

        // The average line spans the full chart width regardless of how many points there are,
        // which is why averageY must already be updated before this method runs.
        averageLinePath.moveTo(paddingLeft, averageY);
        averageLinePath.lineTo(paddingLeft + chartWidth, averageY);

        PointF p3 = new PointF();  // 当前线段终点
        PointF start = new PointF();  // 开始控制点
        PointF end = new PointF();  // 结束控制点
        // Each segment is a cubic Bezier whose two control points share the x midpoint and keep
        // the y of their own end, so the curve is flat at each data point; for p2 = (100, 50) and
        // p3 = (200, 80) the controls are (150, 50) and (150, 80).
        for (int i = 0; i < points.size() - 1; i++) {
            float p1X = points.get(i).x;
            float p1Y = points.get(i).y;
            if (i == 0) {
                fillPath.moveTo(p1X, p1Y);
                linePath.moveTo(p1X, p1Y);
                firstX = p1X;
            }
            PointF p2 = points.get(i);
            p3 = points.get(i + 1);
            float middleX = (p2.x + p3.x) / 2;
            start.y = p2.y;
            start.x = middleX;
            end.y = p3.y;
            end.x = middleX;
            fillPath.cubicTo(start.x, start.y, end.x, end.y, p3.x, p3.y);
            linePath.cubicTo(start.x, start.y, end.x, end.y, p3.x, p3.y);
        }
        // With two or more points, the fill path drops from the last point to bottomY, runs back
        // to the first x and closes, forming the area under the curve; with one point lastPoint
        // stays equal to firstPoint.
        if (points.size() > 1) {
            this.lastPoint.x = p3.x;
            this.lastPoint.y = p3.y;
            fillPath.lineTo(p3.x, bottomY);
            fillPath.lineTo(firstX, bottomY);
            fillPath.close();
        }
    }

    private void updateAverageY() {
        // Uses the same mapping as the data points: with range 0 to 100, chartHeight 400,
        // paddingTop 60 and average 25, the line sits at 60 + 400 - 100 = 360.
        averageY = paddingTop + (chartHeight - (averageValue - backgroundVerticalMinValue) / (backgroundVerticalMaxValue - backgroundVerticalMinValue) * chartHeight);
        // Clamped like the data points so the line stays at least one stroke width above the
        // bottom grid line.
        if (averageY >= bottomY - lineStrokeWidth) {
            averageY = bottomY - lineStrokeWidth;
        }
    }

    /**
     * Needs the context field set first, which both constructors do before calling it; all sizes
     * are converted from dp to pixels here.
     */
    public void init() {
        gridStrokeWidth = UtilsSize.dpToPx(context, 0.4f);
        textSize = UtilsSize.dpToPx(context, 9f);
        lineStrokeWidth = UtilsSize.dpToPx(context, 1f);
        pointRadius = UtilsSize.dpToPx(context, 1.3f);
        averageStrokeWidth = UtilsSize.dpToPx(context, 0.5f);
        paddingTop = UtilsSize.dpToPx(context, 20f);
        paddingBottom = UtilsSize.dpToPx(context, 20f);
        paddingLeft = UtilsSize.dpToPx(context, 32f);
        paddingRight = UtilsSize.dpToPx(context, 20f);
        paddingExtra = 0;
        signMargin = UtilsSize.dpToPx(context, 3f);
        horizontalTexts = new ArrayList<>();
        verticalTexts = new ArrayList<>();
        points = new ArrayList<>();

        // Built once here for use when drawing.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(TEXT_GRAY);

        axisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisTextPaint.setTextAlign(Paint.Align.RIGHT);
        axisTextPaint.setTextSize(textSize);
        axisTextPaint.setColor(TEXT_GRAY);

        signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        signPaint.setTextAlign(Paint.Align.RIGHT);
        signPaint.setTextSize(textSize);
        int scale = ContextCompat.getColor(getContext(), R.color.colorScale);
        signPaint.setColor(scale);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final int gridColor = ContextCompat.getColor(getContext(), R.color.colorChartLine);
        gridPaint.setColor(gridColor);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(gridStrokeWidth);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setDither(true);
        linePaint.setFilterBitmap(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeWidth(lineStrokeWidth);
        final int chartColor = ContextCompat.getColor(getContext(), R.color.colorPath);
        linePaint.setColor(chartColor);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setDither(true);
        fillPaint.setFilterBitmap(true);
        fillPaint.setStyle(Paint.Style.FILL);
        final int fillColor = ContextCompat.getColor(getContext(), R.color.colorPathFill);
        fillPaint.setColor(fillColor);

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        pointPaint.setStrokeWidth(pointRadius);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        linePath = new Path();
        fillPath = new Path();
        highlightPath = new Path();
        averageLinePath = new Path();
        averagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        averagePaint.setStrokeWidth(averageStrokeWidth);
        averagePaint.setStyle(Paint.Style.STROKE);
        int averageColor = ContextCompat.getColor(getContext(), R.color.colorChartDashLine);
        averagePaint.setColor(averageColor);
        averagePaint.setStrokeCap(Paint.Cap.ROUND);
        averagePaint.setStrokeJoin(Paint.Join.ROUND);

        // Dash and gap are both dashLength pixels, and the same effect is shared by the average
        // line and the dashed highlight line.
        dashEffect = new DashPathEffect(new float[]{dashLength, dashLength, dashLength, dashLength}, dashLength);
        averagePaint.setPathEffect(dashEffect);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Spacing is recomputed on every draw from the current counts, so a new label list takes
        // effect at the next draw; verticalGridSpacing uses integer division, so a chartHeight of
        // 301 with 5 rows gives 75.
        horizontalGridSpacing = chartWidth / (horizontalCount - 1);
        verticalGridSpacing = chartHeight / (verticalCount - 1);

        // Order sets layering: grid and labels first, then the highlight and the average line, and
        // the curve and fill last on top.
        drawGrid(canvas);
        drawHorizontalText(canvas);

        drawVerticalGrid(canvas);
        drawVerticalText(canvas);
        drawSign(canvas);

        drawHighlight(canvas);
        if (showAverage) {
            drawAverageLine(canvas);
        }
        drawLines(canvas);
    }

    /**
     * Right-aligned against the right edge, inset by signMargin, on the same baseline as the
     * horizontal labels.
     */
    public void drawSign(Canvas canvas) {
        Paint.FontMetrics fontMetrics = signPaint.getFontMetrics();
        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        float baseLine = viewHeight - textHeight / 2 + 2;
        if (!TextUtils.isEmpty(sign)) {
            canvas.drawText(sign, viewWidth - signMargin, baseLine, signPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Chart geometry depends only on size and padding; points already mapped are not remapped
        // here.
        bottomY = viewHeight - paddingBottom;
        chartWidth = viewWidth - paddingLeft - paddingExtra - paddingRight;
        chartHeight = bottomY - paddingTop;
        lineShader = new LinearGradient(0, paddingTop, 0, bottomY, LINE_GRADIENT_COLOR, LINE_GRADIENT_COLOR, Shader.TileMode.CLAMP);
        fillShader = new LinearGradient(0, paddingTop, 0, bottomY, FILL_GRADIENT_COLOR, FILL_GRADIENT_COLOR, Shader.TileMode.CLAMP);
    }

    /**
     * Only stored; averageY and the average path change at the next setData or setFloatData.
     */
    public void setAverageValue(float value) {
        this.averageValue = value;
    }

    /**
     * 设置背景Y轴最大值
     *
     * @param value 最大值
     */
    public void setBackgroundVerticalMaxValue(float value) {
        backgroundVerticalMaxValue = value;
    }

    /**
     * 设置背景Y轴最小值
     *
     * @param value 最小值
     */
    public void setBackgroundVerticalMinValue(int value) {
        backgroundVerticalMinValue = value;
    }

    /**
     * 设置数据
     *
     * @param data 数据
     */
    public void setData(List<Integer> data) {
        // Points are remapped from scratch using the current range, counts, start index and chart
        // size.
        this.data = data;
        points.clear();
        if (data != null) {
            float percent;
            PointF p;
            for (int i = 0; i < data.size(); i++) {
                int value = data.get(i);
                p = new PointF();
                // With chartWidth 500, horizontalCount 6, dataStartIndex 2 and i = 0, x is
                // paddingLeft + 1000 / 5 = paddingLeft + 200.
                p.x = paddingLeft + chartWidth * (dataStartIndex + i) / (horizontalCount - 1);
                // With range 0 to 100, value 25, chartHeight 400 and paddingTop 60, percent is
                // 0.25 and y is 60 + 300 = 360.
                percent = (value - backgroundVerticalMinValue) / (backgroundVerticalMaxValue - backgroundVerticalMinValue);
                p.y = paddingTop + (chartHeight - percent * chartHeight);
                // Keeps low values one stroke width above the bottom line so the curve stroke is
                // not cut off by the baseline.
                if (p.y >= bottomY - lineStrokeWidth) {
                    p.y = bottomY - lineStrokeWidth;
                }
                points.add(p);
            }
        }
        // averageY must be set before buildPaths, which builds the average line from it.
        updateAverageY();
        buildPaths(points);
        hasData = !points.isEmpty();
        invalidate();
    }

    public void setDataStartIndex(int index) {
        dataStartIndex = index;
    }

    /**
     * A null list returns without clearing the current points, unlike setData.
     */
    public void setDataValue(List<Double> data) {
        if (data == null) return;
        float percent;
        PointF p;
        points.clear();
        for (int i = 0; i < data.size(); i++) {
            double value = data.get(i);
            p = new PointF();
            // Spreads the values across the whole chart width by list size, independent of
            // horizontalCount and dataStartIndex.
            p.x = paddingLeft + chartWidth * i / (data.size() - 1);
            // Scales against the maximum alone, without subtracting the minimum, and averageY is
            // not recomputed here.
            percent = (float) value / backgroundVerticalMaxValue;
            p.y = paddingTop + (chartHeight - percent * chartHeight);
            if (p.y >= bottomY - lineStrokeWidth) {
                p.y = bottomY - lineStrokeWidth;
            }
            points.add(p);
        }
        buildPaths(points);
        hasData = !points.isEmpty();
        // postInvalidate lets this setter be called off the UI thread.
        postInvalidate();
    }

    /**
     * Same mapping as setData for float values, but the list is not stored in the data field.
     */
    public void setFloatData(List<Float> data) {
        points.clear();
        if (data != null) {
            float percent;
            PointF p;
            for (int i = 0; i < data.size(); i++) {
                float value = data.get(i);
                p = new PointF();
                p.x = paddingLeft + chartWidth * (dataStartIndex + i) / (horizontalCount - 1);
                percent = (value - backgroundVerticalMinValue) / (backgroundVerticalMaxValue - backgroundVerticalMinValue);
                p.y = paddingTop + (chartHeight - percent * chartHeight);
                if (p.y >= bottomY - lineStrokeWidth) {
                    p.y = bottomY - lineStrokeWidth;
                }
                points.add(p);
            }
        }
        updateAverageY();
        buildPaths(points);
        hasData = !points.isEmpty();
        invalidate();
    }

    /**
     * A null list is ignored; the column count follows the list size, so call this before setting
     * data, since x positions depend on it.
     */
    public void setHorizontalText(List<String> text) {
        if (text == null) return;
        horizontalTexts = text;
        horizontalCount = text.size();
    }

    /**
     * Redraws immediately, unlike the other setters, which wait for a data update or the next
     * draw.
     */
    public void setShowAverage(boolean show) {
        this.showAverage = show;
        invalidate();
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUnitString(String text) {
        this.unitString = text;
    }

    /**
     * A null list is ignored; the number of grid lines follows the list size at the next draw.
     */
    public void setVerticalText(List<String> text) {
        if (text == null) return;
        verticalTexts = text;
        verticalCount = text.size();
    }

    public XLineChartView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public XLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }
}
