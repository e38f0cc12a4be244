package com.alvaza.learning.bean

/**
 * One entry of the learning list (learning/list): the text, where it is from, its category tag and
 * its picture.
 */
class LearningBean {
    var content: String? = null
    var reference: String? = null
    var tag: String? = null
    var thumb_url: String? = null
}

/** A page of the learning list. */
class LearningData {
    var list: MutableList<LearningBean> = ArrayList()
}
