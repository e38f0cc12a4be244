/*
 * Draws a home-screen weather widget: the clock, the date and weekday, a sky icon, temperature
 * with description, a place name and a message go into every placed instance. The data comes from
 * the CityManager default area, or from fixed placeholder values when there is none. A shared
 * TimeTickReceiver, registered on the application context from onEnabled and removed in
 * onDisabled, calls refreshWidgets on each clock broadcast. The same rendering path serves
 * onUpdate and direct pushes from pushWidgetData. shouldPromptWidget and requestPinWidget ask the
 * launcher to pin an instance, at most once a day.
 */
package com.alvaza.tianqi.weather;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.widget.RemoteViews;

import cm.lib.utils.UtilsLog;

import com.weather.app.R;
import com.weather.app.bean.Area;
import com.weather.app.core.config.intf.IConfig;

import androidx.annotation.NonNull;

import app.pull.PullFactory;
import app.weather.presenter.city.CityManager;
import app.weather.Skycon;
import app.utils.AirQualityText;
import app.utils.DateUtils2;
import app.utils.TimeUtils;

public class WeatherAppWidget extends AppWidgetProvider {

    public static final String TAG = "AppWeatherWidget";
    /**
     * One shared instance; registerTimeReceiver drops the previous one before replacing it.
     * Unregistering does not clear the field, so a repeat unregister throws inside the try and is
     * ignored.
     */
    public static TimeTickReceiver timeTickReceiver;
    /**
     * Action of the broadcast handed to the launcher as the success callback when it pins the
     * widget.
     */
    public static final String ACTION_REQUEST_PLACE = "action_request_place";

    /**
     * True once at least one instance of this provider is on the home screen.
     */
    public static boolean hasPlacedWidgets(Context context) {
        AppWidgetManager manager = (AppWidgetManager) context.getSystemService(Context.APPWIDGET_SERVICE);
        return manager.getAppWidgetIds(new ComponentName(context, WeatherAppWidget.class)).length > 0;
    }

    public static void refreshWidgets(Context context) {
        AppWidgetManager manager = (AppWidgetManager) context.getSystemService(Context.APPWIDGET_SERVICE);
        int[] appWidgetIds = manager.getAppWidgetIds(new ComponentName(context, WeatherAppWidget.class));
        updateWidgetsWithWeather(context, manager, appWidgetIds);
    }

