/*
 * Draws a downward chevron inside its bounds with a round-capped stroke in a fixed blue. The path
 * is rebuilt from the bounds on each draw, so a resize needs no extra step.
 */
package app.ui.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The drop-down mark beside the next cup's value: a chevron drawn with a stroke of the given width.
 */
public class SpinnerDrawable extends Drawable {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public SpinnerDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF2C8CF4);
    }

    /**
     * Until this is set, the paint's width is 0, which Android draws as a one-pixel hairline.
     */
    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect b = getBounds();
        path.reset();
        // The three points sit at a quarter, half and three quarters of the width, between 3/8 and
        // 5/8 of the height; for example, 16×16 bounds at 0,0 give 4,6 then 8,10 then 12,6.
        path.moveTo(b.left + b.width() / 4f, b.top + b.height() * 3 / 8f);
        path.lineTo(b.exactCenterX(), b.top + b.height() * 5 / 8f);
        path.lineTo(b.right - b.width() / 4f, b.top + b.height() * 3 / 8f);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
