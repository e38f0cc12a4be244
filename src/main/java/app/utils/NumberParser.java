/*
 * Lenient number parsing that returns 0 for null, empty or unparseable text instead of throwing;
 * parse errors are only printed.
 */
package app.utils;

import android.text.TextUtils;

public class NumberParser {
    public static double parseDouble(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                return Double.parseDouble(str);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static float parseFloat(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                return Float.parseFloat(str);
            }
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int parseInt(String str) {
        try {
            // The digits-only check turns signs and spaces into 0, so "-3" and " 3" both return 0.
            // A digit string too large for the type still throws NumberFormatException and also
            // ends at 0.
            if (!TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str)) {
                return Integer.parseInt(str);
            }
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long parseLong(String str) {
        try {
            if (!TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str)) {
                return Long.parseLong(str);
            }

        }catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