    /**
     * TIME_TICK reaches only receivers registered at runtime, which is why this is not declared
     * statically. Registering on the application context keeps the receiver from depending on the
     * caller's lifetime, and unregistering first avoids stacking duplicates.
     */
    public static void registerTimeReceiver(@NonNull Context context) {
        try {
            unregisterTimeReceiver(context);
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
            intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
            timeTickReceiver = new TimeTickReceiver();
            context.getApplicationContext().registerReceiver(timeTickReceiver, intentFilter);
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing below API 26 or when the launcher cannot pin. The request runs 300 ms later on
     * the main looper, and an IllegalStateException from it is ignored, so then no prompt appears.
     */
    public static void requestPinWidget(Context context) {
        AppWidgetManager appWidgetManager = (AppWidgetManager) context.getSystemService(Context.APPWIDGET_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent requestIntent = new Intent(ACTION_REQUEST_PLACE);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(
                        context, 100, requestIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                new Handler(context.getMainLooper())
                        .postDelayed(() -> {
                            try {
                                ComponentName componentName = new ComponentName(context, WeatherAppWidget.class);
                                appWidgetManager.requestPinAppWidget(componentName, null, pendingIntent);
                            } catch (IllegalStateException exception) {
                            }
                        }, 300);
            }
        }
    }

    /**
     * The checks run in order: remote config enabled, no widget placed yet, getDayCount() at most
     * 3, then no prompt yet today. Only when all pass does it store a flag and return true, so it
     * answers true at most once per calendar day.
     */
    public static boolean shouldPromptWidget(Context context) {
        IConfig config = PullFactory.getInstance().createInstance(IConfig.class);
        boolean widgetConfig = config != null && config.isWeatherWidgetShow();
        UtilsLog.logD("treasure_ct", "widgetConfig:" + widgetConfig);
        if (!widgetConfig) {
            return false;
        }

        //Widget 已经放置的情况下，不再提示
        if (hasPlacedWidgets(context)) {
            return false;
        }

        if (TimeUtils.getDayCount() > 3) {
            return false;
        }

        //每天询问一次
        long todayTimestamp = DateUtils2.startOfDay(System.currentTimeMillis());
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (sharedPreferences.getBoolean("widget" + todayTimestamp, false)) {
            return false;
        }
        sharedPreferences.edit().putBoolean("widget" + todayTimestamp, true).apply();
        return true;
    }

    /**
     * Does not consult shouldPromptWidget; callers decide when to ask.
     */
    public static void promptAddWidget(Context context) {
        requestPinWidget(context);
    }

    public static void unregisterTimeReceiver(@NonNull Context context) {
        try {
            if (timeTickReceiver != null) {
                context.getApplicationContext().unregisterReceiver(timeTickReceiver);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Redraws the ids the system passes, through the same path refreshWidgets uses.
        if (updateWidgetsWithWeather(context, appWidgetManager, appWidgetIds)) {
            return;
        }
    }

    /**
     * Builds fresh RemoteViews on each call, replacing the widget's whole content. Time and date
     * come from the current clock, not from the weather data.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int widget, String placeName, double temperature, Skycon skycon, String rainMessage) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.weather_app_widget);
        //当前时间
        long currentTimeMillis = System.currentTimeMillis();
        String timeString = DateUtils.formatDateTime(context, currentTimeMillis, DateUtils.FORMAT_SHOW_TIME);
        remoteViews.setTextViewText(R.id.tv_time, timeString);

        //日期
        String date = DateUtils.formatDateTime(context, currentTimeMillis, DateUtils.FORMAT_SHOW_DATE);
        String week = DateUtils.formatDateTime(context, currentTimeMillis, DateUtils.FORMAT_SHOW_WEEKDAY);
        remoteViews.setTextViewText(R.id.tv_date, date + " " + week);

        //天气
        remoteViews.setImageViewResource(R.id.iv_sky, skycon.getIconRes());

        remoteViews.setTextViewText(R.id.tv_desc, AirQualityText.formatTemperature(temperature) + skycon.getDisplayText(true));
        Intent intent = new Intent(context.getPackageName() + ".action.splash");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        //设置onclick
        intent.putExtra("skip_to_loc", true);
        // The app's start answers this action, as for the alerts' buttons.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 100 with FLAG_UPDATE_CURRENT gives every instance the same PendingIntent,
        // updated in place.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setTextViewText(R.id.tv_address, placeName);
        remoteViews.setTextViewText(R.id.tv_future, rainMessage);
        remoteViews.setOnClickPendingIntent(R.id.ll_widget_root, pendingIntent);

        try {
            // An IllegalStateException from the widget manager is swallowed, leaving that instance
            // as it was.
            appWidgetManager.updateAppWidget(widget, remoteViews);
        } catch (IllegalStateException exception) {
        }
    }

    /**
     * Lets callers push values they already have to every placed instance, bypassing the
     * CityManager lookup.
     */
    public static void pushWidgetData(Context context, String placeName, double temperature, Skycon skycon, String message) {
        AppWidgetManager manager = (AppWidgetManager) context.getSystemService(Context.APPWIDGET_SERVICE);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, WeatherAppWidget.class));
        for (int id : ids) {
            updateWidget(context, manager, id, placeName, temperature, skycon, message);
        }
    }

    /**
     * The float temperature widens to double when passed on. Every path returns false, which
     * onUpdate only checks for an early return.
     */
    public static boolean updateWidgetsWithWeather(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        Area area = PullFactory.getInstance().createInstance(CityManager.class).getDefaultArea();
        float temperature;
        String placeName;
        Skycon skycon;
        String message;

        if (area == null) {
            //mock 数据
            skycon = Skycon.PARTLY_CLOUDY_DAY;
            message = context.getString(R.string.home_2hour_no_rain);
            placeName = "海淀区";
            temperature = 27;
        } else {
            placeName = PullFactory.getInstance().createInstance(CityManager.class).resolveDistrict(area);
            temperature = area.getTemperature();
            String skyConState = area.getWeather();
            // A weather key stored as the literal text "null" is treated like an empty one and
            // falls back to PARTLY_CLOUDY_DAY.
            if (TextUtils.isEmpty(skyConState) || TextUtils.equals(skyConState, "null")) {
                skycon = Skycon.PARTLY_CLOUDY_DAY;
            } else {
                skycon = Skycon.fromKey(skyConState);
            }
            // The key is the area code followed by "-loc_max_probability"; with no stored value
            // the no-rain string is shown.
            message = PreferenceManager.getDefaultSharedPreferences(context).getString(area.getCode() + "-loc_max_probability", context.getString(R.string.home_2hour_no_rain));
        }

        //更新小部件内容
        for (int id : appWidgetIds) {
            updateWidget(context, appWidgetManager, id, placeName, temperature, skycon, message);
        }
        return false;
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Only logs; the time receiver stays registered until onDisabled, when the last instance
        // is gone.
        UtilsLog.log("widget", "delete", null);
    }

    @Override
    public void onDisabled(Context context) {
        unregisterTimeReceiver(context);
    }

    @Override
    public void onEnabled(Context context) {
        // Runs when the first instance is placed; the receiver lives only as long as the process
        // that registered it.
        registerTimeReceiver(context);
        UtilsLog.log("widget", "add", null);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass dispatches the standard widget broadcasts to onUpdate, onEnabled,
        // onDeleted and onDisabled.
        super.onReceive(context, intent);
        String action = intent.getAction();
    }

    /**
     * ACTION_TIME_TICK arrives each minute and ACTION_TIME_CHANGED after a manual clock change, so
     * the widget clock keeps up in both cases.
     */
    public static class TimeTickReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && (TextUtils.equals(intent.getAction(), Intent.ACTION_TIME_TICK)
                    || TextUtils.equals(intent.getAction(), Intent.ACTION_TIME_CHANGED))) {
                refreshWidgets(context);
                UtilsLog.logD(TAG, "time tick");
            }

        }
    }
}
