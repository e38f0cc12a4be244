/*
 * Room queries for the SQUAREDANCE table, keyed by current_date. insert overwrites a row with the
 * same date, while update and delete match on that key.
 */
package app.sport.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Delete

@Dao
interface SquaredanceDao {
    @Query("select * from SQUAREDANCE")
    fun findAll(): List<Squaredance>

    /**
     * Backquotes keep current_date read as the column, and a missing date returns null.
     */
    @Query("SELECT * FROM SQUAREDANCE WHERE `current_date` = :dateStr")
    fun findByDate(dateStr: String): Squaredance?

    @Query("SELECT * FROM SQUAREDANCE WHERE `current_date` IN (:dateStrs)")
    fun findByDates(dateStrs: List<String>): List<Squaredance>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(squaredance: Squaredance)

    @Update
    fun update(squaredance: Squaredance)

    @Delete
    fun delete(squaredance: Squaredance)
}
