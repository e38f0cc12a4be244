/*
 * Holds the server host and the API paths for the proverb and choice-question endpoints, and joins
 * them into full request URLs.
 */
package answer.core

object AnswerConfig {
    var serverHost = ""

    const val PROVERB_DATA_PATH = "/api/v1/reading_news_elder/proverb/data"                          // 成语数据
    const val PROVERB_ANSWER_PATH = "/api/v1/reading_news_elder/proverb/answer"                      // 回答
    const val PROVERB_GIVE_UP_PATH = "/api/v1/reading_news_elder/proverb/give_up"                    // 放弃
    const val PROVERB_STRENGTH_PATH = "/api/v1/reading_news_elder/proverb/physical_strength"         // 体力

    const val CHOICE_DATA_PATH = "/api/v1/reading_news_elder/choice_question/data"                   // 选择题数据
    const val CHOICE_STRENGTH_PATH = "/api/v1/reading_news_elder/choice_question/strength"           // 体力


    /**
     * Joins plain http, the host, the path, a slash and the package name. serverHost must be set
     * first. AnswerFactory.application must also be assigned, or reading app throws, since it is
     * lateinit.
     */
    fun buildUrl(path: String) = "http://$serverHost$path" + "/" + AnswerFactory.app.packageName
}
