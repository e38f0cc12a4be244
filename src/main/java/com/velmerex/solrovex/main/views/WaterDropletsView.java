/*
 * Masks a bitmap loaded with Glide by a tinted rectangle whose top edge moves with progress, then
 * draws the bitmap over it, so the tint shows inside the rectangle only where the bitmap is
 * transparent. onSizeChanged fixes the drawing bounds and the rectangle's bottom. onDraw
 * recomputes the rectangle's top from progressVal and maxVal, and the setters trigger a redraw.
 * The drawing flag is shared between onDraw and the Glide callback to decide whether a newly
 * loaded bitmap needs an invalidate.
 */
package com.velmerex.solrovex.main.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velmerex.solrovex.R;

public class WaterDropletsView extends View {

    public Context context;
    public Paint paint;
    public Bitmap bitmap;
    public Rect bounds;
    public Rect clipRect;
    public int topOffset;

    /**
     * onDraw divides progressVal by this, so a progress equal to maxVal means a full fill.
     */
    public int maxVal = 100;
    public float progressVal;

    /**
     * True while the last onDraw had a usable bitmap, and false after clearBitmap or after a draw
     * without one.
     */
    public boolean drawing;

    public PorterDuffXfermode xfermode;

    public WaterDropletsView(Context context) {
        this(context,null);
    }

    public WaterDropletsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterDropletsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    private void init(Context context){
        this.context = context;
        paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Tint for the masked rectangle; the same paint also draws the bitmap and the offscreen
        // layer.
        paint.setColor(0xf0b7e5ff);

        // SRC_OUT keeps the rectangle's colour only where the layer is empty, and clears the
        // bitmap pixels under it.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);

        bounds = new Rect();
        clipRect = new Rect();
    }


    /**
     * Drops only the reference; resetting drawing lets the next loaded bitmap trigger a redraw.
     */
    public void clearBitmap(){
        if (bitmap != null) {
            bitmap = null;
            drawing = false;
        }
    }

    /**
     * Decoding is asynchronous, and the result arrives in onResourceReady, which stores it and
     * invalidates only if no draw has yet shown a bitmap.
     */
    public void loadBitmap() {
        Glide.with(context)
                .asBitmap()
                .load(R.drawable.bg_home_water_droplets)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bitmap = resource;
                        if (!drawing) {
                            invalidate();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    public int getMaxVal() {
        return maxVal;
    }

    public void setMaxVal(int maxVal) {
        this.maxVal = maxVal;
        invalidate();
    }


    public float getProgressVal() {
        return progressVal;
    }

    public void setProgressVal(float progressVal) {
        this.progressVal = progressVal;
        invalidate();
    }

    /**
     * Keeps progress within 0..maxVal, so a value of 150 with a max of 100 draws as full.
     */
    private float clampProgress(float val){
        if (val < 0) {
            val = 0;
        } else if (val > maxVal) {
            val = maxVal;
        }
        return val;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled()) {
            drawing = true;
            // The offscreen layer makes SRC_OUT act only against the bitmap, not against whatever
            // lies under the view.
            int count = canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, paint, Canvas.ALL_SAVE_FLAG);
            canvas.drawBitmap(bitmap,null,bounds,paint);
            paint.setXfermode(xfermode);
            // The fill edge runs from topOffset below bounds.top at zero progress down to clipRect.bottom at full;
            // with bottom 400, top 0, offset 50 and progress 50 of 100, top becomes 50 + 350 * 0.5
            // = 225.
            clipRect.top = bounds.top + topOffset + (int)((clipRect.bottom - bounds.top - topOffset) * (clampProgress(progressVal) / maxVal));
            canvas.drawRect(clipRect,paint);
            paint.setXfermode(null);
            canvas.restoreToCount(count);
            // Restoring composites the layer, then the bitmap is drawn again on top so its opaque
            // pixels cover the tint.
            canvas.drawBitmap(bitmap,null,bounds,paint);
        } else {
            // Without a bitmap the view is plain white, and drawing set to false lets the next
            // loaded bitmap invalidate.
            drawing = false;
            canvas.drawColor(Color.WHITE);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Bounds are the view size less its padding, using start and end padding.
        bounds.left = getPaddingStart();
        bounds.top = getPaddingTop();
        bounds.right = w - getPaddingEnd();
        bounds.bottom = h - getPaddingBottom();

        clipRect.set(bounds);


        // Both margins are fixed fractions of the bounds height: at 1000 px the fill starts 128 px
        // below the top and stops 99 px above the bottom.
        topOffset = (int)(bounds.height()*0.12889813f);

        clipRect.bottom = clipRect.bottom - (int)(bounds.height()*0.09979210f);

    }
}
