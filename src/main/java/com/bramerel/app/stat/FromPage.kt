/*
 * Holds the page last recorded as the source; it starts empty.
 */
package com.bramerel.app.stat

/**
 * 记录进入制作页的来源页面
 */
object FromPage {
    var page: String = ""
        private set

    fun setFromPage(from: String) {
        page = from
    }
}
