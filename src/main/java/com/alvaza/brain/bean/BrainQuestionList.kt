package com.alvaza.brain.bean

import com.alvaza.answer.bean.RequestionDayBean
import java.io.Serializable

/** subject/data's reply: a round of brain teasers, handed on to BrainQuestionActivity. */
data class BrainQuestionList(val list: List<RequestionDayBean> = listOf()) : Serializable
