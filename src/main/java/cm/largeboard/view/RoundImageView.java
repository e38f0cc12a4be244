/*
 * Image view that clips its drawing to rounded top corners and square bottom corners. onLayout
 * caches the size, and onDraw uses it to rebuild the clip path each frame with a radius from the
 * common_10dp dimension.
 */
package cm.largeboard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cm.largeboard.R;

import app.core2.AppFactory;

public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {

    public int cornerRadius;
    public float viewWidth;
    public float viewHeight;
    public Path clipPath;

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
        init(context, attrs);
        // Radius in whole pixels from the app's resources, set once at construction.
        cornerRadius = AppFactory.getApplication().getResources().getDimensionPixelOffset(R.dimen.common_10dp);
        clipPath = new Path();
    }

    private void init(Context context, AttributeSet attrs) {
        // Before API 18, hardware-accelerated canvases did not support clipPath, so a software
        // layer is used there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping needs the width to be at least the radius and the height greater than it; a
        // smaller view is drawn unclipped. Example with radius 30 on 200x100: the path goes from
        // (30,0) to (170,0), curves to (200,30), then runs down to (200,100), across to (0,100),
        // up to (0,30), and curves back to (30,0).
        if (viewWidth >= cornerRadius && viewHeight > cornerRadius) {
            // Clip to a shape whose top corners are rounded
            clipPath.reset();
            clipPath.moveTo(cornerRadius, 0);
            clipPath.lineTo(viewWidth - cornerRadius, 0);
            clipPath.quadTo(viewWidth, 0, viewWidth, cornerRadius);
            clipPath.lineTo(viewWidth, viewHeight);
            clipPath.lineTo(0, viewHeight);
            clipPath.lineTo(0, cornerRadius);
            clipPath.quadTo(0, 0, cornerRadius, 0);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached here so that onDraw uses the laid-out size. Before the first layout both values
        // are 0 and no clipping happens.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

}
