/*
 * Lists three font size levels, each pairing a name with a text scale factor from 1.0 to 1.4.
 */
package com.weather.app.utils;

// 字大小
public enum ElleVel {

    FONT_LEVEL_SMALL("small", 1.0f),
    FONT_LEVEL_MID	("mid", 1.2f),
    FONT_LEVEL_BIG	("big", 1.4f),
    ;

    public String mName;
    public float mLevel;

    private ElleVel(String name, float level) {
        mName = name;
        mLevel = level;
    }

    public float getmLevel() {
        return mLevel;
    }

    public String getmName() {
        return mName;
    }

    /**
     * Enum constants are shared, so this setter changes the level for every user of the constant.
     */
    public void setmLevel(float mLevel) {
        this.mLevel = mLevel;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

}
