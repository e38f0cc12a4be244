package com.alvaza.couplet.bean

/** couplet/list's reply: one page of a category's couplets. */
data class CoupletContentListTypeMenu(val list: List<CoupletContentListTypeBean> = listOf())
