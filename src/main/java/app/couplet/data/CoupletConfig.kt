/*
 * Holds the couplet API paths and the server host, and joins them into request URLs.
 */
package app.couplet.data

import cm.lib.SolroVexFactory

object CoupletConfig {

    const val KNOWLEDGE_PATH = "/api/v1/reading_news_elder/couplet/knowledge"
    const val QUESTION_PATH = "/api/v1/reading_news_elder/couplet/question"
    const val LIST_PATH = "/api/v1/reading_news_elder/couplet/list"

    var host: String = ""

    fun buildUrl(path: String): String {
        return "http://$host$path/${SolroVexFactory.getApplication().packageName}"
    }

}
