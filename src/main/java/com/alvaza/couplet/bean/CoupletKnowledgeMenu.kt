package com.alvaza.couplet.bean

/** The knowledge tab's topics. */
data class CoupletKnowledgeMenu(val list: List<CoupletKnowledgeMenuBean>)
