/*
 * Extension functions that find a substring in a SpannableString and cover it with one span:
 * click, colour, image, size or style. Each one uses indexOf, so only the first occurrence is
 * affected, and text that is not found leaves the string unchanged. Spans use
 * SPAN_EXCLUSIVE_EXCLUSIVE, and calls can be chained to stack spans on one string.
 */
@file:JvmName("SpanUtils")

package app.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View

/**
 * An empty text matches at index 0 and produces a zero-length span at the start.
 */
fun SpannableString.setClickSpan(color: Int, text: String, underlineText: Boolean = false, block: () -> Unit) {
    val start = indexOf(text)
    if (start == -1) return
    val end = start + text.length
    val span = object : ClickableSpan() {
        override fun onClick(widget: View) {
            block()
        }

        // Overriding this replaces the default link colour and underline with the given colour and
        // underline flag.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = underlineText
        }
    }
    setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.setForegroundColorSpan(text: String, color: Int) {
    val start = indexOf(text)
    if (start == -1) return
    val end = start + text.length
    val span = ForegroundColorSpan(color)
    setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * The flag substring is drawn as the drawable res instead of its characters.
 */
fun SpannableString.setImageSpan(context: Context, flag: String, res: Int) {
    val start = indexOf(flag)
    if (start == -1) return
    val end = start + flag.length
    val span = ImageSpan(context, res)
    setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.setAbsoluteSizeSpan(text: String, size: Int) {
    val start = indexOf(text)
    if (start == -1) return
    val end = start + text.length
    // The true flag makes the size density-independent, so 14 means 14dp.
    val span = AbsoluteSizeSpan(size, true)
    setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.setStyleSpan(text: String, style: Int) {
    val start = indexOf(text)
    if (start == -1) return
    val end = start + text.length
    val span = StyleSpan(style)
    setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun setColor(ss: SpannableString, text: String, color: Int) = ss.setForegroundColorSpan(text, color)

fun setClickable(ss: SpannableString, color: Int, text: String, block: Runnable) = ss.setClickSpan(color, text) { block.run() }
