/*
 * Open base holding the date, time, calorie and calorieUnit fields that Badminton, HousWork,
 * Running and Squaredance override.
 */
package app.sport.db

open class SportRecord(
    open val date: String,
    open var totalTime: Long,
    open var totalCalorie: Double,
    open val calorieUnit: Double
)
