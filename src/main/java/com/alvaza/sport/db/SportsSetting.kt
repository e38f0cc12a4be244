package com.alvaza.sport.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Which sports the tab lists (the single row with id 1 of sports_setting); none ticked shows all.
 */
@Entity(tableName = "sports_setting")
data class SportsSetting(
    @PrimaryKey var id: Int = 1,
    var running: Boolean = false,
    var housWork: Boolean = false,
    var yugao: Boolean = false,
    var taiji: Boolean = false,
    var badminton: Boolean = false,
    var squaredance: Boolean = false
) : Serializable
