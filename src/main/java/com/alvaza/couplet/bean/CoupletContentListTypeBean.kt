package com.alvaza.couplet.bean

/** One couplet of a category: its two lines and how many liked it. */
data class CoupletContentListTypeBean(val up_couplet: String = "", val down_couplet: String = "", val like_couplet: Int = 0)
