package com.alvaza.couplet.bean

import java.io.Serializable

/**
 * One fill-in question: a couplet whose missing word stands as "( )" in one line, the word that
 * fills it and the words offered.
 */
data class CoupletInputWordQuestion(
    val up_couplet: String = "",
    val down_couplet: String = "",
    val answer: String = "",
    val options: List<String> = listOf(),
) : Serializable
