package com.alvaza.couplet.bean

import java.io.Serializable

/** couplet/question's reply: a round of fill-in questions, handed on to the question screen. */
data class CoupletInputWordQuestionList(val list: List<CoupletInputWordQuestion> = listOf()) : Serializable
