/*
 * Holds ad slot keys as compile-time string constants. Each value is its constant's name in lower
 * case, and all twenty-three values are distinct.
 */
package app.config5

/**
 * Ad slot ID configuration class
 */
object AdSlots {
    /**
     * Because const values are inlined into callers, changing a string here takes effect only
     * after the code that uses it is recompiled.
     */
    const val VIEW_AD_PICTURE = "view_ad_picture"
    const val PAGE_AD_PICTURE_PHOTO = "page_ad_picture_photo"
    const val PAGE_AD_SAVE = "page_ad_save"
    const val PAGE_AD_CUSTOMIZE = "page_ad_customize"
    const val PAGE_AD_WATERMARK = "page_ad_watermark"
    const val VIEW_AD_ALBUM = "view_ad_album"
    const val SPLASH_AD = "splash_ad"
    const val VIEW_AD_ICON_MAIN = "view_ad_icon_main"
    const val VIEW_AD_CAROUSEL_MAIN = "view_ad_carousel_main"
    const val VIEW_AD_SLIDE = "view_ad_slide"
    const val VIEW_AD_ICON_ALBUM = "view_ad_icon_album"
    const val VIEW_AD_MATERIAL = "view_ad_material"
    const val VIEW_AD_PIC_DETAIL = "view_ad_pic_detail"
    const val PAGE_AD_MATERIAL = "page_ad_material"
    /**
     * Unlike the other entries, this name has neither the VIEW_AD_ nor the PAGE_AD_ prefix.
     */
    const val VIEW_LOCK2 = "view_lock2"
    const val PAGE_AD_EXIT = "page_ad_exit"
    const val PAGE_AD_BACK = "page_ad_back"
    const val PAGE_AD_COMIC = "page_ad_comic"
    const val PAGE_AD_ALBUM_HALF = "page_ad_album_half"
    const val PAGE_AD_RESULT = "page_ad_result"
    const val VIEW_AD_RESULT = "view_ad_result"
    const val PAGE_AD_VIDEO = "page_ad_video"
    /**
     * Any new key should be unique, since two constants with one value could not be told apart.
     */
    const val PAGE_AD_VIDEO_HALF = "page_ad_video_half"
}
