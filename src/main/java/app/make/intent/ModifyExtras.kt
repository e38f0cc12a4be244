/*
 * Extra keys for ModifyClipActivity; ModifyClipContract reads its result from PATH_CLIP_RESULT.
 */
package app.make.intent

object ModifyExtras {
    const val PATH_CLIP_RESULT = "path_clip_result"

    const val GOTO_MODIFY = "goto_modify"
    const val GOTO_MAKE = "goto_make"
    const val SHOW_PREVIEW = "show_preview"
    const val PATH_CLIP_PORTRAIT = "path_clip_portrait"
    const val PATH_ORIGIN_PHOTO = "path_origin_photo"
}
