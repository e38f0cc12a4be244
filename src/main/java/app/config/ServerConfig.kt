/*
 * Builds HTTPS URLs from a host that is set at startup.
 */
package app.config

import app.factory.VideoCMFactory

/**
 * 服务器配置
 */
object ServerConfig {

    const val apiV1Path = "/api/v1/reading_news_elder/video_editor/"
    const val apiV2Path = "/api/v2/reading_news_elder/video_editor/"

    const val apiV1ListPath = apiV1Path + "list"
    const val apiV2ListPath = apiV2Path + "list"

    var host: String = ""

    fun getBaseUrl(): String {
        return "https://" + host
    }

    fun String.buildUrl(): String {
        return "https://" + host + this + "/" + VideoCMFactory.getApplication().packageName
    }
}
