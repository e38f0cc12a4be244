/*
 * Builds per-day exercise summaries and shows them in a list: init wires the close button, then
 * updateUi fills the RecyclerView from handle7DayData. That method walks the date keys from
 * get7daysKey, reads one record per sport type for each date through the six DAOs, and replaces
 * any missing row with a zero record. It sums time and calories across the six sports and keeps
 * only days whose total time is positive. Each kept day carries a title picked by its date
 * position, the totals and all six sport records.
 */
package com.alvaza.sport.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.sport.databinding.ActivitySportRecordBinding
import app.sport.db.Badminton
import app.sport.db.HousWork as Housework
import app.sport.db.Running
import app.sport.db.SportRecord
import com.alvaza.sport.db.SportsAppDatabase
import app.sport.db.Squaredance
import app.sport.db.Taiji as TaijiRecord
import app.sport.db.Yoga as YogaRecord
import com.alvaza.sport.ui.ext.get7daysKey
import app.math.PreciseMath
import app.sport.ui.SportsAdapter
import app.sport.ui.SportsRecordData
import com.model.base.base.BaseActivity

/**
 * 运动-记录详情页
 */
class SportRecordActivity : BaseActivity<ActivitySportRecordBinding>() {

    override fun initViewBinding(inflater: LayoutInflater): ActivitySportRecordBinding {
        return ActivitySportRecordBinding.inflate(inflater)
    }

    override fun init() {
        super.init()
        initListener()
        updateUi()
    }

    /**
     * 设置返回按钮监听器
     */
    private fun initListener() {
        viewBinding.ivClose.setOnClickListener { finish() }
    }

    /**
     * 初始化 RecyclerView
     */
    private fun updateUi() {
        viewBinding.rl.setLayoutManager(LinearLayoutManager(this))
        // The adapter is built once from the finished list, and nothing shown here rebuilds it
        // afterwards.
        viewBinding.rl.setAdapter(SportsAdapter(handle7DayData()))
    }

    /**
     * 统计最近7天内的数据
     */
    fun handle7DayData(): List<SportsRecordData> {
        val dayRecords = mutableListOf<SportsRecordData>()
        val days = get7daysKey("MM月dd日")
        // The labels and the lookup keys are read with the same index, so both calls must return
        // lists of equal length in the same date order.
        val dayKeys = get7daysKey("yyyy-MM-dd")

        val mDb = SportsAppDatabase.getDatabase()
        val rDao = mDb.runningDao()
        val hDao = mDb.housWorkDao()
        val yDao = mDb.yogaDao()
        val tDao = mDb.taijiDao()
        val bDao = mDb.badmintonDao()
        val sDao = mDb.squaredanceDao()

        for (index in dayKeys.indices) {
            val dayTxt = dayKeys[index]

            val sportsRecordData = SportsRecordData()
            val sportRecords = mutableListOf<SportRecord>()

            // The zero-filled fallback keeps the sums free of null checks and still gives each
            // sport a row in the day's list.
            val running = rDao.findByDate(dayTxt) ?: Running(dayTxt, 0L, 0.0)
            val housework = hDao.findByDate(dayTxt) ?: Housework(dayTxt, 0L, 0.0)
            val yoga = yDao.findByDate(dayTxt) ?: YogaRecord(dayTxt, 0L, 0.0)
            val taiji = tDao.findByDate(dayTxt) ?: TaijiRecord(dayTxt, 0L, 0.0)
            val badminton = bDao.findByDate(dayTxt) ?: Badminton(dayTxt, 0L, 0.0)
            val squareDance = sDao.findByDate(dayTxt) ?: Squaredance(dayTxt, 0L, 0.0)

            val totalObjTime = running.totalTime + housework.totalTime + yoga.totalTime + taiji.totalTime + badminton.totalTime + squareDance.totalTime
            // Each calorie value goes through PreciseMath.add2 with 0.0 on its own, and the six
            // results are then joined with ordinary Double addition.
            val totalObjCal = PreciseMath.add2(0.0, running.totalCalorie) +
                    PreciseMath.add2(0.0, housework.totalCalorie) +
                    PreciseMath.add2(0.0, yoga.totalCalorie) +
                    PreciseMath.add2(0.0, taiji.totalCalorie) +
                    PreciseMath.add2(0.0, badminton.totalCalorie) +
                    PreciseMath.add2(0.0, squareDance.totalCalorie)

            // A day with zero total time is dropped even if it has calories. The index still
            // refers to the date position, so if today is empty the first entry is index 1, titled
            // 昨日.
            if (totalObjTime > 0) {
                // The order is fixed (running, housework, yoga, taiji, badminton, square dance),
                // and zero-valued sports are included.
                sportRecords.add(running)
                sportRecords.add(housework)
                sportRecords.add(yoga)
                sportRecords.add(taiji)
                sportRecords.add(badminton)
                sportRecords.add(squareDance)

                // Index 0 is today and 1 yesterday; indices 2 to 6 take the month-day label, and
                // any later index keeps the default title.
                when (index) {
                    0 -> sportsRecordData.title = "今日"
                    1 -> sportsRecordData.title = "昨日"
                    2, 3, 4, 5, 6 -> sportsRecordData.title = days[index]
                }

                sportsRecordData.totalTime = totalObjTime
                sportsRecordData.totalCalorie = totalObjCal
                sportsRecordData.mSportsInfos = sportRecords
                dayRecords.add(sportsRecordData)
            }
        }

        return dayRecords
    }
}
