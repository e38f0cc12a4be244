package app.ui

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers that use the default locale and time zone. Each call builds its own
 * SimpleDateFormat, so no formatter instance is shared between threads.
 */
object DateUtils2 {

    fun formatDate(time: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return simpleDateFormat.format(Date(time))
    }

    fun formatChineseDate(): String {
        // EEEE prints the full weekday name in the default locale, after two spaces.
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd  EEEE", Locale.getDefault())
        return simpleDateFormat.format(Date())
    }

    /**
     * Clears the time fields in the default time zone, so 15:30:20.500 becomes 00:00:00.000 of the
     * same local day.
     */
    fun startOfDay(timeMillis: Long): Long {
        val c = Calendar.getInstance()
        c.timeInMillis = timeMillis
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }

    fun today(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return simpleDateFormat.format(Date())
    }
}
