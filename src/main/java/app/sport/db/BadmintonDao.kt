/*
 * Room queries for the BADMINTON table, keyed by current_date. insert overwrites a row with the
 * same date, while update and delete match rows on that key.
 */
package app.sport.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Delete

@Dao
interface BadmintonDao {
    @Query("select * from BADMINTON")
    fun findAll(): List<Badminton>

    /**
     * The column name is backquoted so SQL reads it as the column rather than the current_date
     * keyword.
     */
    @Query("SELECT * FROM BADMINTON WHERE `current_date` = :dateStr")
    fun findByDate(dateStr: String): Badminton?

    @Query("SELECT * FROM BADMINTON WHERE `current_date` IN (:dateStrs)")
    fun findByDates(dateStrs: List<String>): List<Badminton>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(badminton: Badminton)

    @Update
    fun update(badminton: Badminton)

    @Delete
    fun delete(badminton: Badminton)
}
