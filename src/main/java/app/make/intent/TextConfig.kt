/*
 * Text settings sent to and returned from TextActivity via TextContract.
 */
package app.make.intent

class TextConfig(
    val content: String? = null,
    val color: Int = 0,
    val tint: Boolean,
) {
    var colorEnabled: Boolean = true
    var bitmapText: String? = null
}
