package app.utils;

import android.text.TextUtils;

public class NumberParser {
    public static double parseDouble(String key) {
        try {
            // Empty, null or malformed input returns 0, so a real zero cannot be told apart from
            // failure.
            if (!TextUtils.isEmpty(key)) {
                return Double.parseDouble(key);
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

    public static int parseInt(String key) {
        try {
            // isDigitsOnly rejects signs, so negative numbers return 0; digit strings beyond int
            // range throw and also return 0.
            if (!TextUtils.isEmpty(key) && TextUtils.isDigitsOnly(key)) {
                return Integer.parseInt(key);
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
