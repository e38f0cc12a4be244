package app.sport.ui

import app.sport.db.SportRecord

/**
 * SportViewHolder.bind asserts mSportsInfos, todayTime and toadyCalorie are non-null.
 */
data class SportsRecordData(
    var title: String? = null,
    var mSportsInfos: List<SportRecord>? = null,
    var todayTime: Long? = null,
    var toadyCalorie: Double? = null
)
