package app.data.local

import androidx.room.TypeConverter
import kotlin.jvm.JvmStatic

/**
 * 字符串列表与逗号分隔字符串之间的转换
 */

object StringListConverter {
    /**
     * A null list and an empty list both become "". Null elements are written as the text "null".
     */
    @TypeConverter
    @JvmStatic
    fun joinStrings(list: List<String?>?): String {
        val sb = StringBuilder()
        list?.forEach {
            sb.append(it).append(",")
        }
        // Drops the trailing comma, so ["a","b"] gives "a,b".
        if (sb.isNotEmpty()) sb.deleteCharAt(sb.length - 1)
        return sb.toString()
    }

    @TypeConverter
    @JvmStatic
    fun splitStrings(s: String?): List<String?>? {
        // "" is what an empty list is stored as, so it reads back as an empty list. Elements that
        // contained commas come back split apart.
        if (s == "") return emptyList()
        return s?.split(",")
    }
}
