package me.jessyan.autosize.utils;

import android.content.Context;

/** Stand-in for AndroidAutoSize's unit helper (not served): dp to pixels by the display's density. */
public class AutoSizeUtils {
    public static int dp2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
