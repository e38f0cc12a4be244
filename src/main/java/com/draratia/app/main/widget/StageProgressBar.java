/*
 * Draws a horizontal bar split into equal stages: a background fill, a filled part that ends in a
 * round cap, and 1 dp separator lines at the stage boundaries. onDraw works out the fill position
 * from the stage index plus a fraction of that stage, using the size that onSizeChanged stored.
 */
package com.draratia.app.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.draratia.app.R;

public class StageProgressBar extends View {

    public int totalStage;
    public Paint paint;
    public float progress;
    public int currentIndex;
    public int width;
    public int height;
    public int lineColor;
    public int backgroundColor;
    public int progressColor;

    public StageProgressBar(Context context) {
        super(context);
        init(context);
    }

    public StageProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StageProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        lineColor = Color.WHITE;
        backgroundColor = ContextCompat.getColor(context, R.color.athens_gray);
        progressColor = ContextCompat.getColor(context, R.color.colorFirst);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The 1 dp stroke only affects the separator lines, since the rect and oval are filled.
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public float getProgress() {
        return progress;
    }

    public int getTotalStage() {
        return totalStage;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backgroundColor);
        if (totalStage <= 0) {
            return;
        }
        // Integer division leaves any leftover pixels at the right: width 301 with 3 stages gives
        // 100 per stage, and currentIndex 1 with progress 0.5 gives ofs = 100 + 50 = 150.
        int stageWidth = width / totalStage;
        int ofs = (int) (currentIndex * stageWidth + stageWidth * progress);

        // Filled part with a rounded head at its end
        paint.setColor(progressColor);
        canvas.drawRect(0, 0, ofs, height, paint);
        // A circle of diameter height centred on ofs, so the fill reaches half a height past ofs;
        // with ofs 0 half a circle still shows at the left edge.
        canvas.drawOval(ofs - height * 1f / 2, 0, ofs + height * 1f / 2, height, paint);

        // Separators between stages
        paint.setColor(lineColor);
        // Lines only between stages: 3 stages give lines at 100 and 200 in the example above, none
        // at the edges.
        for (int i = 1; i < totalStage; i++) {
            float offset = i * stageWidth;
            canvas.drawLine(offset, 0, offset, height, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for onDraw; before the first size change both are 0 and only the background
        // shows.
        width = w;
        height = h;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setTotalStage(int totalStage) {
        this.totalStage = totalStage;
    }
}
