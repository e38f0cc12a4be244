/*
 * Room queries for the RUNNING table, keyed by current_date. insert overwrites a row with the same
 * date, while update and delete match on that key.
 */
package app.sport.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Delete

@Dao
interface RunningDao {
    @Query("select * from RUNNING")
    fun findAll(): List<Running>

    @Query("SELECT * FROM RUNNING WHERE `current_date` = :dateStr")
    fun findByDate(dateStr: String): Running?

    @Query("SELECT * FROM RUNNING WHERE `current_date` IN (:dateStrs)")
    fun findByDates(dateStrs: List<String>): List<Running>?

    @Update
    fun update(running: Running)

    @Delete
    fun delete(running: Running)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(running: Running)
}
