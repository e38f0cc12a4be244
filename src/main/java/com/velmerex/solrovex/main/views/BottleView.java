/*
 * Draws a bottle picture whose fill grows with rate, a value used as 0 to 1. setSize picks a
 * style: applyBottleStyle sets its inset fractions, and loadBitmaps starts Glide loads whose
 * callbacks store the bitmaps, run computeLayout and redraw. onSizeChanged calls setSize again, so
 * the choice between square resources, which fill the whole view, and tall ones, which sit above a
 * shadow oval and rise as rate grows, follows the current size. The image loaded from the bottle
 * resource is held in waterBitmap and drawn over the fill, which comes from the water resource
 * held in bottleBitmap.
 */
package com.velmerex.solrovex.main.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class BottleView extends View {
    /**
     * Holds the image loaded from the water resource; onDraw draws a band of it whose height
     * follows rate.
     */
    public Bitmap bottleBitmap;
    /**
     * Holds the image loaded from the bottle resource; its size sets bitmapRect and the bottle's
     * aspect in computeLayout, and it is drawn last, over the fill.
     */
    public Bitmap waterBitmap;
    /**
     * At 0 the fill band is empty and the shadow transparent; at 1 the whole band shows and a tall
     * bottle is raised by maxOffset.
     */
    public float rate = 0;
    public Rect bitmapRect;
    public int viewWidth, viewHeight;
    /**
     * Pixels a tall bottle is raised at full rate: 6.52% of the view height.
     */
    public float maxOffset;
    public int insetX;
    /**
     * Values 1 to 6 select a built-in style; any other value takes the default case.
     */
    public int bottleStyle = 1;
    public RectF ovalRect;
    public Paint shadowPaint;
    public Rect bottleRect;
    public Rect bottleTempRect;
    public Rect destRect;
    public Rect srcRect;
    /**
     * Fractions of the height trimmed from the top and bottom of both source and destination
     * before the fill level is applied.
     */
    public float topInset = 0;
    public float bottomInset = 0;
    /**
     * Share of the fill width used to centre the plus icon horizontally.
     */
    public float fillScale = 1f;
    public int topOffset;
    public int leftInset;
    public int rightInset;
    public Rect plusDestRect;
    /**
     * Read when loadBitmaps runs, so a change takes effect only on the next setSize.
     */
    public boolean showPlus;
    public Bitmap plusBitmap;
    public Rect plusRect;
    public Context context;
    /**
     * Kept so clearTargets can cancel earlier loads before new ones start.
     */
    private CustomTarget<Bitmap> bottleLoadTarget;
    private CustomTarget<Bitmap> waterLoadTarget;
    private CustomTarget<Bitmap> plusLoadTarget;

    public BottleView(Context context) {
        // Views built in code use this constructor, which also calls init to create the rects
        // and paint.
        super(context);
        init(context);
    }

    public BottleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Returns the bottle resource at index 0 and the water resource at index 1. Before the first
     * size change, width and height are both 0, which counts as square, so the square pair is
     * chosen until onSizeChanged reloads.
     */
    private int[] getBottleWaterBitmap() {
        int[] resIds = new int[2];
        int bottleRes;
        int waterRes;
        switch (bottleStyle) {
            case 1:
                if (isSquareView()) {
                    bottleRes = com.velmerex.solrovex.R.drawable.sq_bottle_01;
                    waterRes = com.velmerex.solrovex.R.drawable.sq_bottle_water_01;
                } else {
                    bottleRes = com.velmerex.solrovex.R.drawable.bottle_1;
                    waterRes = com.velmerex.solrovex.R.drawable.water_1;
                }
                break;
            case 2:
                if (isSquareView()) {
                    bottleRes = com.velmerex.solrovex.R.drawable.sq_bottle_02;
                    waterRes = com.velmerex.solrovex.R.drawable.sq_bottle_water_02;
                } else {
                    bottleRes = com.velmerex.solrovex.R.drawable.bottle_2;
                    waterRes = com.velmerex.solrovex.R.drawable.water_2;
                }
                break;
            case 3:
                if (isSquareView()) {
                    bottleRes = com.velmerex.solrovex.R.drawable.sq_bottle_03;
                    waterRes = com.velmerex.solrovex.R.drawable.sq_bottle_water_03;
                } else {
                    bottleRes = com.velmerex.solrovex.R.drawable.bottle_3;
                    waterRes = com.velmerex.solrovex.R.drawable.water_3;
                }
                break;
            case 4:
                if (isSquareView()) {
                    bottleRes = com.velmerex.solrovex.R.drawable.sq_bottle_04;
                    waterRes = com.velmerex.solrovex.R.drawable.sq_bottle_water_04;
                } else {
                    bottleRes = com.velmerex.solrovex.R.drawable.bottle_4;
                    waterRes = com.velmerex.solrovex.R.drawable.water_4;
                }
                break;
            case 5:
                if (isSquareView()) {
                    bottleRes = com.velmerex.solrovex.R.drawable.sq_bottle_05;
                    waterRes = com.velmerex.solrovex.R.drawable.sq_bottle_water_05;
                } else {
                    bottleRes = com.velmerex.solrovex.R.drawable.bottle_5;
                    waterRes = com.velmerex.solrovex.R.drawable.water_5;
                }
                break;
            case 6:
                if (isSquareView()) {
                    bottleRes = com.velmerex.solrovex.R.drawable.sq_bottle_06;
                    waterRes = com.velmerex.solrovex.R.drawable.sq_bottle_water_06;
                } else {
                    bottleRes = com.velmerex.solrovex.R.drawable.bottle_6;
                    waterRes = com.velmerex.solrovex.R.drawable.water_6;
                }
                break;
            // Unknown styles use the custom bottle with the first water image.
            default: {
                bottleRes = com.velmerex.solrovex.R.drawable.bottom_custom;
                waterRes = com.velmerex.solrovex.R.drawable.water_1;
            }
            break;
        }
        resIds[0] = bottleRes;
        resIds[1] = waterRes;
        return resIds;
    }

    private void computeLayout() {
        // Runs only once the bottle image has loaded, since its size drives the layout.
        if (waterBitmap == null) return;
        int h = waterBitmap.getHeight();
        int w = waterBitmap.getWidth();
        if (isSquareView()) {
            bottleRect.left = 0;
            bottleRect.top = 0;
            bottleRect.right = viewWidth;
            bottleRect.bottom = viewHeight;
        } else {
            bottleRect.left = leftInset;
            bottleRect.right = viewWidth - rightInset;
            // The bottle's bottom sits 6.52% of the height above the view's bottom, the same
            // distance as maxOffset.
            bottleRect.bottom = (int) (viewHeight - viewHeight * 0.0652f);
            // Keeps the image's aspect: e.g. a 104px-wide rect and a 300 by 600 image give a
            // height of 208.
            int y = (int) ((float) bottleRect.width() * h / w);
            bottleRect.top = bottleRect.bottom - y;
            if (ovalRect == null) {
                ovalRect = new RectF();
            }
            // The shadow oval spans the middle 60% of the width and reaches 3% of the height above
            // and below the bottle's bottom.
            int diff = (int) (viewWidth * 0.2f);
            ovalRect.left = diff;
            ovalRect.right = viewWidth - diff;
            int offset = (int) (viewHeight * 0.03f);
            ovalRect.bottom = bottleRect.bottom + offset;
            ovalRect.top = bottleRect.bottom - offset;
        }
    }

    private void init(Context c) {
        context = c;
        bottleRect = new Rect();
        bitmapRect = new Rect();
        bottleTempRect = new Rect();
        destRect = new Rect();
        srcRect = new Rect();
        plusDestRect = new Rect();
        // Its alpha is reset each frame from rate.
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(ContextCompat.getColor(context, com.velmerex.solrovex.R.color.colorBottleShadow));
    }

    private void loadBitmaps() {
        int[] resIds = getBottleWaterBitmap();
        int bottleRes = resIds[0];
        int waterRes = resIds[1];
        // Clearing first makes Glide call onLoadCleared on the old targets, which drop their
        // bitmaps before the new loads arrive.
        clearTargets();
        bottleLoadTarget = Glide.with(context).asBitmap()
                .load(bottleRes).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                BottleView.this.waterBitmap = null;
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BottleView.this.waterBitmap = resource;
                // onDraw also crops the fill image with this rect, so both images are taken to
                // share one size.
                bitmapRect.set(0, 0, waterBitmap.getWidth(), waterBitmap.getHeight());
                // The layout depends on this image, so it is recomputed once the image arrives.
                computeLayout();
                invalidate();
            }
        });
        waterLoadTarget = Glide.with(context).asBitmap().load(waterRes).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                BottleView.this.bottleBitmap = null;
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BottleView.this.bottleBitmap = resource;
                invalidate();
            }
        });
        if (showPlus) {
            // Created once and reused for later loads.
            if (plusRect == null) {
                plusRect = new Rect();
            }
            plusLoadTarget = Glide.with(context).asBitmap().load(com.velmerex.solrovex.R.drawable.ic_add_white)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            plusBitmap = null;
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            plusBitmap = resource;
                            plusRect.set(0, 0,
                                    plusBitmap.getWidth(), plusBitmap.getHeight());
                            invalidate();
                        }
                    });
        }
    }

    private void clearTargets() {
        if (bottleLoadTarget != null) {
            Glide.with(context).clear(bottleLoadTarget);
        }
        if (waterLoadTarget != null) {
            Glide.with(context).clear(waterLoadTarget);
        }
        if (plusLoadTarget != null) {
            Glide.with(context).clear(plusLoadTarget);
        }
        bottleLoadTarget = null;
        waterLoadTarget = null;
        plusLoadTarget = null;
    }

    /**
     * Equal sides choose the square resources and layout; 0 by 0 before layout also counts as
     * square.
     */
    private boolean isSquareView() {
        return viewWidth == viewHeight;
    }

    /**
     * Converts the style into pixel insets and height fractions for the current view size, so it
     * gives real values only after viewWidth and viewHeight are set.
     */
    private void applyBottleStyle() {
        switch (bottleStyle) {
            case 1: {
                insetX = -1;
                topOffset = (int) (viewHeight * 0.20f);
                leftInset = rightInset = (int) (viewWidth * 0.242f);
                // Example for style 1 on a tall 200px-wide view: each side inset is (int) 48.4 =
                // 48, and the fill band spans 23.1% to 68.5% of the height.
                topInset = isSquareView() ? 0.308f : 0.231f;
                bottomInset = isSquareView() ? 0.342f : 0.315f;
                fillScale = 1f;
            }
            break;
            case 2: {
                insetX = (int) (viewWidth * 0.185f);
                topOffset = (int) (viewHeight * 0.173f);
                leftInset = (int) (viewWidth * 0.182f);
                rightInset = (int) (viewWidth * 0.121f);
                topInset = isSquareView() ? 0.300f : 0.21f;
                bottomInset = isSquareView() ? 0.20f : 0.0f;
                fillScale = 0.833f;
            }
            break;
            case 3: {
                insetX = -1;
                topOffset = (int) (viewHeight * 0.083f);
                leftInset = rightInset = (int) (viewWidth * 0.182f);
                topInset = isSquareView() ? 0.45f : 0.407f;
                bottomInset = isSquareView() ? 0.1f : 0f;
                fillScale = 1f;
            }
            break;
            case 4: {
                insetX = -1;
                topOffset = (int) (viewHeight * 0.033f);
                leftInset = rightInset = (int) (viewWidth * 0.280f);
                topInset = 0.368f;
                bottomInset = 0.0f;
                fillScale = 1f;
            }
            break;
            case 5: {
                insetX = -1;
                topOffset = 0;
                leftInset = (int) (viewWidth * 0.182f);
                rightInset = (int) (viewWidth * 0.061f);
                topInset = 0.309f;
                bottomInset = 0f;
                fillScale = 0.881f;
            }
            break;
            case 6: {
                insetX = (int) (viewWidth * 0.05f);
                topOffset = (int) (viewHeight * 0.133f);
                leftInset = 0;
                rightInset = (int) (viewHeight * 0.010f);
                topInset = 0.266f;
                bottomInset = isSquareView() ? 0.144f : 0f;
                fillScale = 1f;
            }
            break;
            default: {
                insetX = (int) (viewWidth * 0.05f);
                topOffset = (int) (viewHeight * 0.133f);
                leftInset = 0;
                rightInset = (int) (viewHeight * 0.01f);
                topInset = 0.266f;
                bottomInset = 0f;
                fillScale = 1f;
            }
            break;
        }
    }

    public float getRate() {
        return rate;
    }

    /**
     * Clears the loads only while the owning Activity is not finishing, or, for another context,
     * while the view is attached; otherwise nothing is released here.
     */
    public void releaseImages() {
        if (context != null) {
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    clearTargets();
                }
            } else if (isAttachedToWindow()) {
                clearTargets();
            }
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        Rect rect;
        // Square views neither move nor draw a shadow.
        if (isSquareView()) {
            rect = bottleRect;
        } else {
            rect = bottleTempRect;
            rect.set(bottleRect);
            // Raises the bottle by up to maxOffset as rate grows, and fades in the shadow with the
            // same rate.
            rect.offset(0, -(int) (maxOffset * rate));
            shadowPaint.setAlpha((int) (255 * rate));
            // Until the first tall layout creates the oval, nothing is drawn.
            if (ovalRect == null) return;
            c.drawOval(ovalRect, shadowPaint);
        }

        if (bottleBitmap != null && !bottleBitmap.isRecycled()) {
            srcRect.set(bitmapRect);
            int h = srcRect.height();
            // Example: a 400px-high image with insets 0.231 and 0.315 keeps rows 92 to 274; the
            // int += float assignments truncate.
            srcRect.top += h * topInset;
            srcRect.bottom -= h * bottomInset;

            destRect.set(rect);
            h = destRect.height();
            destRect.top += h * topInset;
            destRect.bottom -= h * bottomInset;

            // Moving the top down by the unfilled share shows only the lower part of the band:
            // with rows 92 to 274 and rate 0.5, the top becomes 92 + 91 = 183.
            srcRect.top += srcRect.height() * (1 - rate);
            destRect.top += destRect.height() * (1 - rate);
            c.drawBitmap(bottleBitmap, srcRect, destRect, null);

            if (showPlus && plusBitmap != null && !plusBitmap.isRecycled()) {
                // The icon is a square a quarter of the view width, centred vertically in the fill
                // and horizontally in its first fillScale share; e.g. a 100px fill, scale 0.833
                // and a 50px icon give a left edge 16px in.
                int wh = (int) (viewWidth * 0.25f);
                plusDestRect.set(0, 0, wh, wh);
                int left = (int) (destRect.left + (destRect.width() * fillScale - plusDestRect.width()) / 2f);
                plusDestRect.offset(left, destRect.top + (destRect.height() - plusDestRect.height()) / 2);
                c.drawBitmap(plusBitmap, plusRect, plusDestRect, null);
            }
        }

        // Drawn last so the bottle image sits over the fill.
        if (waterBitmap != null && !waterBitmap.isRecycled()) {
            c.drawBitmap(waterBitmap, bitmapRect, rect, null);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        maxOffset = h * 0.0652f;
        // Reapplies the current style so the insets and resources match the new size.
        setSize(bottleStyle);
    }

    public void setRate(float rate) {
        // Only redraws; the insets and images stay as they are.
        this.rate = rate;
        invalidate();
    }

    public void setShowPlus(boolean showPlus) {
        this.showPlus = showPlus;
    }

    public void setSize(int size) {
        bottleStyle = size;
        applyBottleStyle();
        // The insets are set from the current size before the loads begin.
        loadBitmaps();
    }
}
