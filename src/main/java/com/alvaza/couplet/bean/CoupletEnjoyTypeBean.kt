package com.alvaza.couplet.bean

/** One couplet category of the enjoy list: its id (couplet/list's item), picture and name. */
data class CoupletEnjoyTypeBean(val id: String, val res: Int, val title: String)
