package com.alvaza.answer.bean

/** choice_question/strength's reply: the daily questions' strength and seconds to the next point. */
data class StrengthBean(val cur_strength: Int = 0, val countdown: Int? = null)
