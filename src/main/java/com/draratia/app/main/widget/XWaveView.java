/*
 * Animates a fill level as two horizontally scrolling waves cut to the shape of a drop bitmap.
 * Each onDraw computes the water line from progress, draws both wave paths into an offscreen
 * layer, masks them with the bitmap using DST_IN so wave pixels survive only where the bitmap is
 * opaque, then calls postInvalidate for the next frame. Layout derives wavelengths and per-frame
 * speeds from the view size, and size changes fit the bitmap to the view height.
 */
package com.draratia.app.main.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cm.lib.utils.UtilsEnv;

import com.draratia.app.R;

public class XWaveView extends RelativeLayout {

    public float viewWidth;
    public float viewHeight;
    /**
     * Recomputed every frame in drawFrame: with progress 0.4 and height 200 it is 200 - 80 = 120,
     * and zero progress puts it on the bottom edge.
     */
    public float waveOffset = 0;                       // 无进度时的波形起始点Y坐标

    public Context context = null;
    public float frontOffset = 0;                      // 前波形左移X坐标偏移量
    public float backOffset = 0;                       // 后波形左移X坐标偏移量
    public float amplitude1 = 0;                       // 波形1振幅
    public float amplitude2 = 0;                       // 波形2振幅
    public float wavelength1 = 0;                      // 波形1波长
    public float wavelength2 = 0;                      // 波形2波长

    public float waveCount1 = 1;                      // 波形1波数
    public float waveCount2 = 1;                      // 波形2波数

    /**
     * These defaults are overwritten in onLayout from viewWidth and the width factors, so values
     * from setSpeeds only last until the next layout.
     */
    public float speed1 = 18;                          // 波形1位移速度
    public float speed2 = 12;                          // 波形2位移速度

    /**
     * Width divided by these gives pixels moved per frame: a 350 px wide view gives 350/70 = 5 for
     * the front wave.
     */
    public float widthFactor1 = 70;                    // 宽度系数
    public float widthFactor2 = 60;                    // 宽度系数

    public Path frontPath = null;                      // 用于绘制波形的path

    public Path backPath = null;                       // 用于绘制波形阴影的path

    public Paint frontPaint = null;

    public Paint backPaint = null;

    public float progress = 0;

    public Paint maskPaint;
    public PorterDuffXfermode xfermode;
    public Bitmap dropBitmap;
    public Bitmap spareBitmap;
    public Rect dstRect;
    public Rect srcRect;

    // 最大值
    public float maxVal = 100;

    // 当前进度值
    public float progressVal = 0;

    // 夹值
    private float clampValue(float val) {
        if (val < 0) {
            return 0;
        } else if (val > maxVal) {
            return maxVal;
        }
        return val;
    }

    // 波形参数
    public class WaveSpec {
        public float amplitude, wavelength, speed;

        public WaveSpec(float amp, float waveLen, float spd) {
            this.amplitude = amp;
            this.wavelength = waveLen;
            this.speed = spd;
        }
    }

    // 构造函数
    public XWaveView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public XWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    @SuppressLint("NewApi")
    private void initView() {
        int version = UtilsEnv.getAndroidVersion();
        if (version >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        // A layout skips onDraw unless told otherwise, and the waves are drawn there.
        setWillNotDraw(false);

        frontPath = new Path();
        backPath = new Path();

        frontPaint = new Paint();
        frontPaint.setAntiAlias(true);
        frontPaint.setStyle(Paint.Style.FILL);
        frontPaint.setStrokeWidth(1f);

        backPaint = new Paint();
        backPaint.setAntiAlias(true);
        backPaint.setStyle(Paint.Style.FILL);
        backPaint.setStrokeWidth(1f);

        dropBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_drop_fill);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setDither(true);
        maskPaint.setStyle(Paint.Style.FILL);

        srcRect = new Rect();
        srcRect.set(0, 0, dropBitmap.getWidth(), dropBitmap.getHeight());
        dstRect = new Rect();
    }

