/*
 * Static helpers for Android UI and app data: a once-per-day flag kept in default preferences,
 * blank and null string checks, drawable-to-bitmap rendering, reading a manifest meta-data value,
 * linear colour blending, status bar flag setup, opening bundled HTML pages, showing a full-screen
 * ad page and fixed-factor unit conversions. The methods share no state; those touching
 * preferences or windows act on the context or activity passed in.
 */
package app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.weather.app.main.WebViewActivity;

import java.util.Calendar;

public class AppUtil {
    /**
     * Returns true at most once per day of year, because the stored day index is overwritten
     * whenever it differs from today's. Only DAY_OF_YEAR is kept, so the same day number in a
     * later year counts as already seen if no call falls in between; for example, stored 45 and
     * today 45 gives false.
     */
    public static boolean shouldRefreshWallpaper(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int index = calendar.get(Calendar.DAY_OF_YEAR);
        if (index != sp.getInt("day_index_wall", -1)) {
            sp.edit().putInt("day_index_wall", index).apply();
            return true;
        } else {
            return false;
        }
    }


    /**
     * Null maps to the empty string, and anything else is trimmed.
     */
    public static String trimOrEmpty(String str) {
        if (str == null) {
            return "";
        }
        return str.trim();
    }

    // drawable转Bitmap
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // Drawables with no intrinsic size report -1, which createBitmap rejects, so at least 1 pixel is used.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        // ARGB_8888 keeps the alpha of non-opaque drawables, while opaque ones use the smaller
        // 16-bit RGB_565.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;

    }

    public static String getChannelName(Context context) {
        String name = "";
        try {
            PackageManager mPackageManager = context.getPackageManager();
            ApplicationInfo appInfo = mPackageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo == null) {
                return name;
            }
            // Reads the CHANNEL key from the application's manifest meta-data; on
            // NameNotFoundException the empty default is returned.
            name = appInfo.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * 混合两种颜色0-1
     *
     * @param ratio <p>
     *              0.0 表示完全颜色1</p>
     *              <p>
     *              1.0 表示完全颜色2</p>
     * @param color1 第一种颜色
     * @param color2 第二种颜色
     * @return 混合后的颜色
     */
    public static int blendColors(float ratio, int color1, int color2) {
        int r1 = Color.red(color1);
        int b1 = Color.blue(color1);
        int g1 = Color.green(color1);
        int a1 = Color.alpha(color1);
        int r2 = Color.red(color2);
        int b2 = Color.blue(color2);
        int g2 = Color.green(color2);
        int a2 = Color.alpha(color2);
        // Each channel is interpolated separately and truncated toward zero; for example, ratio
        // 0.5 between red 0 and 255 gives 127.
        int newA = (int) (a1 + (a2 - a1) * ratio);
        int newR = (int) (r1 + (r2 - r1) * ratio);
        int newG = (int) (g1 + (g2 - g1) * ratio);
        int newB = (int) (b1 + (b2 - b1) * ratio);
        return Color.argb(newA, newR, newG, newB);
    }

    /**
     * 判断一个float值是否有小数点
     *
     * @param num num
     * @return boolean
     */
    public static boolean hasDecimalPart(float num) {
        // Looks for a point in Float.toString and then checks the value for a fractional part, e.g.
        // "2.0" gives false and "2.5" true.
        String floatVal = ((Float) num).toString();
        int pos = floatVal.indexOf(".");
        if (pos >= 0) {
            // Exponent forms such as "1.0E10" are covered too, as the value itself is checked.
            return num % 1 != 0;
        } else {
            return false;
        }
    }

    /**
     * 判断是否为华为机子
     *
     * @return boolean 返回是否
     */
    public static boolean isHuawei() {
        // Compares the device manufacturer with a fixed name, ignoring case.
        if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Whitespace-only strings count as blank, so "  " gives true.
     */
    public static boolean isBlank(String str) {
        return (str == null || str.trim().length() == 0);
    }

    public static void openPrivacyPolicy(Context context) {
        try {
            // Exceptions from starting the page are printed and swallowed, so the caller gets no
            // signal if it does not open.
            WebViewActivity.start(context, "file:///android_asset/privacy.html", "隐私协议", true);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openUserAgreement(Context context) {
        try {
            WebViewActivity.start(context, "file:///android_asset/user.html", "服务条款", true);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Translucent status is cleared and system bar backgrounds are enabled so the transparent
        // colour set below is drawn. The layout flags are OR-ed into the existing visibility,
        // letting content extend under the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int option;
        option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int newVis = window.getDecorView().getSystemUiVisibility() | option;
        window.getDecorView().setSystemUiVisibility(newVis);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * isDark picks flags without SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and strips that flag from the
     * current ones. false adds it on API 23 and later. Both lay out behind the navigation bar in
     * immersive mode.
     */
    public static void setStatusBarLightMode(Activity activity, boolean isDark) {
        if (activity == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int option;
        if (isDark) {
            option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE;
            } else {
                option = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE;
            }
        }
        try {
            // Flags are added here; a dark request also clears the light status bar flag.
            int vis = decorView.getSystemUiVisibility();
            if (isDark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(option | vis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showSecondPageAd(Context context) {
        // Non-activity contexts are ignored. For an activity, the ad page for the fixed placement
        // is shown, then another ad for the same placement is requested asynchronously.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            IMediationMgr iMediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);
            iMediationMgr.showAdPage(activity, "fullscreen_secondpage", "secondpage");
            iMediationMgr.requestAdAsync("fullscreen_secondpage", "impression");
        }
    }

    public static float toAlternateUnit(float common) {
      // Divides by a fixed factor; fromAlternateUnit multiplies by the same factor, so the two
      // undo each other up to float rounding.
      return common/0.0341647F;
    }

    public static float fromAlternateUnit(float american) {
      return 0.0341647F*american;
    }

    public static float kgToPound(float kg) {
        // Pounds per kilogram; for example, 10 kg gives about 22.046 lb, and poundToKg divides by
        // the same factor.
        return 2.2046225F*kg;
    }

    public static float poundToKg(float pound) {
        return pound/2.2046225F;
    }
}
