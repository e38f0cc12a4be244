/*
 * Holds event names as compile-time string constants. Every value is its constant's name in lower
 * case. Several names are close, so picking the wrong one files data under a different event.
 */
package app.config5

/**
 * Event name constant class
 */
object AnalyticsEvents {
    const val ANIMATION_CREATE = "animation_create"
    const val PIC_DETAIL = "pic_detail"
    const val MATERIAL = "material"
    const val RESULT_ALERT = "result_alert"
    const val ALBUM = "album"
    const val COMPLETE = "complete"
    const val CANCEL = "cancel"
    /**
     * BACK and BACK_CLICK are separate strings, so events sent under one are not counted under the
     * other.
     */
    const val BACK = "back"
    const val KS_VIDEO = "ks_video"
    const val SPLASH = "splash"
    const val APPLICATION = "application"
    const val PICTURE_CREATE = "picture_create"
    const val IMPRESSION = "impression"
    const val PHOTO_CLICK = "photo_click"
    const val PIC_DETAIL_CREATE = "pic_detail_create"
    /**
     * BUTTON_CLICK sits outside the click group below and differs from DETAIL_BUTTON_CLICK and
     * MATERIAL_BUTTON_CLICK.
     */
    const val BUTTON_CLICK = "button_click"
    const val MAIN = "main"
    const val MATERIAL_CREATE = "material_create"
    const val MAIN_DETAIL = "main_detail"
    const val MAKE_PIC = "make_pic"
    const val BUTTON_SAVE = "button_save"
    const val BUTTON_CUSTOMIZE = "button_customize"
    /**
     * These two names differ only in their trailing digit.
     */
    const val WATERMARK_SAVE1 = "watermark_save1"
    const val WATERMARK_SAVE2 = "watermark_save2"
    const val SAVE_RESULT = "save_result"
    const val PUZZLE_CREATE = "puzzle_create"
    const val EDIT_CREATE = "edit_create"
    const val ALBUM_CREATE = "album_create"
    // Click events
    const val DETAIL_BUTTON_CLICK = "detail_button_click"
    const val MATERIAL_BUTTON_CLICK = "material_button_click"
    const val PIC_CLICK = "pic_click"
    /**
     * VIP_PIC_CLICK and PIC_CLICK are distinct values.
     */
    const val VIP_PIC_CLICK = "vip_pic_click"
    const val UNLOCK_BUTTON_CLICK = "unlock_button_click"
    const val BACK_CLICK = "back_click"
}
