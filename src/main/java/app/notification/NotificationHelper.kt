/*
 * Builds the app's custom notification and routes its shortcut taps back into the app.
 * buildNotification first makes sure a silent, low-importance channel exists on Android O and
 * later. It then fills a RemoteViews layout with a formatted date and gives each of three shortcut
 * views its own PendingIntent to SplashActivity, carrying a shortcut code. The receiving screen
 * passes its launch Intent to dispatchShortcut, which reads that code back and calls the matching
 * ShortcutCallback method.
 */
package app.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import cm.cookbook.R
import cm.largeboard.SplashActivity

import app.core.MyFactory as AppFactory
import app.ui.getStringValue
import app.ui.DateUtils2 as DateUtil

/**
 * 通知栏构建器，负责创建通知渠道、构建 RemoteViews、分发点击逻辑。
 */
object NotificationHelper {

    private val context: Application = AppFactory.getApplication()
    private const val NOTIFICATION_ID = 101
    private val CHANNEL_ID = "cm_daemon"

    const val SHORTCUT_WEATHER = 10
    const val SHORTCUT_HOT = 11
    const val SHORTCUT_OTHER = 12
    const val SHORTCUT_VIDEO = 13
    const val EXTRA_FUNCTION_SHORTCUT = "function_shortcut"

    interface ShortcutCallback {
        fun onWeather()
        fun onHot()
        fun onVideo()
    }

    @JvmStatic
    fun buildNotification(): Notification {
        val notificationManager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only once; later calls find it and leave its settings
            // unchanged.
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                val channel = NotificationChannel(CHANNEL_ID, R.string.noti_title.getStringValue(), NotificationManager.IMPORTANCE_LOW).apply {
                    enableLights(false)
                    enableVibration(false)
                    setSound(null, null)
                }
                notificationManager.createNotificationChannel(channel)
            }
        }

        val remoteViews = RemoteViews(context.packageName, cm.largeboard.R.layout.notification_bar2)
        remoteViews.setTextViewText(cm.lib.R.id.tv_data, DateUtil.formatChineseDate())

        val shortcutViews = arrayOf(cm.largeboard.R.id.tv_weather, cm.largeboard.R.id.tv_hot, cm.largeboard.R.id.tv_video)
        for (id in shortcutViews) {
            remoteViews.setOnClickPendingIntent(id, createPendingIntent(id))
        }

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
        builder.setCustomContentView(remoteViews)
        builder.setSmallIcon(cm.lib.R.mipmap.ic_launcher)
        return builder.build()
    }

    private fun createPendingIntent(viewId: Int): PendingIntent {
        // Any view id not listed here falls back to the hot shortcut.
        val shortcut = when (viewId) {
            cm.largeboard.R.id.tv_weather -> SHORTCUT_WEATHER
            cm.largeboard.R.id.tv_hot -> SHORTCUT_HOT
            cm.largeboard.R.id.tv_video -> SHORTCUT_VIDEO
            else -> SHORTCUT_HOT
        }
        val intent = Intent(context, SplashActivity::class.java).apply {
            putExtra(EXTRA_FUNCTION_SHORTCUT, shortcut)
        }
        // Each view id doubles as the request code, which keeps the three PendingIntents distinct.
        // If they shared one code, FLAG_UPDATE_CURRENT would let the last shortcut extra overwrite
        // the others.
        return PendingIntent.getActivity(context, viewId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun dispatchShortcut(intent: Intent, callBack: ShortcutCallback) {
        // A missing extra reads as -1 and matches no branch, as does SHORTCUT_OTHER, so no
        // callback runs.
        val shortcut = intent.getIntExtra(EXTRA_FUNCTION_SHORTCUT, -1)
        when (shortcut) {
            SHORTCUT_WEATHER -> callBack.onWeather()
            SHORTCUT_HOT -> callBack.onHot()
            SHORTCUT_VIDEO -> callBack.onVideo()
        }
    }
}
