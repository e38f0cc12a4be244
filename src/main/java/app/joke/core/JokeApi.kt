/*
 * Holds the API host and the request paths of the joke module, and turns a path into a full URL.
 */
package app.joke.core

import cm.lib.SolroVexFactory

object JokeApi {
    /**
     * Empty until JokeInitializer.init sets it, so URLs built earlier hold only the scheme.
     */
    var host :String = ""

    fun getBaseUrl(): String {
        val schema = "https://"
        // No slash is added here, so host must be a bare host name; every path starts with '/'.
        return schema+host
    }

    private const val VIDEO_EDITOR_PATH = "/api/v1/reading_news_elder/video_editor/"

    const val GOLD_COIN_JOKE = VIDEO_EDITOR_PATH+ "gold_coin/joke"
    const val LOGIN = VIDEO_EDITOR_PATH+"login"
    const val USER_BACK_ADD = VIDEO_EDITOR_PATH+"user_back/add"
    const val LOGOUT = VIDEO_EDITOR_PATH+"logout"
    const val VIDEO_LIST = VIDEO_EDITOR_PATH+"list"
    const val CHECKIN = VIDEO_EDITOR_PATH+"gold_coin/checkin"
    const val TASK_LIST = VIDEO_EDITOR_PATH+"gold_coin/task_list"
    const val DAILY_DATA = VIDEO_EDITOR_PATH+"gold_coin/daily_data"
    /**
     * LEARNING_LIST is the only path not built on VIDEO_EDITOR_PATH.
     */
    const val LEARNING_LIST = "/api/v1/reading_news_elder/learning/list"




    fun getReceiveCoinPath(): String {
        return  VIDEO_EDITOR_PATH+"gold_coin/receive_coin"
    }
    fun getAlipayBindPath(): String {
        return  VIDEO_EDITOR_PATH+"gold_coin/alipay_bind"
    }

    fun getWechatBindPath(): String {
        return  VIDEO_EDITOR_PATH+"gold_coin/wechat_bind"
    }

    fun getAccountPath(): String {
        return  VIDEO_EDITOR_PATH+"gold_coin/account"
    }

    fun getCashoutListPath(): String {
        return  VIDEO_EDITOR_PATH+"gold_coin/cashout_list"
    }

    fun getCashoutPath(): String {
        return  VIDEO_EDITOR_PATH+"gold_coin/cashout"
    }

    fun getConfigPath(): String {
        return VIDEO_EDITOR_PATH+"gold_coin/config"
    }


    fun String.buildUrl(): String {
        val suffix = SolroVexFactory.getApplication().packageName
        return  getBaseUrl() + this+"/"+suffix
    }


}
