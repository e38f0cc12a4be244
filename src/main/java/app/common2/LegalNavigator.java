/*
 * Static helpers with no shared state apart from a day index stored through UtilsSp. They cover
 * StrictMode setup, drawing and color math, number checks, system intents for video, and unit
 * conversions.
 */
package app.common2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.core.content.FileProvider;

import cm.lib.utils.UtilsSp;

import com.bramerel.app.R;
import com.bramerel.app.main.WebViewActivity;

import app.config5.AppConstants;

import java.io.File;
import java.math.BigDecimal;
import java.util.Calendar;

public class LegalNavigator {

	/**
	 * The thread policy applies only to the calling thread and logs disk and network access there.
	 * The VM policy kills the process on a leaked SQLite object or an unclosed Closeable.
	 */
	public static void setStrictMode() {
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
				.detectDiskReads()
				.detectDiskWrites()
				.detectNetwork()
				.penaltyLog()
				.build());
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
				.detectLeakedSqlLiteObjects()
				.detectLeakedClosableObjects()
				.penaltyLog()
				.penaltyDeath()
				.build());
	}
	/**
	 * Compares today's day of year with the value stored under day_index_wall and stores today's
	 * value on a mismatch, so only the first call of a day returns true. The year is not compared,
	 * so day 40 of one year matches day 40 of the next. The context argument is unused.
	 */
	public static boolean isFirstOpenToday(Context context) {
		final Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		int lastTimeIndex = calendar.get(Calendar.DAY_OF_YEAR);
		int todayIndex = UtilsSp.getInt("day_index_wall", -1);
		if (lastTimeIndex == todayIndex) {
			return false;
		}
		UtilsSp.putInt("day_index_wall", lastTimeIndex);
		return true;
	}


	public static String trimSafe(String value) {
		return value == null ? "" : value.trim();
	}

	public static Bitmap drawableToBitmap(Drawable drawable) { // 把Drawable类型转换成Bitmap类型
		if (drawable == null) {
			return null;
		} else { // 创建一个指定高宽的Bitmap对象
			// Intrinsic size is -1 for drawables that have none, and createBitmap rejects sizes
			// below 1, hence the floor. Opaque drawables use RGB_565, and the others keep alpha in
			// ARGB_8888.
			int width = Math.max(1, drawable.getIntrinsicWidth());
			int height = Math.max(1, drawable.getIntrinsicHeight());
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
			// Returns null when the CHANNEL key is absent, and the empty initial value when the
			// package lookup throws.
			channel = appInfo.metaData.getString("CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return channel;
	}
	/**
	 * Interpolates each channel linearly, with radio unclamped and each result truncated. radio
	 * 0.5 from opaque black to opaque white gives 127 per color channel with alpha 255, which is
	 * 0xFF7F7F7F.
	 */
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
		// Going through Float.toString and BigDecimal avoids exponent form, so 1.0E10 becomes
		// 10000000000, which has no point, and the method returns false. NaN and Infinity also
		// lack a point. 2.5 leaves fraction digits 5 and returns true; 3.0 leaves 0 and returns
		// false.
		String value = Float.isNaN(num) || Float.isInfinite(num) ? Float.valueOf(num).toString() : new BigDecimal(Float.toString(num)).toPlainString();
		int pointPosition = value.indexOf(".");
		if (pointPosition < 0) {
			return false;
		}
		int dec = Integer.parseInt(value.substring(pointPosition + 1));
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


	public static boolean isBlank(String keyword) {
		return keyword == null || keyword.trim().length() == 0;
	}


	public static void openPrivacyLink(Context activity) {
		try {
			String privacyLink = "";
			if (TextUtils.isEmpty(privacyLink)) {
				return;
			}
			WebViewActivity.launchWithLocalFlag(activity, "", activity.getString(R.string.privacy_link), true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void openTermsOfService(Context context) {
		try {
			String tos = "";
			if (TextUtils.isEmpty(tos)) {
				return;
			}
			WebViewActivity.launchWithLocalFlag(context, "", context.getString(R.string.term_of_service), true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void loadVideoThumbnail(String filePath, ImageView imageView) {
		MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
		try {
			mediaMetadataRetriever.setDataSource(filePath);
			// Takes the sync frame nearest the start. The finally block releases the retriever
			// even when setDataSource throws, and that exception still reaches the caller.
			Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
			imageView.setImageBitmap(bitmap);
		} finally {
			try {
				mediaMetadataRetriever.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void openVideo(Context context, String path) {
		if (context == null) {
			return;
		}
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			File file = new File(path);
			Uri contentUri;
			// From API 24, passing a file URI to another app throws, so a FileProvider content URI
			// is built from the authority in app.config5.AppConstants, and read access is granted
			// with the intent.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				contentUri = FileProvider.getUriForFile(context, AppConstants.FILE_PROVIDER_AUTHORITY, file);
			} else {
				contentUri = Uri.fromFile(file);
			}

			// NEW_TASK lets a non-activity context start the viewer. Any failure, including no
			// matching app, is printed and swallowed.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(contentUri, "video/*");
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 1 oz gives about 29.27 ml, and millilitresToOunces multiplies by the same factor, so the two
	 * invert each other.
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
