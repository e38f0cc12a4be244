package com.alvaza.couplet.bean

/** One of the knowledge tab's four topics: its id (the knowledge item or "1" for the enjoy list), picture and name. */
data class CoupletKnowledgeMenuBean(val id: String, val res: Int, val title: String)
