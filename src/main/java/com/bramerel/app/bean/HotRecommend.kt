/*
 * Reads a HotPicBean's category name from its group; null without group.
 */
package com.bramerel.app.bean

val HotPicBean.categoryName: String?
    get() = group?.categoryName
