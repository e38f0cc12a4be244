package app.couplet.text

import android.text.InputFilter
import android.text.Spanned

/** Keeps a field within maxLength characters. */
class LengthInputFilter(maxLength: Int) : InputFilter.LengthFilter(maxLength)

/** Takes only the typed characters that isChineseChar accepts, as many as still fit in maxLength. */
class ChineseInputFilter(private val maxLength: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { isChineseChar(it) }
        val room = maxLength - (dest.length - (dend - dstart))
        val result = kept.take(maxOf(room, 0))
        return if (result.length == end - start) null else result
    }
}
