/*
 * Defines the Room database over seven entity tables and their DAOs, reached through one
 * process-wide instance that is built lazily. Every DAO call goes through getDatabase.
 * closeDatabase closes an open instance and clears it, so the next getDatabase call builds a fresh
 * one.
 */
package com.alvaza.sport.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.sport.db.*
import cm.lib.SolroVexFactory

@Database(
    entities = [Running::class, HousWork::class, Yoga::class, Taiji::class,
        Badminton::class, Squaredance::class, SportsSetting::class],
    version = 8
)
abstract class SportsAppDatabase : RoomDatabase() {

    abstract fun badmintonDao(): BadmintonDao
    abstract fun housWorkDao(): HousworkDao
    abstract fun runningDao(): RunningDao
    abstract fun sportsSettingDao(): SportsSettingDao
    abstract fun squaredanceDao(): SquaredanceDao
    abstract fun taijiDao(): TaijiDao
    abstract fun yogaDao(): YogaDao

    companion object {

        @Volatile
        private var instance: SportsAppDatabase? = null

        private fun buildDatabase(): SportsAppDatabase {
            return Room.databaseBuilder(
                SolroVexFactory.getApplication(),
                SportsAppDatabase::class.java, "big_word.db"
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration() // drops and recreates the database on version change
                .build()
        }

        fun closeDatabase() {
            instance?.apply {
                if (isOpen) {
                    this.close()
                    instance = null
                }
            }
        }

        fun getDatabase(): SportsAppDatabase {
            // The outer check skips the lock once an instance exists. The inner check stops two
            // threads that both saw null from each building a database.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase().also { instance = it }
            }
        }
    }
}
