package app.sport.ui

import app.sport.db.SportRecord

/**
 * SportViewHolder.bind asserts mSportsInfos, totalTime and totalCalorie are non-null.
 */
data class SportsRecordData(
    var title: String? = null,
    var mSportsInfos: List<SportRecord>? = null,
    var totalTime: Long? = null,
    var totalCalorie: Double? = null
)
