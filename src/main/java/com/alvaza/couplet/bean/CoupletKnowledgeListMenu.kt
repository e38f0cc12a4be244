package com.alvaza.couplet.bean

/** couplet/knowledge's reply: a topic's articles. */
data class CoupletKnowledgeListMenu(val list: List<CoupletKnowledgeBean> = listOf())
