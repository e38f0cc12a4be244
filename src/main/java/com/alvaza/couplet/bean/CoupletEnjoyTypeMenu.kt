package com.alvaza.couplet.bean

/** The enjoy list's categories. */
data class CoupletEnjoyTypeMenu(val list: List<CoupletEnjoyTypeBean>)
