/*
 * Room DAO that adds single rows to the local and hot picture tables and reads back every row of
 * each table, with no filter or ordering.
 */
package app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.bean.LocalPicBean

@Dao
interface PicDao {
    @Insert
    @Transaction
    fun insertLocalPic(pic: LocalPicBean)

    @Insert
    fun insertHotPic(pic: HotPicBean)

    @Query("SELECT * FROM HotPicBean")
    fun queryHotPics(): List<HotPicBean>

    @Query("SELECT * FROM LocalPicBean")
    fun queryLocalPics(): List<LocalPicBean>?
}
