/*
 * Posts, tracks and cancels the app's step-related notifications and routes their clicks back into
 * the app. init must run first: it assigns the context, notification manager and preferences that
 * every other method reads, creates the two channels, and registers the click receiver. Each show
 * method builds a custom RemoteViews layout and attaches a broadcast PendingIntent whose category
 * extra is the notification's id. The evening reminder and the ongoing counter read profile and
 * step data in a thread-pool task, then post in its completion callback. NotificationClickReceiver
 * turns a click into a SplashActivity launch, with extras chosen by category.
 */
package app.notification3;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMFactory;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;
import cm.lib.utils.UtilsLog;

import com.draratia.app.R;
import com.draratia.app.SplashActivity;
import com.draratia.app.core.bean.BadgeBean;

import app.data.ServiceFactory;
import app.analytics3.NotificationLogger;
import app.profile.UserProfile;
import app.stats.StepCountProvider;
import app.utils.DateUtils2;

public class ReminderNotifierImpl implements ReminderNotifier {

    /**
     * Assigned in init; every show and cancel method reads it.
     */
    public Context context;
    public NotificationManager notificationManager;

    /**
     * Stores the start of day on which the morning and evening reminders were last posted, read by
     * the isShownToday checks.
     */
    public SharedPreferences preferences;
    public static final String PREF_MORNING_LAST_SHOW = "mn_last_show_time";
    public static final String PREF_EVENING_LAST_SHOW = "en_last_show_time";

    public static final String ACTION_NOTIFICATION_CLICK = "com.draratia.app.action.notification.click";

    public static final String CHANNEL_ONGOING = "com.draratia.app.ongoing";
    public static final String CHANNEL_COMMON = "com.draratia.app.common";

    public static final String EXTRA_CATEGORY = "notification_category";

    public int smallIconRes;
    public int largeIconRes;

