/*
 * Builds the endpoint URLs of the photo-editor API from the host, a shared base path and the app's
 * package name.
 */
package app.config6

import app.core2.AppFactory
import com.bramerel.app.PhotoInitializer

object ApiUrls {
    /**
     * Read on first access of ApiUrls, so the application must be available by then.
     */
    val packageName : String = AppFactory.getApplication().packageName

    /**
     * The URLs below are vals computed once when the object initializes, so reassigning host
     * afterwards does not change them.
     */
    var host: String = PhotoInitializer.host

    val basePath = "/api/v1/reading_news_elder/photoeditor/"
    val popularRecommendUrl = "http://${host}${basePath}popular_recommend/$packageName"
    val dailyUpdateUrl = "http://${host}${basePath}daily_update/$packageName"
    val imageMattingUrl = "http://${host}${basePath}image_matting/$packageName"
    val chickenSoupUrl = "http://${host}${basePath}chicken_soup/$packageName"
    val stickerUrl = "http://${host}${basePath}sticker/$packageName"
    val slideShowUrl = "http://${host}${basePath}slide_show/$packageName"
    val likeMaterialUrl = "http://${host}${basePath}like_material/$packageName"
    val reportMaterialUrl = "http://${host}${basePath}report_material/$packageName"
    val personUploadUrl = "http://${host}${basePath}person_upload/$packageName"
    val filterUrl = "http://${host}${basePath}filter/$packageName"
}
