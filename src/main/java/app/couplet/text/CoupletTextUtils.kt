/*
 * Helpers for the couplet text UI: color one character of a string with the answer color, test
 * whether a character is in a CJK ideograph or punctuation Unicode block, and install two input
 * filters on an EditText.
 */
package app.couplet.text

import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import cm.logic.utils.getResColor
import com.alvaza.couplet.R

// SpannableString 是 Android 中的一个类，用于表示带有样式（如文字颜色、大小、字体等）的字符串。它允许在一个字符串中设置不同的样式。
fun createAnswerSpan(targetString: String, index: Int): SpannableString {
    // 创建SpannableString对象
    val spannableString = SpannableString(targetString)

    // 将 index 位置的一个字设置为答案文字颜色
    val startIndex = index
    val endIndex = index + 1 // 结束索引是开区间（前不包含后），所以是index + 1
    val colorSpan = ForegroundColorSpan(getResColor(R.color.color_couplet_answer_word_text))
    // The span covers exactly one char, [index, index+1), so index must be within 0..length-1 or
    // setSpan throws; EXCLUSIVE_INCLUSIVE lets text inserted right after it take the color too.
    spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

    return spannableString
}

// 判断是否是中文的核心算法
fun isChineseChar(c: Char): Boolean {
    val ub = Character.UnicodeBlock.of(c)
    return (ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
            || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
            || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
            || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION
            || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
            || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS)
}

/**
 * Assigning filters replaces any filters already set on the field.
 */
fun EditText.limitInput(maxLength: Int) {
    // 设置最大长度过滤器
    filters = arrayOf<InputFilter>(LengthInputFilter(maxLength), ChineseInputFilter(maxLength))
}
