/*
 * Image view that paints a filled, anti-aliased circle behind its image, centred and as wide as
 * the shorter side. The colour comes from the circle_color attribute, or from colorPrimary when
 * that attribute is absent.
 */
package com.bramerel.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bramerel.app.R;

public class CircleBgImageView extends AppCompatImageView {

    public Paint paint;

    public CircleBgImageView(Context context) {
        super(context);
        init(context,null);
    }

    public void init(Context context, @Nullable AttributeSet attrs) {
        int colorValue = getResources().getColor(R.color.colorPrimary);
        if (attrs != null) {
            // The styled array is recycled right after reading, as TypedArray requires.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleBgImageView);
            colorValue = typedArray.getColor(R.styleable.CircleBgImageView_circle_color, colorValue);
            typedArray.recycle();
        }
        //颜色
        paint = new Paint();
        paint.setColor(colorValue);

        //抗锯齿
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        //画圆
        int radius = Math.min(getMeasuredWidth(), getMeasuredHeight()) / 2;
        canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, radius, paint);

        // The circle is drawn before the image, so the image appears on top of it.
        super.onDraw(canvas);
    }

    public CircleBgImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public CircleBgImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }
}
