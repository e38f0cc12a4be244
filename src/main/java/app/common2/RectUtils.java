/*
 * Static geometry helpers that mutate Android Rect, RectF and Point in place: scaling a rect about
 * its center, rotating a rect's center or a point around a pivot, and growing a base rect to fit a
 * target stacked below it.
 */
package app.common2;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

public class RectUtils {

    /**
     * Grows or shrinks the rect symmetrically about its center. For example, width 100 at scale
     * 1.5 gives x = 25, so left moves by -25, right by +25, and the width becomes 150.
     */
    public static void scaleRectF(RectF rect, float scale) {
        float dw = rect.width();
        float dh = rect.height();

        float x = (dw * scale - dw) / 2;
        float y = (dh * scale - dh) / 2;

        rect.left -= x;
        rect.top -= y;
        rect.right += x;
        rect.bottom += y;
    }

    // Moves the rect so that its center is rotated around (px, py) by degree.
    public static void rotateRectF(RectF rect, float px, float py, float degree) {
        float cx = rect.centerX();
        float cy = rect.centerY();

        float dx = cx - px;
        float dy = cy - py;

        float sin = (float)Math.sin(Math.toRadians(degree));
        float cos = (float)Math.cos(Math.toRadians(degree));

        // The offset is the rotated center minus the old center, so the rect keeps its width and
        // height and only its position changes.
        rect.offset(px + dx * cos - dy * sin - cx, py + dy * cos + dx * sin - cy);
    }

    public static void rotatePoint(Point p, float px, float py, float degree) {
        float sin = (float)Math.sin(Math.toRadians(degree));
        float cos = (float)Math.cos(Math.toRadians(degree));

        int x = p.x;
        int y = p.y;

        // Standard 2D rotation about (px, py); the int casts truncate toward zero, so repeated
        // small rotations can drift by a pixel.
        int tx = (int)((x - px) * cos + px - (y - py) * sin);
        int ty = (int)(py + (y - py) * cos + (x - px) * sin);

        p.set(tx, ty);
    }


    /**
     * Null inputs leave base untouched. Base is widened to the target's width unless it is already
     * wider, and its bottom grows by margin plus the target height; for example, base (0,0,50,20)
     * with an 80x30 target and margin 10 becomes (0,0,80,60).
     */
    public static void extendRectF(RectF base, RectF target, int margin) {
        if (base == null || target == null) return;

        float left = base.left;
        float top = base.top;
        float right = base.right;
        float bottom = base.bottom;

        if (base.width() <= target.width()) right = left + target.width();
        bottom += (margin + target.height());

        base.set(left, top, right, bottom);
    }

    public static void extendRect(Rect base, Rect target, int margin, int minHeight) {
        if (base == null || target == null) return;

        int left = base.left;
        int top = base.top;
        int right = base.right;
        int bottom = base.bottom;

        if (base.width() <= target.width()) right = left + target.width();

        // minHeight sets a floor on the added height; a 5 px target with minHeight 20 and margin
        // 10 adds 30.
        bottom += (margin + Math.max(target.height(), minHeight));

        base.set(left, top, right, bottom);
    }
}