    private void drawWaves(Canvas canvas) {
        if (null == canvas) return;
        frontPath.reset();
        // Each loop pass adds one wavelength: a curve dipping amplitude below the water line to
        // the half point, then one rising the same amount above it to the full point.
        frontPath.moveTo(frontOffset, waveOffset);
        for (int i = 0; i < waveCount1 + 2; i++) {
            frontPath.quadTo(frontOffset + i * wavelength1 + wavelength1 / 4, waveOffset + amplitude1, frontOffset + i * wavelength1 + wavelength1 / 2, waveOffset);
            frontPath.quadTo(frontOffset + i * wavelength1 + wavelength1 / 4 * 3, waveOffset - amplitude1, frontOffset + i * wavelength1 + wavelength1, waveOffset);
        }

        // Closes the shape down to the bottom edge so everything under the wave is filled. For a
        // whole-number count n the wave ends at offset + (n + 2) wavelengths; the drawn offset
        // stays between -2 and -1 wavelengths and a wavelength is viewHeight / n, so the right end
        // reaches at least x = viewHeight.
        frontPath.lineTo(frontOffset + (waveCount1 + 2) * wavelength1, viewHeight);
        frontPath.lineTo(frontOffset, viewHeight);
        frontPath.close();
        canvas.drawPath(frontPath, frontPaint);
        frontOffset -= speed1;
        // Once the wave has moved a full wavelength left of its start it jumps back to -1
        // wavelength; the shape repeats every wavelength, so the jump is not visible.
        if (frontOffset <= -wavelength1 * 2) {
            resetFrontWave();
        }

        backPath.reset();
        backPath.moveTo(backOffset, waveOffset);
        for (int i = 0; i < waveCount2 + 2; i++) {
            backPath.quadTo(backOffset + i * wavelength2 + wavelength2 / 4, waveOffset + amplitude2, backOffset + i * wavelength2 + wavelength2 / 2, waveOffset);
            backPath.quadTo(backOffset + i * wavelength2 + wavelength2 / 4 * 3, waveOffset - amplitude2, backOffset + i * wavelength2 + wavelength2, waveOffset);
        }

        backPath.lineTo(backOffset + (waveCount2 + 2) * wavelength2, viewHeight);
        backPath.lineTo(backOffset, viewHeight);
        backPath.close();
        canvas.drawPath(backPath, backPaint);
        backOffset -= speed2;
        if (backOffset <= -wavelength2 * 2) {
            resetBackWave();
        }
    }

    private void resetFrontWave() {
        // Recomputing the wavelength here means a count from setWaveCounts takes effect at the
        // next reset or layout; height 300 and count 1.5 give a 200 px wavelength starting at
        // -200.
        wavelength1 = viewHeight / waveCount1;
        frontOffset = -wavelength1;
    }

    private void resetBackWave() {
        wavelength2 = viewHeight / waveCount2;
        backOffset = -wavelength2;
    }

    public void drawFrame(Canvas canvas) {
        waveOffset = viewHeight - progress * viewHeight;
        // The offscreen layer makes the DST_IN bitmap mask only the waves, not what is already on
        // the canvas; restoreToCount then composites the masked result back.
        int count = canvas.saveLayer(0, 0, viewWidth, viewHeight, null);

        drawWaves(canvas);
        maskPaint.setXfermode(xfermode);
        // 绘制结果图片
        canvas.drawBitmap(dropBitmap, srcRect, dstRect, maskPaint);
        maskPaint.setXfermode(null);
        canvas.restoreToCount(count);

        // Requests the next frame straight away, so the animation runs continuously and speeds are
        // measured in pixels per frame.
        postInvalidate();
    }

    public void setWaveColors(int frontColor, int backColor) {
        this.frontPaint.setColor(frontColor);
        this.backPaint.setColor(backColor);
    }

    public float getProgress() {
        return progress;
    }

    public float getProgressVal() {
        return progressVal;
    }

    // 设置波数
    public void setWaveCounts(float wave1, float wave2) {
        this.waveCount1 = wave1;
        this.waveCount2 = wave2;
    }

    // 设置振幅
    public void setAmplitudes(int amp1, int amp2) {
        this.amplitude1 = amp1;
        this.amplitude2 = amp2;
    }

    // 设置宽度系数
    public void setWidthFactors(float width1, float width2) {
        this.widthFactor1 = width1;
        this.widthFactor2 = width2;
    }

    // 控制速度
    public void setSpeeds(float spd1, float spd2) {
        this.speed1 = spd1;
        this.speed2 = spd2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFrame(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.viewHeight = bottom - top;
        this.viewWidth = right - left;
        speed1 = viewWidth / widthFactor1;
        speed2 = viewWidth / widthFactor2;
        resetFrontWave();
        resetBackWave();
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Fits the bitmap to the full view height with its aspect kept and centres it: a 100x150
        // bitmap in a 400x300 view gives width 200 and a rect from x 100 to 300.
        float scale = srcRect.width() / (float) srcRect.height();
        int dstWidth = (int) (scale * h);
        int left = (int) ((w - dstWidth) / 2f);

        dstRect.set(left, 0, left + dstWidth, h);
    }

    /**
     * Only affects later setProgressVal calls; the current progress fraction is not recomputed.
     */
    public void setMaxVal(int val) {
        maxVal = val;
    }

    public void setProgress(float progress) {
        // Clamped to the 0-1 range, e.g. 1.3 becomes 1 and -0.2 becomes 0.
        this.progress = Math.max(0, Math.min(1f, progress));
        postInvalidate();
    }

    public void setProgressVal(float val) {
        // progressVal keeps the raw value while the drawn fraction uses the clamped one: with
        // maxVal 100, 150 is stored as 150 but drawn as 1.
        progressVal = val;
        float p = (clampValue(val) * 1.0f) / maxVal;
        setProgress(p);
    }
}
