package com.alvaza.couplet.bean

/** One article of a knowledge topic. */
data class CoupletKnowledgeBean(val title: String = "", val content: String = "")
