package com.alvaza.answer.bean

import java.io.Serializable

/** One daily question (and one brain teaser): options a–f read "A.text" (blank when unused); answer is the right letter. */
data class RequestionDayBean(
    val subject: String = "",
    val a: String = "",
    val b: String = "",
    val c: String = "",
    val d: String = "",
    val e: String = "",
    val f: String = "",
    val answer: String = "",
) : Serializable
