/*
 * Stores the user's text-size choice as a name string in UtilsMMkv under font_level, and turns it
 * back into a ElleVel or its scale factor. saveElleVel writes the name. getElleVel,
 * getFontScale and setScaledTextSize read it again on every call, so a saved change applies to the
 * next text size that is set.
 */
package app.utils;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;

import cm.lib.utils.UtilsMMkv;

import com.weather.app.utils.ElleVel;

import app.pull.PullFactory;

/**
 * 字体大小设置
 */
public class ElleVelUtils {
    public static final String FONT_LEVEL_KEY = "font_level";

    public static ElleVel getElleVel() {
        ElleVel elleVel;
        // Unknown or missing names fall through to FONT_LEVEL_SMALL, whose name is also the stored
        // default.
        switch (getElleVelName()) {
            case "mid":
                elleVel = ElleVel.FONT_LEVEL_MID;
                break;
            case "big":
                elleVel = ElleVel.FONT_LEVEL_BIG;
                break;
            case "small":
            default:
                elleVel = ElleVel.FONT_LEVEL_SMALL;
                break;
        }

        return elleVel;
    }

    public static String getElleVelName() {
        return UtilsMMkv.getString(FONT_LEVEL_KEY, ElleVel.FONT_LEVEL_SMALL.getmName());
    }

    public static float getFontScale() {
        float fontScale = 1.0f;
        // Matches each enum by getmName against the stored string; if none matches, the scale
        // stays 1.0f.
        for (ElleVel elleVel : ElleVel.values()) {
            if (elleVel.getmName().equals(getElleVelName())) {
                fontScale = elleVel.getmLevel();
                break;
            }
        }

        return fontScale;
    }

    public static void saveElleVel(ElleVel elleVel) {
        UtilsMMkv.putString(FONT_LEVEL_KEY, elleVel.getmName());
    }

    public static void setScaledTextSize(TextView textView, int resId) {
        Resources resources = PullFactory.getApplication().getResources();
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid a
        // second sp scaling before the font factor is applied.
        float textSize = resources.getDimension(resId);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * getFontScale());
    }

}
