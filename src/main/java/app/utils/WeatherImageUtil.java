/*
 * Image helpers for the weather screens: scaling and vertical merging of bitmaps, rendering a view
 * into a bitmap, choosing a background drawable for a weather description, listing pickable
 * backgrounds, and formatting a date as month and day. Background lookups resolve resource names
 * through the application from PullFactory.
 */
package app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.weather.app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import app.pull.PullFactory;

public class WeatherImageUtil {
    /**
     * 根据宽高质量压缩
     *
     * @param src 原图
     * @param dstWidth 目标宽度
     * @param dstHeight 目标高度
     * @return 原图不小于目标尺寸时返回缩放后的图，否则返回原图
     */
    public static Bitmap scaleBitmap(Bitmap src, int dstWidth, int dstHeight) {
        Bitmap dst = null;
        if (src == null) return null;
        if (dstWidth > 0 && dstHeight > 0) {
            if (src.getWidth() >= dstWidth && src.getHeight() >= dstHeight) {
                dst = Bitmap.createScaledBitmap(src, dstWidth, dstHeight, true);
            } else {
                dst = src;
            }
        } else
            dst = src;
        return dst;
    }

    public static Bitmap mergeBitmapsVertically(Bitmap bmp1, Bitmap bmp2) {
        if (bmp1 != null && bmp2 != null) {
            if (PullFactory.getApplication() == null) {
                return null;
            }
            // The result takes the first bitmap's width and the summed heights. The second bitmap
            // is drawn just below the first on a white fill, so a wider second one is cut at the
            // right edge.
            Bitmap bmp = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight() + bmp2.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bmp1, 0, 0, null);
            canvas.drawBitmap(bmp2, 0, bmp1.getHeight(), null);
            canvas.save();
            canvas.restore();
            return bmp;
        }
        return null;
    }


    /**
     * Unmatched strings, null and empty keep the qingtian prefix. Only "小雨" is fixed to variant 1;
     * every other prefix gets 1 or 2 at random.
     */
    public static int getWeatherBackgroundRes(String weatherToday) {
        String bgName = "bg_qingtian_";
        if (!TextUtils.isEmpty(weatherToday)) {
            switch (weatherToday) {
                case "阴":
                    bgName = "bg_yintian_";
                    break;
                case "小雨":
                    bgName = "bg_xiaoyu_";
                    break;
                case "中雨":
                    bgName = "bg_zhongyu_";
                    break;
                case "多云":
                    bgName = "bg_duoyun_";
                    break;
                case "大雨":
                    bgName = "bg_dayu_";
                    break;
                case "暴雨":
                    bgName = "bg_leiyu_";
                    break;
            }
        }

        Context context = PullFactory.getApplication();
        if (context == null) {
            return R.drawable.bg_qingtian_1;
        }

        String drawableName;
        if (TextUtils.equals(weatherToday, "小雨")) {
            drawableName = bgName + "1";
        } else {
            drawableName = bgName + (new Random().nextInt(2) + 1);
        }

        Log.d(WeatherImageUtil.class.getSimpleName(), "getBackgroundResource drawableName =" + drawableName);
        // The name is resolved at run time with getIdentifier, which returns 0 when no drawable of
        // that name exists.
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }


    public static List<Object> getBackgroundOptions() {
        List<Object> list = new ArrayList<>();
        // A non-empty saved select_path goes in as a String, otherwise a drawable id, so the list
        // mixes String and Integer items and callers must check each type.
        String selectPath = PreferenceManager.getDefaultSharedPreferences(PullFactory.getApplication()).getString("select_path", "");
        if (TextUtils.isEmpty(selectPath)) {
            list.add(R.drawable.bg_share_place_l);
        }else {
            list.add(selectPath);
        }
        list.add(R.drawable.bg_qingtian_1);
        list.add(R.drawable.bg_qingtian_2);
        list.add(R.drawable.bg_duoyun_1);
        list.add(R.drawable.bg_duoyun_2);
        list.add(R.drawable.bg_yintian_1);
        list.add(R.drawable.bg_yintian_2);
        list.add(R.drawable.bg_xiaoyu_1);
        list.add(R.drawable.bg_zhongyu_1);
        list.add(R.drawable.bg_zhongyu_2);
        list.add(R.drawable.bg_dayu_1);
        list.add(R.drawable.bg_dayu_2);
        list.add(R.drawable.bg_leiyu_1);
        list.add(R.drawable.bg_leiyu_2);
        return list;
    }

    public static Bitmap captureView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bmp);
        // The view's background, or white when it has none, is drawn first, then the view itself
        // into the RGB_565 bitmap. The view must already have a non-zero size.
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        Drawable drawable = v.getBackground();
        if (drawable != null) {
            drawable.draw(c);
        } else {
            c.drawColor(Color.WHITE);
        }
        v.draw(c);
        return bmp;
    }


    public static String formatMonthDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(millis);
        calendar.setTime(date);
        // Calendar months start at 0, hence the +1; for example, 15 March in the device time zone
        // gives 3月15日.
        return calendar.get(Calendar.MONTH) + 1 + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
    }


}
