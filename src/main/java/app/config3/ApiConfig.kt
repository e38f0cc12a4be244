/*
 * Holds API path constants and a settable host used to build full plain-HTTP URLs from paths.
 */
package app.config3

import cm.lib.SolroVexFactory

object ApiConfig {

    const val SUBJECT_DATA_PATH = "/api/v1/reading_news_elder/subject/data"

    const val SUBJECT_STRENGTH_PATH = "/api/v1/reading_news_elder/subject/strength"

    var host = ""

    /**
     * Set host first, since it starts out empty; the receiver path follows it, then the
     * application's package name.
     */
    fun String.buildUrl() = "http://" + host + this + "/" + SolroVexFactory.getApplication().packageName
}
