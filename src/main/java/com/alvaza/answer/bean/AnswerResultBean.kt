package com.alvaza.answer.bean

/** proverb/answer's reply: right answers, the points they earned and the user's new score. */
data class AnswerResultBean(val answer_right_num: Int = 0, val answer_right_score: Int = 0, val user_score: Int? = null)
