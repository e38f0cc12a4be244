/*
 * Passes context and resId to d.i and returns null if that gives null. Otherwise the Drawable goes
 * through c.r, then through c.o with a ColorStateList that holds only color, and that result is
 * returned. Any exception also yields null.
 */
package app.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtils {

    public static Drawable tintDrawable(Context context, int resId, int color) {
        try {
            Drawable originDrawable = ContextCompat.getDrawable(context, resId);
            if (originDrawable == null) {
                return null;
            } else {
                Drawable drawable = DrawableCompat.wrap(originDrawable);
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(color));
                return drawable;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
