package cookbook.sdk.core

import app.cache.CookBookApi
import app.cache.CookBookApi.buildUrl

/**
 * The cookbook server's address: CookInit sets the host; getUrl gives a path's full URL.
 */
object UrlConfig {
    @JvmStatic
    fun setServer(server: String) {
        CookBookApi.baseUrl = server
    }

    @JvmStatic
    fun getUrl(path: String): String = path.buildUrl()
}
