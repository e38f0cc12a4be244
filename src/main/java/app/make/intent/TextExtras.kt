/*
 * Keys shared with TextContract; BITMAP_TEXT is read from results, but TextContract never sends
 * it.
 */
package app.make.intent

// TextActivity 输入 / 输出
object TextExtras {
    const val TEXT_CONTENT = "text_content"
    const val TEXT_COLOR = "text_color"
    const val TEXT_IS_TINT = "text_is_tint"
    const val TEXT_COLOR_ENABLE = "text_color_enable"
    const val BITMAP_TEXT = "bitmap_text"
}
