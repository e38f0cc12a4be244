package app.common

import android.util.TypedValue
import android.widget.TextView
import cm.lib.SolroVexFactory
import cm.lib.utils.UtilsMMkv
import com.model.base.utils.FontLevel

object ViewUtils {
    const val FONT_LEVEL_KEY = "font_level"

    // Scale of the first font level whose name matches the stored one
    val fontScale: Float
        get() {
            return FontLevel.values().filter { it.levelName == elleVelName }[0].levelValue
        }

    @JvmStatic
    val elleVel: FontLevel
        get() {
            val levelName = elleVelName
            var level = FontLevel.FONT_LEVEL_BIG
            if (levelName == FontLevel.FONT_LEVEL_SMALL.levelName) {
                level = FontLevel.FONT_LEVEL_SMALL
            } else if (levelName == FontLevel.FONT_LEVEL_MID.levelName) {
                level = FontLevel.FONT_LEVEL_MID
            } else if (levelName == FontLevel.FONT_LEVEL_BIG.levelName) {
                level = FontLevel.FONT_LEVEL_BIG
            }
            return level
        }

    @JvmStatic
    val elleVelName: String
        get() = UtilsMMkv.getString(FONT_LEVEL_KEY, FontLevel.FONT_LEVEL_SMALL.levelName)

    @JvmStatic
    fun setElleVel(elleVel: FontLevel) {
        UtilsMMkv.putString(FONT_LEVEL_KEY, elleVel.levelName)
    }

    @JvmStatic
    fun setTextSizeScaled(textView: TextView, size: Float) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * fontScale)
    }

    @JvmStatic
    fun setTextSizeFromResource(textView: TextView, res: Int) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SolroVexFactory.getApplication().resources.getDimension(res) * fontScale)
    }

    @JvmStatic
    fun applyFontScale(elleVel: FontLevel) {
        val resources = SolroVexFactory.getApplication().resources
        val configuration = resources.configuration
        configuration.fontScale = elleVel.levelValue
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
