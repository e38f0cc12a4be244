package app.common2

/** The photo module's resource look-ups, for Java callers and under the names the views use. */
object ResUtils {
    @JvmStatic
    fun getColor4(colorId: Int): Int = getColor(colorId)

    @JvmStatic
    fun getString5(stringId: Int): String = getString(stringId)
}
