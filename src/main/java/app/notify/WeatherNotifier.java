/*
 * Builds and posts the app's ongoing weather notification. updateNotification combines realtime
 * data, daily data and the default area into a NotificationBean. It saves the bean as JSON under
 * "notification_bean" in the "default" preferences, then passes the result of buildNotification to
 * UtilsAlive.startForegroundService. buildNotification uses the detailed weather layout for a bean
 * and a plain fallback for null. Both builders register the low-importance channel on Android 8+
 * before building, open SplashActivity on tap, and set the ongoing, foreground-service and
 * no-clear flags.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import cm.lib.utils.UtilsAlive;

import com.google.gson.Gson;
import com.weather.app.R;
import com.weather.app.SplashActivity;
import com.weather.app.bean.Area;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.NotificationBean;
import com.weather.app.bean.RealTimeBean;

import java.util.List;

import app.pull.PullFactory;
import app.utils.AirQualityText;
import app.weather.Skycon;
import app.weather.presenter.city.CityManager;

public class WeatherNotifier implements NotificationProvider {
    public static String CHANNEL_ID = "cm_daemon";
    /**
     * Used as the PendingIntent request code in both builders. The target is always
     * SplashActivity, so FLAG_CANCEL_CURRENT replaces the earlier PendingIntent and the latest
     * extras are the ones delivered.
     */
    public static int NOTIFICATION_ID = 233;
    /**
     * Serves both as the channel name in system settings and as the title of the fallback
     * notification.
     */
    public static String CHANNEL_NAME = "正在帮您实时监测天气情况";
    public NotificationManager notificationManager;
    public static int ICON_RES = R.drawable.ic_launcher;
    /**
     * Field initializers run before the constructor body, so this context is already set when the
     * notification manager is looked up below.
     */
    public Context context = PullFactory.getApplication();
    public final static String NOTIFICATION_TYPE_KEY = "notification_type";
    public final static String SKIP_TO_AIR_KEY = "skip_to_air";
    public final static String SKIP_TO_HOME_KEY = "skip_to_home";

    public WeatherNotifier() {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Fallback notification with only the icon and the channel-name title. Android 8+ shows it
     * through a small custom layout; older versions use the standard title layout.
     */
    private Notification buildDefaultNotification() {
        Intent nfIntent = new Intent(context, SplashActivity.class);
        nfIntent.putExtra("intent_extra_type", "bar");
        PendingIntent nfPendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, nfIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // A channel must exist before posting on Android 8+. Creating it again with the same
            // id on each build is allowed, and lights, vibration and sound are switched off for
            // it.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
            RemoteViews remoteView = new RemoteViews(context.getPackageName(),
                    R.layout.layout_notification_default);
            remoteView.setImageViewResource(R.id.iv_icon, ICON_RES);
            remoteView.setTextViewText(R.id.tv_title, CHANNEL_NAME);
            notification = new Notification.Builder(context, CHANNEL_ID)
                    .setContentTitle(CHANNEL_NAME)
                    .setCustomContentView(remoteView)
                    .setContentIntent(nfPendingIntent)
                    .setSmallIcon(ICON_RES)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), ICON_RES))
                    .build();
        } else {
            Notification.Builder builder = new Notification.Builder(context)
                    .setContentTitle(CHANNEL_NAME)
                    .setContentIntent(nfPendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(ICON_RES)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), ICON_RES));
            notification = builder.build();
        }
        // Ongoing and no-clear keep the notification from being swiped away or removed by
        // clear-all.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }

    /**
     * Fills the weather layout from the bean. A null skycon leaves the weather text and icon as
     * the layout defines them.
     */
    private Notification buildForegroundNotification(NotificationBean bean) {
        RemoteViews remoteView = new RemoteViews(context.getPackageName(),
                R.layout.layout_foreground_notification);
        Intent nfIntent = new Intent(context, SplashActivity.class);
        nfIntent.putExtra("skip_to_home", true);
        nfIntent.putExtra("intent_extra_type", "bar");
        PendingIntent nfPendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, nfIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The cast truncates toward zero: 23.7 shows as "23°C" and -0.6 as "0°C".
        remoteView.setTextViewText(R.id.tv_temperature, (int) bean.getTemperature() + "°C");
        remoteView.setTextViewText(R.id.tv_temperature_scope, bean.getTemperatureScope());
        remoteView.setTextViewText(R.id.tv_address, bean.getAddress());
        Skycon skycon = bean.getSkycon();
        if (skycon != null) {
            remoteView.setTextViewText(R.id.tv_weather, skycon.getDisplayText(true));
            remoteView.setImageViewResource(R.id.iv_icon, skycon.getIconRes());
        }
        // The AQI value selects both the air icon and the description appended after the "空气"
        // prefix.
        int air = bean.getAir();
        int airIcon = AirQualityText.getAirIconRes(air);
        remoteView.setTextViewText(R.id.tv_air_condition, "空气" + AirQualityText.getAqiDesc(air));
        remoteView.setImageViewResource(R.id.iv_air_condition, airIcon);
        Notification notification;
        // Channel setup matches the fallback builder. The branches differ only in how the custom
        // view is attached: setCustomContentView on Android 8+ and setContent before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
            notification = new Notification.Builder(context, CHANNEL_ID)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                    .setCustomContentView(remoteView)
                    .setContentIntent(nfPendingIntent)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .build();
        } else {
            Notification.Builder builder = new Notification.Builder(context)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                    .setContent(remoteView)
                    .setContentIntent(nfPendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.ic_launcher);
            notification = builder.build();
        }
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }

    @Override
    public void updateNotification(RealTimeBean realTimeBean, DailyBean dailyBean) {
        // Without realtime data nothing is saved or posted, so any notification already shown
        // stays unchanged.
        if (realTimeBean == null) {
            return;
        }
        String key = realTimeBean.getSkycon();
        // The AQI from getChn() is truncated to an int, e.g. 57.8 becomes 57.
        int air = (int) realTimeBean.getAir_quality().getAqi().getChn();
        CityManager manager = PullFactory.getInstance().createInstance(CityManager.class);
        Area area = manager.getDefaultArea();
        // With no default area there is no address to show, so the method returns before saving or
        // posting.
        if (null == area) {
            return;
        }
        String address = area.getDistrict();
        // The district is preferred; the full address is used when the district is null or empty.
        if (TextUtils.isEmpty(address)) {
            address = area.getAddress();
        }
        NotificationBean bean = new NotificationBean();
        bean.setTemperature(realTimeBean.getTemperature());
        // A null key leaves the bean's skycon unset, which the foreground builder shows as the
        // layout's default weather text and icon.
        if (key != null) {
            bean.setSkycon(Skycon.fromKey(key));
        }
        bean.setAir(air);
        bean.setAddress(address);
        // The range comes from the first daily temperature entry: min 18.6 and max 27.2 give
        // "18°C~27°C". A null entry gives an empty string, and with no daily data or an empty list
        // the range is never set.
        if (dailyBean != null) {
            List<DailyBean.AvgBean> temperature = dailyBean.getTemperature();
            if (temperature != null && temperature.size() > 0) {
                DailyBean.AvgBean avgBean = temperature.get(0);
                bean.setTemperatureScope(avgBean == null ? "" : (int) avgBean.getMin() + "°C" + "~" + (int) avgBean.getMax() + "°C");
            }
        }
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        // The bean is stored before posting; apply() writes asynchronously and does not block this
        // call.
        context.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString("notification_bean", json).apply();
        // The bean is non-null here, so this always takes the detailed weather layout.
        Notification notification = buildNotification(bean);
        UtilsAlive.startForegroundService(context, notification);
    }

    @Override
    public Notification buildNotification(NotificationBean bean) {
        // Null selects the plain fallback; any bean, even an empty one, selects the weather
        // layout.
        return bean == null ? buildDefaultNotification() : buildForegroundNotification(bean);
    }
}
