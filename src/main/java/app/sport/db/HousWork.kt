/*
 * Room entity for the HOUSWORK table, one row per date string, holding total time and total
 * calorie; calorieUnit defaults to 0.21.
 */
package app.sport.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "HOUSWORK")
data class HousWork(
    @ColumnInfo(name = "current_date") @PrimaryKey override val date: String,
    @ColumnInfo(name = "total_time") override var totalTime: Long,
    @ColumnInfo(name = "total_calorie") override var totalCalorie: Double,
    @ColumnInfo(name = "calorie_unit") override val calorieUnit: Double = 0.21
) : SportRecord(date, totalTime, totalCalorie, calorieUnit)
