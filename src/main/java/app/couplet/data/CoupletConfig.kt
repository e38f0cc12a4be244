package app.couplet.data

import cm.lib.SolroVexFactory

object CoupletConfig {

    const val KNOWLEDGE_PATH = "/api/v1/reading_news_elder/couplet/knowledge"
    const val QUESTION_PATH = "/api/v1/reading_news_elder/couplet/question"
    const val LIST_PATH = "/api/v1/reading_news_elder/couplet/list"

    var host: String = ""

    fun String.buildUrl(): String {
        return "http://$host$this/${SolroVexFactory.getApplication().packageName}"
    }

}
