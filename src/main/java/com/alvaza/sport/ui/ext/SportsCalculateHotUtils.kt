/*
 * Keeps one day's exercise record for the detail screen and writes it back when the screen ends.
 * On create it reads today's row for the sport type passed in the intent, or starts an empty one.
 * While the screen runs, the caller sets this session's time, and the getters add it to the stored
 * total without changing the record. On destroy, the session time and the calorie value derived
 * from it go into the record, which is inserted through the DAO for that sport. Both getters
 * return zero until onCreate has loaded a record.
 */
package com.alvaza.sport.ui.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.sport.db.Badminton
import app.sport.db.HousWork as Housework
import app.sport.db.Running
import com.alvaza.sport.db.SportsAppDatabase
import app.sport.db.SportRecord as SportsInfo
import app.sport.db.Squaredance
import app.sport.db.Taiji as TaijiRecord
import app.sport.db.Yoga as YogaRecord
import com.alvaza.sport.ui.SportsDetailActivity
import com.alvaza.sport.ui.SportsType
import app.math.PreciseMath
import java.text.SimpleDateFormat

/**
 * 运动详情页面，数据计算和缓存逻辑
 */
class SportsCalculateHotUtils(val activity: SportsDetailActivity) : LifecycleObserver {
    //当前运动信息
    lateinit var mSportsInfo: SportsInfo
    //当前运动类型
    lateinit var mSportsType: SportsType
    //本次新增时间
    private var mNewAddTime = 0L

    /**
     * Replaces the previous value instead of adding to it, so the caller passes all the time
     * gathered this session, not a delta.
     */
    fun setNewAddTime(time: Long) {
        mNewAddTime = time
    }

    /**
     * 获取总热量
     */
    fun getTotalCalorie(): Double {
        return if (this::mSportsInfo.isInitialized) {
            // Stored time plus session time is multiplied by the record's calorieUnit through
            // PreciseMath.multiply2 at PreciseMath.SCALE; for example, 100 stored plus 20 new with
            // a unit of 0.5 gives 60.0.
            PreciseMath.multiply2(
                (mSportsInfo.totalTime + mNewAddTime).toDouble(),
                mSportsInfo.calorieUnit,
                PreciseMath.SCALE
            )
        } else 0.0
    }

    /**
     * 获取总时间
     */
    fun totalTime(): Long {
        return if (this::mSportsInfo.isInitialized) {
            mSportsInfo.totalTime + mNewAddTime
        } else 0L
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner?) {
        val week = SportsAppDatabase.getDatabase()
        // Records are looked up by today's date in yyyy-MM-dd form, so a new day starts from a
        // fresh zeroed record.
        val dateNow = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
        activity.intent.extras?.let {
            mSportsType = it.getParcelable<SportsType>("type")!!
            when (mSportsType) {
                SportsType.RUN -> mSportsInfo = week.runningDao().findByDate(dateNow)
                    ?: Running(dateNow, 0L, 0.0)
                SportsType.HOUSWORK -> mSportsInfo = week.housWorkDao().findByDate(dateNow)
                    ?: Housework(dateNow, 0L, 0.0)
                SportsType.YOGA -> mSportsInfo = week.yogaDao().findByDate(dateNow)
                    ?: YogaRecord(dateNow, 0L, 0.0)
                SportsType.TAIJI -> mSportsInfo = week.taijiDao().findByDate(dateNow)
                    ?: TaijiRecord(dateNow, 0L, 0.0)
                SportsType.BADMINTON -> mSportsInfo = week.badmintonDao().findByDate(dateNow)
                    ?: Badminton(dateNow, 0L, 0.0)
                SportsType.SQUAREDANCE -> mSportsInfo = week.squaredanceDao().findByDate(dateNow)
                    ?: Squaredance(dateNow, 0L, 0.0)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner?) {
        if (this::mSportsInfo.isInitialized) {
            // The calorie value must be computed before totalTime takes in mNewAddTime, because
            // getTotalCalorie adds mNewAddTime itself; reversing these two lines would count the
            // session twice.
            mSportsInfo.totalCalorie = getTotalCalorie()
            mSportsInfo.totalTime = mSportsInfo.totalTime + mNewAddTime
        }
        val week = SportsAppDatabase.getDatabase()
        when (mSportsType) {
            SportsType.RUN -> week.runningDao().insert(mSportsInfo as Running)
            SportsType.HOUSWORK -> week.housWorkDao().insert(mSportsInfo as Housework)
            SportsType.YOGA -> week.yogaDao().insert(mSportsInfo as YogaRecord)
            SportsType.TAIJI -> week.taijiDao().insert(mSportsInfo as TaijiRecord)
            SportsType.BADMINTON -> week.badmintonDao().insert(mSportsInfo as Badminton)
            SportsType.SQUAREDANCE -> week.squaredanceDao().insert(mSportsInfo as Squaredance)
        }
    }
}
