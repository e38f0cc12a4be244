/*
 * Stores the chosen font level as its name string in MMKV and turns it back into a level or a
 * text-size multiplier. The text-size setters read the stored level on each call and scale pixel
 * sizes by its mLevel. applyFontScale instead writes mLevel into the application resources'
 * configuration fontScale and does not save the level.
 */
package app.util3

import android.util.TypedValue
import android.widget.TextView
import app.data.ServiceFactory
import cm.lib.utils.UtilsMMkv
import com.weather.app.utils.ElleVel

object FontUtils {

    const val FONT_LEVEL_KEY = "font_level"

    @JvmStatic
    fun getElleVel(): ElleVel {
        // With nothing stored, the default name gives FONT_LEVEL_SMALL, while a stored name that
        // matches no level falls back to FONT_LEVEL_BIG.
        getElleVelName().let {
            var level = ElleVel.FONT_LEVEL_BIG
            when(it) {
                ElleVel.FONT_LEVEL_SMALL.mName -> {
                    level = ElleVel.FONT_LEVEL_SMALL
                }
                ElleVel.FONT_LEVEL_MID.mName -> {
                    level = ElleVel.FONT_LEVEL_MID
                }
                ElleVel.FONT_LEVEL_BIG.mName -> {
                    level = ElleVel.FONT_LEVEL_BIG
                }
            }

            return level
        }
    }

    @JvmStatic
    fun getElleVelName(): String {
        return UtilsMMkv.getString(FONT_LEVEL_KEY, ElleVel.FONT_LEVEL_SMALL.mName)
    }

    private fun getFontScale(): Float {
        return ElleVel.values().filter { it.mName == getElleVelName() }[0].mLevel
    }

    @JvmStatic
    fun saveElleVel(level: ElleVel) {
        UtilsMMkv.putString(FONT_LEVEL_KEY, level.mName)
    }

    @JvmStatic
    fun setTextSizeScaled(view: TextView, size: Float) {
        // Sizes are raw pixels: with an mLevel of 1.2, a size of 20 becomes 24 px.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * getFontScale())
    }

    @JvmStatic
    fun setTextSizeFromRes(view: TextView, sizeRes: Int) {
        view.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ServiceFactory.application.resources.getDimension(sizeRes) * getFontScale()
        )
    }

    @JvmStatic
    fun applyFontScale(level: ElleVel) {
        val resources = ServiceFactory.application.resources
        val config = resources.configuration

        config.fontScale = level.mLevel

        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
