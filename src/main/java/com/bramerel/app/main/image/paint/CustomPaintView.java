/*
 * A transparent drawing layer. Finger moves are drawn as line segments into an offscreen ARGB
 * bitmap the size of the view, and onDraw copies that bitmap to the screen, optionally adding a
 * circle at the view's center that previews the brush size. The bitmap is created on the first
 * measure, replaced by clearBitmap and recycled on detach. linePaint carries either a plain color
 * or a tiled mosaic shader, eraserPaint clears pixels, and eraserMode picks between the two while
 * setBrushSize keeps their widths equal.
 */
package com.bramerel.app.main.image.paint;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.utils.BitmapUtils;

import cm.lib.utils.UtilsSize;

import androidx.annotation.RequiresApi;
import androidx.annotation.DrawableRes;

public class CustomPaintView extends View {
    public boolean eraserMode;
    public final int noColor = -1;
    public Bitmap paintBitmap;
    /**
     * Draws into paintBitmap and is replaced whenever that bitmap is.
     */
    public Canvas paintCanvas = null;
    /**
     * The previous touch point; each move draws a segment starting from here.
     */
    public float lastX;
    public float lastY;
    public Paint linePaint;
    public Paint eraserPaint;
    public int color = noColor;
    public boolean mosaicMode = false;
    public BitmapShader mosaicShader;
    public boolean showCursor = false;
    public float brushSize = 20f;
    public Paint cursorPaint;
    /**
     * Runs from 1, a fully visible cursor, down to 0 during the fade.
     */
    public float cursorAlpha = 1f;
    public ValueAnimator fadeAnimator;

    public CustomPaintView(Context context) {
        super(context);
        initPaints(context);
    }

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public CustomPaintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    @RequiresApi(api = 21)
    public CustomPaintView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints(context);
    }

    private void resetBitmap() {
        // Relies on the measured size, so it is only meaningful once the view has been measured.
        paintBitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        paintCanvas = new Canvas(paintBitmap);
    }

    private void initPaints(Context context) {
        cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorPaint.setStrokeWidth(UtilsSize.dpToPx(context, 2f));
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setColor(Color.WHITE);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        eraserPaint.setAlpha(0);
        // DST_IN keeps the destination scaled by the source alpha, so with alpha 0 every pixel
        // under the stroke turns transparent, which is how erasing works.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        eraserPaint.setAntiAlias(true);
        eraserPaint.setDither(true);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setStrokeWidth(40f);
    }

    public void startCursorFade() {
        if (fadeAnimator == null) {
            // Created once and reused; it animates the cursor alpha from 1 to 0.
            fadeAnimator = ValueAnimator.ofFloat(1f, 0f);
            fadeAnimator.addUpdateListener(animation -> {
                cursorAlpha = (float) animation.getAnimatedValue();
                postInvalidate();
            });
        }
        // Cancelling first restarts the fade from full alpha if a fade is already running.
        fadeAnimator.cancel();
        fadeAnimator.start();
    }

    public void clearBitmap() {
        // The old bitmap is recycled before a new one is allocated at the current measured size,
        // so any earlier result of getPaintBit must not be used afterwards.
        if (this.paintBitmap != null && !this.paintBitmap.isRecycled()) {
            this.paintBitmap.recycle();
        }
        resetBitmap();
    }

    public void setBrushSize(float size,boolean visible) {
        this.brushSize = size;
        linePaint.setStrokeWidth(size);
        eraserPaint.setStrokeWidth(size);
        if(visible) {
            // The cursor appears at full alpha. showCursor is never reset here; the cursor
            // disappears only when startCursorFade drives cursorAlpha to 0.
            showCursor = true;
            cursorAlpha = 1f;
            postInvalidate();
        }
    }

    public Bitmap getPaintBit() {
        return paintBitmap;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.paintBitmap != null && !this.paintBitmap.isRecycled()) {
            this.paintBitmap.recycle();
        }
        this.paintBitmap = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paintBitmap != null) {
            canvas.drawBitmap(paintBitmap, 0.0f, 0.0f, null);
        }
        if (showCursor) {
            // cursorPaint is restyled on every draw, first as a translucent fill and then as a
            // white ring. With cursorAlpha 0.5 the fill alpha is 51 and the ring alpha is 127.
            cursorPaint.setStyle(Paint.Style.FILL);
            cursorPaint.setColor(0x66ffffff);
            cursorPaint.setAlpha((int) (0x66 * cursorAlpha));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, brushSize / 2f, cursorPaint);
            cursorPaint.setStyle(Paint.Style.STROKE);
            cursorPaint.setColor(Color.WHITE);
            cursorPaint.setAlpha((int) (255 * cursorAlpha));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, brushSize / 2f, cursorPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only a measure with no bitmap, the first one or the first after a detach, allocates it; later size changes keep the old bitmap
        // until clearBitmap runs.
        if (this.paintBitmap == null) {
            resetBitmap();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean onTouchEvent = super.onTouchEvent(motionEvent);
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int action = motionEvent.getAction();
        // A down event only stores the start point and returns true so that move events keep arriving.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // Each move draws just the segment since the previous event, and the round
                    // caps and joins let consecutive segments meet smoothly.
                    paintCanvas.drawLine(lastX, lastY, x, y, eraserMode ? eraserPaint : linePaint);
                    lastX = x;
                    lastY = y;
                    postInvalidate();
                    return true;
                } else if (action != MotionEvent.ACTION_CANCEL) {
                    return onTouchEvent;
                }
            }
            // Up and cancel end the stroke without drawing anything.
            return false;
        }
        this.lastX = x;
        this.lastY = y;
        return true;
    }

    public void setColor(int color) {
        this.color = color;
        linePaint.setColor(color);
    }

    public void setEraser(boolean open) {
        this.eraserMode = open;
        // Eraser strokes use eraserPaint in onTouchEvent; linePaint is made transparent meanwhile
        // and gets the stored color back when the eraser is turned off.
        linePaint.setColor(open ? Color.TRANSPARENT : color);
    }

    public void setMosaic(@DrawableRes int res) {
        // The pattern repeats in both directions across the canvas, so a stroke reveals whatever
        // part of the pattern lies at its canvas position.
        mosaicShader = new BitmapShader(BitmapUtils.decodeBitmap(getContext(), res, 1), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        linePaint.setShader(mosaicShader);
    }

    public void setMosaicMode(boolean mosaicMode) {
        this.mosaicMode = mosaicMode;
        if (mosaicMode) {
            // The shader is null if setMosaic has not been called yet, in which case the plain
            // color is used.
            linePaint.setShader(mosaicShader);
        } else {
            linePaint.setShader(null);
            // Clearing the shader alone would not restore the color, so the stored color is set
            // again.
            linePaint.setColor(color);
        }
    }
}
