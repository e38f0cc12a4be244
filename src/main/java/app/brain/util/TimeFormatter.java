/*
 * Static helpers that turn numbers into display text, plus a status bar height lookup. formatClock
 * reads its input as seconds and formatDuration reads it as milliseconds; each picks a pattern by
 * size and formats with the default locale, so the digits follow that locale.
 */
package app.brain.util;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class TimeFormatter {

    /**
     * Going through Float.toString keeps the decimal the float prints as, so 2.675f rounds HALF_UP
     * at scale 2 to 2.68.
     */
    public static String formatDecimal(float f, int newScale) {
        BigDecimal b = new BigDecimal(Float.toString(f));
        return b.setScale(newScale, RoundingMode.HALF_UP).toString();
    }

    public static String formatClock(long time) {
        if (time <= 0) {
            return "00:00";
        } else if (time < 60) {
            return String.format(Locale.getDefault(), "00:%02d", time % 60);
        } else if (time < 60 * 60) {
            long m = time / 60;
            long s = time % 60;
            return String.format(Locale.getDefault(), "%02d:%02d", m, s);
        }
        // Hours have no upper cap: 3661 gives 01:01:01 and 360000 gives 100:00:00.
        long h = time / 60 / 60;
        long m = time % 3600 / 60;
        long s = time % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s);
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static String formatDuration(long duration) {
        // Integer division drops leftover milliseconds, and any input under 60000 ms, negatives
        // included, gives 0m.
        duration /= 1000;
        if (duration < 60) {
            return "0m";
        } else if (duration < 60 * 60) {
            return String.format(Locale.getDefault(), "%2dm", duration / 60);
        }
        long h = duration / 60 / 60;
        long m = duration % 3600 / 60;
        // %2d pads with spaces, so 3720000 ms gives " 1h  2m".
        return String.format(Locale.getDefault(), "%2dh %2dm", h, m);
    }
}
