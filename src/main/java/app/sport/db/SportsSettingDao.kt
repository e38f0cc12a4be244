/*
 * Suspending Room access to the sports_setting row whose id is 1. insert replaces a conflicting
 * row and returns the new row id.
 */
package app.sport.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alvaza.sport.db.SportsSetting

@Dao
interface SportsSettingDao {
    @Query("select * from sports_setting WHERE id = 1")
    suspend fun getSetting(): SportsSetting

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(setting: SportsSetting): Long
}
