/*
 * Keeps the chosen font level as its name string in key-value storage and turns it back into a
 * level or a scale factor. elleVelName is the single read path, and elleVel and fontScale both
 * derive from it. The text-size helpers multiply pixel sizes by that factor. applyFontScale
 * separately pushes a level's scale into the application's resource configuration, and setElleVel
 * does not call it.
 */
package app.common

import android.util.TypedValue
import android.widget.TextView
import cm.lib.SolroVexFactory
import cm.lib.utils.UtilsMMkv
import com.weather.app.utils.ElleVel

object ViewUtils {
    const val FONT_LEVEL_KEY = "font_level"

    // Scale of the first font level whose name matches the stored one
    val fontScale: Float
        get() {
            // Unlike elleVel, this has no fallback: a stored name that matches no level leaves the
            // filtered list empty, so index 0 throws.
            return ElleVel.values().filter { it.mName == elleVelName }[0].mLevel
        }

    @JvmStatic
    val elleVel: ElleVel
        get() {
            val levelName = elleVelName
            // An unrecognised stored name gives BIG, while an empty store gives SMALL through the
            // default in elleVelName.
            var level = ElleVel.FONT_LEVEL_BIG
            if (levelName == ElleVel.FONT_LEVEL_SMALL.mName) {
                level = ElleVel.FONT_LEVEL_SMALL
            } else if (levelName == ElleVel.FONT_LEVEL_MID.mName) {
                level = ElleVel.FONT_LEVEL_MID
            } else if (levelName == ElleVel.FONT_LEVEL_BIG.mName) {
                level = ElleVel.FONT_LEVEL_BIG
            }
            return level
        }

    @JvmStatic
    val elleVelName: String
        get() = UtilsMMkv.getString(FONT_LEVEL_KEY, ElleVel.FONT_LEVEL_SMALL.mName)

    @JvmStatic
    fun setElleVel(elleVel: ElleVel) {
        UtilsMMkv.putString(FONT_LEVEL_KEY, elleVel.mName)
    }

    @JvmStatic
    fun setTextSizeScaled(textView: TextView, size: Float) {
        // size is already in pixels and is scaled here, so 40f with an mLevel of 1.5 becomes 60
        // px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * fontScale)
    }

    @JvmStatic
    fun setTextSizeFromResource(textView: TextView, res: Int) {
        // getDimension returns pixels already converted from dp or sp, which is why the unit
        // passed is PX before the level's factor is applied.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SolroVexFactory.getApplication().resources.getDimension(res) * fontScale)
    }

    @JvmStatic
    fun applyFontScale(elleVel: ElleVel) {
        val resources = SolroVexFactory.getApplication().resources
        val configuration = resources.configuration
        // This edits the shared Configuration in place, so later sp conversions from these
        // resources use the new scale.
        configuration.fontScale = elleVel.mLevel
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
