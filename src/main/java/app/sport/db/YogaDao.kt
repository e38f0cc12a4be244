/*
 * Room access to YOGA rows, keyed by the current_date column.
 */
package app.sport.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface YogaDao {

    @Insert
    fun insert(speedRecord: Yoga)

    @Delete
    fun delete(speedRecord: Yoga)

    /**
     * Rows are matched by the primary key date, so a record whose date has no row updates nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(speedRecord: Yoga)

    /**
     * Dates that have no stored row are left out of the returned list.
     */
    @Query("SELECT * FROM YOGA WHERE `current_date` IN (:dateStrs)")
    fun findByDates(dateStrs: List<String>): List<Yoga>?

    @Query("SELECT * FROM YOGA WHERE `current_date` = :dateStr")
    fun findByDate(dateStr: String): Yoga?

    @Query("select * from YOGA")
    fun getAll(): List<Yoga>
}
