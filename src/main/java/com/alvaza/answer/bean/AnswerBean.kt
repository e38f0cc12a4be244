package com.alvaza.answer.bean

/** One idiom answered, as proverb/answer receives it: the chosen character and the question's id. */
data class AnswerBean(val answer: String, val answer_id: Int)
