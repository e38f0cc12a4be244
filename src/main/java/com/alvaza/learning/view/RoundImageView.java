/*
 * An image view that clips its drawing so the top two corners are rounded by quadratic curves and
 * the bottom corners stay square. onLayout records the view's size, and onDraw builds the clip
 * path from that size and a fixed radius before the image is drawn.
 */
package com.alvaza.learning.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cm.lib.utils.UtilsSize;

public class RoundImageView extends AppCompatImageView {


    public int cornerRadius;

    public Path clipPath;

    public float viewWidth;

    public float viewHeight;

    public RoundImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        init(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context,attrs);
        // The radius is converted from 10dp to pixels once and never changes afterwards.
        cornerRadius = UtilsSize.dpToPx(context,10.0F);
        clipPath = new Path();
    }

    private void init(Context context, AttributeSet attrs) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //低于18使用软件加速，否则clipPath无效
            setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping is skipped while the view is smaller than the radius, including before the
        // first layout when both sizes are 0. Example with radius 30 on a 100x60 view: the path
        // runs from (30,0) to (70,0), curves to (100,30), goes to (100,60), (0,60) and (0,30),
        // then curves back to (30,0).
        if (viewWidth >= cornerRadius&&viewHeight>cornerRadius) {
            clipPath.reset();
            clipPath.moveTo(cornerRadius, 0);
            clipPath.lineTo(viewWidth - cornerRadius, 0);
            //绘制右上角圆角
            clipPath.quadTo(viewWidth, 0, viewWidth, cornerRadius);

            clipPath.lineTo(viewWidth, viewHeight);
            clipPath.lineTo(0, viewHeight);
            clipPath.lineTo(0, cornerRadius);
            //绘制左上角圆角
            clipPath.quadTo(0, 0, cornerRadius, 0);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

}
