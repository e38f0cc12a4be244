/*
 * Stores the chosen font level in MMKV under font_level and scales TextView text by it.
 * saveElleVel writes a level name, getElleVel and getLevelScale read it back, and
 * applyTextSize multiplies a dimension resource by the saved level's levelValue.
 */
package app.common2

import android.util.TypedValue
import android.widget.TextView

import cm.lib.utils.UtilsMMkv

import com.weather.app.utils.ElleVel

import app.core2.AppFactory

object FontSizeHelper {

    const val elleVelKey = "font_level"

    @JvmStatic
    fun getElleVel(): ElleVel {
        val name = getSavedLevelName()
        // A missing key reads as SMALL's name and so gives SMALL, while any unrecognised stored
        // name falls through to BIG.
        return if (name == ElleVel.FONT_LEVEL_SMALL.mName) ElleVel.FONT_LEVEL_SMALL
        else if (name == ElleVel.FONT_LEVEL_MID.mName) ElleVel.FONT_LEVEL_MID
        else if (name == ElleVel.FONT_LEVEL_BIG.mName) ElleVel.FONT_LEVEL_BIG
        else ElleVel.FONT_LEVEL_BIG
    }

    @JvmStatic
    fun getSavedLevelName() = UtilsMMkv.getString(elleVelKey, ElleVel.FONT_LEVEL_SMALL.mName)


    private fun getLevelScale(): Float {
        var levels =
            ElleVel.values().filter { it.mName == FontSizeHelper.getSavedLevelName() }
        // The saved name must match some ElleVel entry, or get(0) on the empty list throws
        // IndexOutOfBoundsException.
        return levels.get(0).mLevel
    }

    @JvmStatic
    fun saveElleVel(level: ElleVel) {
        UtilsMMkv.putString(elleVelKey, level.mName)
    }

    @JvmStatic
    fun applyTextSize(view: TextView, sp: Int) {
        // sp is a dimension resource id; getDimension already returns pixels, so PX applies no
        // further scaling, e.g. 14sp at density 2 is 28px, and a levelValue of 1.5 gives 42px.
        view.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            AppFactory.getApplication().resources.getDimension(sp) * getLevelScale()
        )
    }
}
