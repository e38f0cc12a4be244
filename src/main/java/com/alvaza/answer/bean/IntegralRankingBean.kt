package com.alvaza.answer.bean

/** One row of the score ranking. */
class IntegralRankingBean(
    var user_ranking: String? = null,
    var user_name: String? = null,
    var user_avatar: String? = null,
    var user_score: Int = 0,
    var user_reward: String? = null,
)