    /**
     * Fills the shared common layout's title and content views; the evening reminder adds a
     * percent and a background to the returned views.
     */
    private RemoteViews buildRemoteViews(String title, String content) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_common);
        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setTextViewText(R.id.content, content);
        return remoteViews;
    }

    private Uri getSoundUri() {
        // Builds an android.resource URI from the package name and raw resource id, so the channel
        // can play the sound bundled with the app.
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.d);
    }

    private long[] getVibrationPattern() {
        // In the Android vibration pattern format: wait 1000 ms, vibrate 500 ms, then stay off
        // 2000 ms.
        return new long[]{1000, 500, 2000};
    }

    /**
     * Does nothing below Android O, where channels do not exist, or for an empty id. Silent
     * channels get low importance with no sound or vibration; the others get high importance with
     * the bundled sound and the vibration pattern.
     */
    private void createChannel(String channelId, String channelName, boolean silent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        if (TextUtils.isEmpty(channelId)) {
            return;
        }

        @SuppressLint("WrongConstant")
        NotificationChannel channel = new NotificationChannel(channelId, channelName, silent ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.setShowBadge(true);

        if (silent) {
            channel.setSound(null, null);
            channel.enableVibration(false);
        } else {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            channel.setSound(getSoundUri(), audioAttributes);
            channel.setVibrationPattern(getVibrationPattern());
        }
        notificationManager.createNotificationChannel(channel);
    }

    private NotificationCompat.Builder newBuilder(String channelId) {
        return new NotificationCompat.Builder(context, channelId);
    }

    @Override
    public boolean isMorningShownToday() {
        if (null == preferences) {
            return false;
        }
        // The -1 default never equals a start-of-day time, so a reminder that was never shown
        // reads as not shown.
        long lastShownTime = preferences.getLong(PREF_MORNING_LAST_SHOW, -1);
        long todayStart = DateUtils2.getTodayStartMillis();
        // Exact equality works because the show methods store today's start rather than the
        // current time; any stored value from an earlier day differs.
        return lastShownTime == todayStart;
    }

    @Override
    public boolean isEveningShownToday() {
        if (null == preferences) {
            return false;
        }
        long lastShownTime = preferences.getLong(PREF_EVENING_LAST_SHOW, -1);
        long todayStart = DateUtils2.getTodayStartMillis();
        return lastShownTime == todayStart;
    }

    @Override
    public void cancelMorning() {
        notificationManager.cancel(MORNING_ID);
    }

    @Override
    public void cancelEvening() {
        notificationManager.cancel(EVENING_ID);
    }

    @Override
    public void cancelOngoing() {
        notificationManager.cancel(ONGOING_ID);
    }

    @Override
    public void cancelBadge() {
        notificationManager.cancel(BADGE_ID);
    }

    @Override
    public void cancelDrink() {
        notificationManager.cancel(DRINK_ID);
    }

    /**
     * 显示成就解锁提醒通知
     */
    @Override
    public void showBadgeNotification(BadgeBean badge) {
        if (badge == null) {
            return;
        }

        try {

            // The category picks which strings are used; categories without their own case fall
            // through to the morning reminder text.
            int category = badge.getCategory();
            String badgeTitle = badge.getBadgeTitle();
            String title = null;
            String content = null;
            switch (category){
                case BadgeBean.BADGE_TYPE_0:
                    int level = badge.getLevel();
                    // The level is passed as a format argument, so the title shows the level
                    // number.
                    title = context.getString(R.string.title_level, level);
                    content = context.getString(R.string.content_level);
                    break;
                case BadgeBean.BADGE_TYPE_1:
                    title = context.getString(R.string.title_badge, badgeTitle);
                    content = context.getString(R.string.content_badge);
                    break;
                default:
                    title = context.getString(R.string.title_morning);
                    content = context.getString(R.string.content_morning);
                    break;
                case BadgeBean.BADGE_TYPE_3:
                    title = context.getString(R.string.title_badge_distance, badgeTitle);
                    content = context.getString(R.string.content_badge);
                    break;
            }

            RemoteViews view = buildRemoteViews(title, content);
            NotificationCompat.Builder notification = newBuilder(CHANNEL_COMMON);

            Intent badgeIntent = new Intent(ACTION_NOTIFICATION_CLICK);
            // Setting the package keeps the broadcast inside the app, where the receiver
            // registered in init handles it.
            badgeIntent.setPackage(context.getPackageName());
            badgeIntent.putExtra(EXTRA_CATEGORY, BADGE_ID);
            // The whole badge goes into the intent so the receiver can pass it on to
            // SplashActivity.
            badgeIntent.putExtra("badge_bean", badge);
            // Using the notification id as the request code keeps each notification's
            // PendingIntent separate, so FLAG_UPDATE_CURRENT replaces only this notification's
            // extras and not another's.
            PendingIntent badgePendingIntent = PendingIntent.getBroadcast(context, BADGE_ID, badgeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            notification
                .setCustomBigContentView(view)
                .setCustomContentView(view)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIconRes))
                .setAutoCancel(true)
                .setSmallIcon(smallIconRes)
                .setContentIntent(badgePendingIntent);

            // The fixed BADGE_ID means a new badge replaces any badge notification still showing.
            notificationManager.notify(BADGE_ID, notification.build());
            NotificationLogger.logNotificationShow("achievement");
        } catch (Exception e) {
            // Any failure while building or posting is only printed, so the caller gets no signal.
            e.printStackTrace();
        }
    }

    @Override
    public void showMorningNotification() {
        try {
            RemoteViews view = buildRemoteViews(context.getString(R.string.title_morning), context.getString(R.string.content_morning));
            NotificationCompat.Builder notification = newBuilder(CHANNEL_COMMON);
            Intent morningIntent = new Intent(ACTION_NOTIFICATION_CLICK);
            morningIntent.setPackage(context.getPackageName());
            morningIntent.putExtra(EXTRA_CATEGORY, MORNING_ID);
            PendingIntent morningPendingIntent = PendingIntent.getBroadcast(context, MORNING_ID, morningIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notification
                    .setCustomBigContentView(view)
                    .setCustomContentView(view)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIconRes))
                    .setSmallIcon(smallIconRes)
                    .setAutoCancel(true)
                    .setDefaults(-1)
                    .setContentIntent(morningPendingIntent);
            notificationManager.notify(MORNING_ID, notification.build());
            // Recorded only after notify succeeds, so a failed post leaves isMorningShownToday
            // false.
            preferences.edit().putLong(PREF_MORNING_LAST_SHOW, DateUtils2.getTodayStartMillis()).apply();
            NotificationLogger.logNotificationShow("step");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showEveningNotification() {
        // Profile and step data are read in onRun on the pool; the built notification goes through
        // a field to onComplete, which posts it.
        SolroVexFactory.getInstance().createInstance(ICMThreadPool.class).run(new ICMThreadPoolListener() {
            public Notification notification;

            @Override
            public void onRun() {
                try {
                    ICMFactory serviceFactory = ServiceFactory.getInstance();
                    UserProfile profile = serviceFactory.createInstance(UserProfile.class);
                    StepCountProvider stepCountProvider = serviceFactory.createInstance(StepCountProvider.class);
                    int planStep = profile.getPlanStep();
                    int currentStep = stepCountProvider.todayStepCount();
                    boolean goalCompleted = currentStep >= planStep;
                    // Multiplying by 100 before dividing gives a percentage: 4500 of 6000 steps is
                    // 450000 / 6000 = 75.0, shown as "75%".
                    float rate = (float) (currentStep * 100) / planStep;
                    int value = Math.round(rate);

                    // The text is capped at 100%: 7200 of 6000 gives 120, shown as "100%", and the
                    // completed title is used.
                    String percent = (value > 100 ? 100 : value) + "%";
                    String title = goalCompleted ? context.getString(R.string.title_evening_complete) :
                            context.getString(R.string.title_evening_not_complete, percent);
                    String content = context.getString(R.string.content_evening);
                    RemoteViews layout = buildRemoteViews(title, content);
                    // The percent view and background image come from the common layout and are
                    // filled only for the evening reminder.
                    layout.setTextViewText(R.id.percent, percent);
                    layout.setImageViewResource(R.id.background, R.drawable.oval_evening);

                    NotificationCompat.Builder builder = newBuilder(CHANNEL_COMMON);

                    Intent eveningIntent = new Intent(ACTION_NOTIFICATION_CLICK);
                    eveningIntent.setPackage(context.getPackageName());
                    eveningIntent.putExtra(EXTRA_CATEGORY, EVENING_ID);
                    PendingIntent morningPendingIntent = PendingIntent.getBroadcast(context, EVENING_ID, eveningIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    builder
                            .setCustomContentView(layout)
                            .setCustomBigContentView(layout)
                            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIconRes))
                            .setAutoCancel(true)
                            .setSmallIcon(smallIconRes)
                            .setDefaults(-1)
                            .setContentIntent(morningPendingIntent);
                    notification = builder.build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                // If onRun failed, notification is still null and nothing is posted.
                if (null == notification) {
                    return;
                }
                notificationManager.notify(EVENING_ID, notification);
                if (null != preferences) {
                    // The day is recorded only when a notification was actually posted.
                    preferences.edit().putLong(PREF_EVENING_LAST_SHOW, DateUtils2.getTodayStartMillis()).apply();
                }
                NotificationLogger.logNotificationShow("step");
            }
        });
    }

    @Override
    public void refreshOngoingNotification() {
        SolroVexFactory.getInstance().createInstance(ICMThreadPool.class).run(new ICMThreadPoolListener() {
            // Carries the count read in onRun over to onComplete.
            public int steps;

            @Override
            public void onRun() {
                steps = ServiceFactory.getInstance().createInstance(StepCountProvider.class)
                        .todayStepCount();
            }

            @Override
            public void onComplete() {
                // The returned notification is not used here; buildOngoingNotification posts it
                // itself when the count has changed.
                buildOngoingNotification(steps);
            }
        });
    }

    /**
     * Starts at -1, so the first build always posts; later builds post only when the count
     * changes.
     */
    public int lastOngoingSteps = -1;
    @Override
    public Notification buildOngoingNotification(int steps) {
        try {
            // Recreating an existing channel keeps the user's settings; only the name is
            // refreshed, here to the app name, as used in init.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ONGOING,
                        context.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_LOW);
                channel.enableVibration(false);
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
            }

            RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.notification_on_going);

            // The goal is read on every build, so a changed plan shows on the next refresh.
            int goal = ServiceFactory.getInstance().createInstance(UserProfile.class).getPlanStep();

            // For 3200 steps and a goal of 6000 this builds "3200/6000 steps": the count 1.5 times
            // larger and bold, the unit word in white at about 60% opacity.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString stepsSpan = new SpannableString(steps + "");
            stepsSpan.setSpan(new RelativeSizeSpan(1.5f), 0, stepsSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            stepsSpan.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, stepsSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            String splashSpan = "/" + goal;
            String stepStr = " " + context.getString(R.string.steps);
            SpannableString stepSpan = new SpannableString(stepStr);
            stepSpan.setSpan(new ForegroundColorSpan(0x99FFFFFF), 0, stepSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(stepsSpan).append(splashSpan).append(stepSpan);
            view.setTextViewText(R.id.steps, builder);
            // The bar uses the goal as its maximum and the step count as its progress, not a
            // percentage.
            view.setProgressBar(R.id.progressBar, goal, steps, false);

            Intent ongoingIntent = new Intent(ACTION_NOTIFICATION_CLICK);
            ongoingIntent.setPackage(context.getPackageName());
            ongoingIntent.putExtra(EXTRA_CATEGORY, ONGOING_ID);
            PendingIntent morningPendingIntent = PendingIntent.getBroadcast(context, ONGOING_ID, ongoingIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder builderCompat = new NotificationCompat.Builder(context, CHANNEL_ONGOING)
                    .setOngoing(true)
                    .setCustomContentView(view)
                    .setCustomBigContentView(view)
                    .setSmallIcon(smallIconRes)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIconRes))
                    .setVibrate(null)
                    .setSound(null)
                    .setContentIntent(morningPendingIntent);
            // The notification is always built and returned, so callers get it even when nothing
            // is posted.
            Notification notification = builderCompat.build();

            // Posting is skipped when the count is unchanged, which avoids repeated updates for
            // the same value.
            if (steps == lastOngoingSteps) {
                return notification;
            }

            lastOngoingSteps = steps;
            notificationManager.notify(ONGOING_ID, notification);
            return notification;
        } catch (Exception e) {
            // On any failure null is returned and nothing is posted, and lastOngoingSteps keeps
            // its old value.
            return null;
        }
    }

    @Override
    public void init() {

        try {
            // Every other method depends on these three assignments, so they come first.
            context = ServiceFactory.getApplication();
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            preferences = PreferenceManager.getDefaultSharedPreferences(context);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                String appName = context.getString(R.string.app_name);

                // Each channel is created only if it does not exist yet, so the importance and
                // sound the user chose for it stay in place.
                if (notificationManager.getNotificationChannel(CHANNEL_ONGOING) == null) {
                    NotificationChannel channel = new NotificationChannel(CHANNEL_ONGOING, appName, NotificationManager.IMPORTANCE_LOW);
                    channel.enableVibration(false);
                    channel.setSound(null, null);
                    notificationManager.createNotificationChannel(channel);
                }

                if (notificationManager.getNotificationChannel(CHANNEL_COMMON) == null) {
                    // The common channel uses default importance and the system's default sound,
                    // unlike the sound and vibration createChannel would set.
                    NotificationChannel channel = new NotificationChannel(CHANNEL_COMMON, appName, NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }
            }

            // The icon ids are set after the channels, but before any notification is built below.
            largeIconRes = R.drawable.ic_launcher;
            smallIconRes = R.drawable.ic_small_icon;


            boolean onGoingEnable = ServiceFactory.getInstance().createInstance(UserProfile.class).isOnGoingEnable();
            if (onGoingEnable) {
                // The ongoing counter is posted at startup only when the user profile has it
                // enabled.
                refreshOngoingNotification();
            }
            IntentFilter intentFilter = new IntentFilter(ACTION_NOTIFICATION_CLICK);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From Android 13 a dynamic receiver must state whether it is exported; not
                    // exported means only broadcasts from this app reach it, which matches the
                    // package set on each click intent.
                    context.registerReceiver(new NotificationClickReceiver(), intentFilter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    context.registerReceiver(new NotificationClickReceiver(), intentFilter);
                }
            } catch (Exception e) {
                // A failed registration is logged and ignored, so notifications still post, but
                // clicks on them launch nothing.
                UtilsLog.log("registerReceiver", "notification", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {

    }

    public class NotificationClickReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), ACTION_NOTIFICATION_CLICK)) {
                // A missing category extra is treated as a morning click.
                int category = intent.getIntExtra(EXTRA_CATEGORY, MORNING_ID);

                Intent launchIntent = new Intent(context, SplashActivity.class);
                // Every launch carries the step scene; the "from" value tells a reminder
                // notification click apart from the ongoing bar.
                launchIntent.putExtra("scene", "step");
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                switch (category) {
                    case MORNING_ID:
                    case EVENING_ID:
                        launchIntent.putExtra("from", "notification");
                        NotificationLogger.logNotificationClick("step");
                        context.startActivity(launchIntent);
                        break;
                    case ONGOING_ID:
                        launchIntent.putExtra("from", "bar");
                        // Clicks on the ongoing counter are not logged, unlike the reminder and
                        // badge clicks.
                        context.startActivity(launchIntent);
                        break;
                    case BADGE_ID:
                        launchIntent.putExtra("from", "notification");
                        NotificationLogger.logNotificationClick("achievement");
                        BadgeBean badge = intent.getParcelableExtra("badge_bean");
                        // Without the badge extra the click is still logged, but no activity
                        // starts.
                        if (null != badge) {
                            launchIntent.putExtra("start_from", "from_notification");
                            launchIntent.putExtra("badge_bean", badge);
                            context.startActivity(launchIntent);
                        }
                        break;
                }
            }
        }
    }
}
