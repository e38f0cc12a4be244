package com.bramerel.app.core.transform

/** The kinds of layer a composed picture holds; OBJ_CUT asks for a new cut-out person. */
enum class ObjEnum {
    OBJ_ALL,
    OBJ_BACKGROUND,
    OBJ_PERSON,
    OBJ_IMAGE,
    OBJ_STICKER,
    OBJ_TEXT,
    OBJ_CUT
}
