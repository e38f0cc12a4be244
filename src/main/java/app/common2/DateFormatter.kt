/*
 * Labels an epoch-millisecond timestamp as today, yesterday or a formatted date by comparing its
 * formatted string with the current day and the previous day.
 */
package app.common2

import android.content.Context
import com.bramerel.app.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatter {

    private val datePattern = "MM月 dd , yyyy"

    fun formatDate(context: Context, date: Long): String {
        val sdf = SimpleDateFormat(datePattern, Locale.getDefault())
        val dateString = sdf.format(Date(date))

        val calendar = Calendar.getInstance()

        val today = sdf.format(calendar.time)
        // Subtracting a day of the year rolls over months and years, so 1 January becomes 31
        // December of the prior year, and the yyyy field keeps the two apart.
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val yesterday = sdf.format(calendar.time)
        return when (dateString) {
            today -> {
                context.getString(R.string.today)
            }
            yesterday -> {
                context.getString(R.string.yesterday)
            }
            else -> {
                dateString
            }
        }
    }
}
