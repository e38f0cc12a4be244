/*
 * Holds relative API paths plus a shared host, and joins them into full plain-HTTP request URLs.
 */
package app.cache

object CookBookApi {
    const val recommendPath = "/api/v1/reading_news_elder/menus/recommend"
    const val channelListPath = "/api/v1/reading_news_elder/menus/channel_list"
    const val menuListPath = "/api/v1/reading_news_elder/menus/menu_list"
    const val healthChannelListPath = "/api/v1/reading_news_elder/health/channel_list"
    const val healthDataPath = "/api/v1/reading_news_elder/health/data"


    var baseUrl: String = ""


    /**
     * Appends the package name after the path, so CookBookFactory must already have its
     * application set when this runs.
     */
    fun String.buildUrl(): String {
        return "http://$baseUrl${this}/${CookBookFactory.getApplication().packageName}"
    }

}
