/*
 * Room access to TAIJI rows, keyed by the current_date column.
 */
package app.sport.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface TaijiDao {

    @Insert
    fun insert(speedRecord: Taiji)

    @Delete
    fun delete(speedRecord: Taiji)

    /**
     * Update matches rows by the primary key date, so an argument whose date has no row changes
     * nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(speedRecord: Taiji)

    /**
     * Dates that have no row are simply absent from the result.
     */
    @Query("SELECT * FROM TAIJI WHERE `current_date` IN (:dateStrs)")
    fun findByDates(dateStrs: List<String>): List<Taiji>?

    @Query("SELECT * FROM TAIJI WHERE `current_date` = :dateStr")
    fun findByDate(dateStr: String): Taiji?

    @Query("select * from TAIJI")
    fun getAll(): List<Taiji>
}
