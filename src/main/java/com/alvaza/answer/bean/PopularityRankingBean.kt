package com.alvaza.answer.bean

/** One row of the popularity ranking. */
class PopularityRankingBean(
    val user_ranking: Int = 0,
    val user_alias: String? = null,
    val user_photo: String? = null,
    val user_popularity: Int = 0,
)
