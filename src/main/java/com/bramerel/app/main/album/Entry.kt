package com.bramerel.app.main.album

/** Which page asked for the album, so that a picked photo goes back to it (PhotoConst.enterPage). */
enum class Entry {
    SINGLE_SELECT,
    SELECT_MULTIPLE,
    EDIT,
    CUT,
    PUZZLE,
    STICKER,
    ANIM,
    BG,
    MULTI_USER,
    BOKEH
}
