/*
 * Holds the API host and the relative endpoint paths. Full URLs are built from them over plain
 * HTTP.
 */
package app.learning.core

import cm.lib.SolroVexFactory

object ApiUrls {

    /**
     * Empty until LearningSdk.init sets it, so URLs built earlier lack a host.
     */
    var host: String = ""

    fun getBaseUrl(): String {
        return "http://$host"
    }

    fun String.buildUrl(): String {
        return "http://${host}" + this + "/${SolroVexFactory.getApplication().packageName}"
    }

    /**
     * Every path starts with "/" so it can follow the host directly, with no separator added.
     */
    public const val learningListPath = "/api/v1/reading_news_elder/learning/list"

    public const val videoEditorPath = "/api/v1/reading_news_elder/video_editor/"

    public val goldCoinConfigPath = "/api/v1/reading_news_elder/video_editor/gold_coin/config"

    public val receiveCoinPath = "/api/v1/reading_news_elder/video_editor/gold_coin/receive_coin"

    public const val checkinPath = "/api/v1/reading_news_elder/video_editor/gold_coin/checkin"

    public val alipayBindPath = "/api/v1/reading_news_elder/video_editor/gold_coin/alipay_bind"

    public val wechatBindPath = "/api/v1/reading_news_elder/video_editor/gold_coin/wechat_bind"

    public val accountPath = "/api/v1/reading_news_elder/video_editor/gold_coin/account"

    public val cashoutListPath = "/api/v1/reading_news_elder/video_editor/gold_coin/cashout_list"

    public val cashoutPath = "/api/v1/reading_news_elder/video_editor/gold_coin/cashout"

    public const val taskListPath = "/api/v1/reading_news_elder/video_editor/gold_coin/task_list"

    public const val dailyDataPath = "/api/v1/reading_news_elder/video_editor/gold_coin/daily_data"

    public const val videoListPath = "/api/v1/reading_news_elder/video_editor/list"

    public const val loginPath = "/api/v1/reading_news_elder/video_editor/login"

    public const val logoutPath = "/api/v1/reading_news_elder/video_editor/logout"

    public const val jokeGoldCoinPath = "/api/v1/reading_news_elder/video_editor/gold_coin/joke"

    public const val userBackAddPath = "/api/v1/reading_news_elder/video_editor/user_back/add"





}
