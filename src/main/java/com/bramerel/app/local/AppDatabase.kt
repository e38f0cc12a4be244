/*
 * Room database holding hot and local picture entities, exposed as one lazily built instance whose
 * picDao gives query access.
 */
package com.bramerel.app.local

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.core.MyFactory
import app.data.local.PicDao
import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.bean.LocalPicBean

@Database(entities = [HotPicBean::class, LocalPicBean::class], version = 1)
abstract class AppDatabase : RoomDatabase(){

    abstract fun picDao(): PicDao

    companion object {

        /**
         * Built once, on first access, from the application context.
         */
        val db: AppDatabase by lazy {
            Room.databaseBuilder(
                MyFactory.getApplication(),
                AppDatabase::class.java, "cm_photos"
            ).build()
        }
    }
}
