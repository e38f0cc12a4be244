/*
 * Room queries for the HOUSWORK table, keyed by current_date. insert overwrites a row with the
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
interface HousworkDao {
    @Query("select * from HOUSWORK")
    fun findAll(): List<HousWork>

    /**
     * Returns null when no row has that date.
     */
    @Query("SELECT * FROM HOUSWORK WHERE `current_date` = :dateStr")
    fun findByDate(dateStr: String): HousWork?

    @Query("SELECT * FROM HOUSWORK WHERE `current_date` IN (:dateStrs)")
    fun findByDates(dateStrs: List<String>): List<HousWork>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(housework: HousWork)

    @Update
    fun update(housework: HousWork)

    @Delete
    fun delete(housework: HousWork)
}
