package com.alvaza.answer.bean

/** One row of the award table: the ranks and what they win. */
data class AwardBean(val user_ranking: String, val user_reward: String)
