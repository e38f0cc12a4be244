/*
 * Room entity for the TAIJI table, holding one row per date string with that day's accumulated
 * time and calories.
 */
package app.sport.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * calorieUnit defaults to 0.23 when a caller omits it.
 */
@Entity(tableName = "TAIJI")
data class Taiji(
    @PrimaryKey @ColumnInfo(name = "current_date") override val date: String,
    @ColumnInfo(name = "total_time") override var totalTime: Long,
    @ColumnInfo(name = "total_calorie") override var totalCalorie: Double,
    @ColumnInfo(name = "calorie_unit") override val calorieUnit: Double = 0.23
) : SportRecord(date, totalTime, totalCalorie, calorieUnit)
