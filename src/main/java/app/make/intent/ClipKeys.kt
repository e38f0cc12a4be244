/*
 * Extra keys; PATH_PHOTO names both the input path and result.
 */
package app.make.intent

object ClipKeys {
    const val PATH_PHOTO = "path_photo"
    const val TO_DIY_CLIP = "to_diy_clip"
}
