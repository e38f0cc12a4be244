/*
 * Static helpers for styling the status bar of an Activity window, plus string, bitmap, channel,
 * color, manufacturer and unit helpers that behave like those in LegalNavigator. hasDecimalPart
 * differs: it expands the float's exact binary value instead of its shortest decimal form. No
 * state is shared, and each method works only on its arguments and platform objects.
 */
package app.common2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import java.math.BigDecimal;

public class WindowUtils {

	public static String trimSafe(String value) {
		return value == null ? "" : value.trim();
	}

	public static Bitmap drawableToBitmap(Drawable drawable) { // 把Drawable类型转换成Bitmap类型
		if (drawable == null) {
			return null;
		} else { // 创建一个指定高宽的Bitmap对象
			// Uses the same floor of 1 and the same opacity-based config as
			// LegalNavigator.drawableToBitmap.
			int width = Math.max(drawable.getIntrinsicWidth(), 1);
			int height = Math.max(drawable.getIntrinsicHeight(), 1);
			Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565); // 创建一个空的canvas对象，需要将图片画在上面
			Canvas canvas = new Canvas(bitmap); // 创建一个canvas w,h 的矩形范围
			drawable.setBounds(0, 0, width, height); // 绘制
			drawable.draw(canvas);
			return bitmap;
		}
	}
	public static String getChannel(Context context) {
		String channel = "";
		try {
			PackageManager pm = context.getPackageManager();
			ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if (appInfo == null) {
				return "";
			}
			channel = appInfo.metaData.getString("CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return channel;
	}
	public static int blendColor(float radio, @ColorInt int startColor, @ColorInt int endColor) {
		final int startRed = Color.red(startColor);
		final int startBlue = Color.blue(startColor);
		final int startGreen = Color.green(startColor);
		final int startAlpha = Color.alpha(startColor);
		final int endRed = Color.red(endColor);
		final int endBlue = Color.blue(endColor);
		final int endGreen = Color.green(endColor);
		return Color.argb((int) (startAlpha + radio * (Color.alpha(endColor) - startAlpha)), (int) (startRed + (endRed - startRed) * radio), (int) (startGreen + (endGreen - startGreen) * radio), (int) (startBlue + (endBlue - startBlue) * radio));
	}

	public static boolean hasDecimalPart(float num) {
		// new BigDecimal(num) takes the exact binary value. 0.1f expands to
		// 0.100000001490116119384765625 and returns true, while 3f prints as 3 with no point and
		// returns false. Zeros after the point are removed, and any digit that remains means a
		// fraction.
		String value = Float.isNaN(num) || Float.isInfinite(num) ? Float.valueOf(num).toString() : new BigDecimal(num).toPlainString();
		int pointPosition = value.indexOf(".");
		if (pointPosition < 0) {
			return false;
		}
		int dec = value.substring(pointPosition + 1).replace("0", "").length();
		if (dec == 0) {
			return false;
		}
		return true;
	}

	public static boolean isHuawei() {
		String manufacturer = Build.MANUFACTURER;
		if ("huawei".equalsIgnoreCase(manufacturer)) {
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Whitespace-only strings count as blank, just as null does.
	 */
	public static boolean isBlank(String keyword) {
		return keyword == null || keyword.trim().length() == 0;
	}
	public static void setTransparentStatusBar(Activity activity) {
		Window window = activity.getWindow();
		// Translucency must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
		// setStatusBarColor to take effect. The layout flags let content draw under the bar, so
		// layouts must handle that inset themselves. activity must not be null.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
		systemUiVisibility |= (View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		systemUiVisibility |= (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		window.getDecorView().setSystemUiVisibility(systemUiVisibility);
		window.setStatusBarColor(Color.TRANSPARENT);
	}

	public static void setLightStatusBar(Activity activity, boolean light) {
        if (activity == null) {
            return;
        }

        final View decorView = activity.getWindow().getDecorView();
        int vis;

        // vis is a fixed flag mask chosen from light and the API level. The light-status-bar bit
        // is removed from the current flags so only vis decides it, and every other current bit is
        // kept.
        if (!light) {
            vis = 0xF00;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                vis = 0x2E00;
            } else {
                vis = 0xE00;
            }
        }

        try {
            decorView.setSystemUiVisibility(vis | (decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Uses the same factors as LegalNavigator: 1 oz gives about 29.27 ml, and 10 kg gives
	 * 22.046225 lb.
	 */
	public static float ouncesToMillilitres(float value) {
		return value / 0.0341647f;
	}

	public static float kilogramsToPounds(float kilograms) {
		return kilograms * 2.2046225f;
	}

	public static float poundsToKilograms(float pounds) {
		return pounds / 2.2046225f;
	}

	public static float millilitresToOunces(float value) {
		return value * 0.0341647f;
	}
}
