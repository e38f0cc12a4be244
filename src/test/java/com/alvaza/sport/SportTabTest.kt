/*
 * Tests the sport tab by opening MainActivity once ConfigManager's tab list includes "sports",
 * clicking that tab and keeping the single SportsFragment. The shared main and tab fields are set
 * in @Before, and the database is closed after each test. Workouts run in SportsDetailActivity
 * while idle moves the main looper's clock forward. After a workout, main is paused and resumed,
 * and the tab's figures are read. Records are checked in SportRecordActivity and settings in
 * SportsSettingActivity, whose result is handed back to main by hand.
 */
package com.alvaza.sport

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.config.ConfigManager
import app.sport.db.Running
import app.sport.ui.SportViewHolder
import app.tabs.TabManager
import cm.largeboard.MainActivity
import cm.largeboard.middle.TabType
import app.core.MyFactory
import com.alvaza.sport.db.SportsAppDatabase
import com.alvaza.sport.ui.SportRecordActivity
import com.alvaza.sport.ui.SportsDetailActivity
import com.alvaza.sport.ui.SportsFragment
import com.alvaza.sport.ui.SportsSettingActivity
import com.alvaza.sport.ui.ext.get7daysKey
import com.draratia.app.HealthTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The sport tab, opened on the main screen once the app has started and read the cloud's tab list. */
@RunWith(RobolectricTestRunner::class)
class SportTabTest {
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var tab: SportsFragment

    /**
     * idleFor moves the paused main looper's clock forward by the given time and runs every task
     * due in it; the default step is 50 ms.
     */
    private fun idle(millis: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Polls up to 200 times, each round 50 ms of looper time plus a 50 ms real sleep for work on
     * other threads (about 10 s of wall clock), then fails with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Before
    fun openTab() {
        // The tab list is read asynchronously, so MainActivity is built only once it contains
        // "sports"; otherwise that tab could be absent.
        waitFor { "sports" in MyFactory.getInstance().createInstance(ConfigManager::class.java).getTabList() }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().requireViewById<cm.largeboard.view.MainTabLayout>(cm.largeboard.R.id.tab_layout)
            .tabs[TabManager.indexOf(TabType.sports)].performClick()
        idle()
        // single() fails when there is no SportsFragment or more than one.
        tab = main.get().supportFragmentManager.fragments.filterIsInstance<SportsFragment>().single()
    }

    @After
    fun closeDatabase() = SportsAppDatabase.closeDatabase()

    /**
     * Clicks the view, checks the class of the activity started from main, and builds that
     * activity from the same intent.
     */
    private fun <T : android.app.Activity> opened(cls: Class<T>, click: View): ActivityController<T> {
        click.performClick()
        val intent: Intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** Runs a workout of the sport behind this button: on for the seconds, paused a while, closed. */
    private fun workout(button: View, seconds: Long) {
        val detail = opened(SportsDetailActivity::class.java, button)
        val toggle = detail.get().requireViewById<View>(R.id.ib_toggle)
        toggle.performClick()
        // The shown and kept time is the last whole second ticked.
        idle(seconds * 1000 + 500)
        toggle.performClick()
        // Half a minute passes while paused, which must not add to the time.
        idle(30_000)
        detail.get().requireViewById<View>(R.id.iv_close).performClick()
        detail.pause().stop().destroy()
        // Main goes through pause and resume again before the tab's figures are read.
        main.pause().resume()
    }

    private fun text(id: Int) = tab.requireView().requireViewById<android.widget.TextView>(id).text.toString()

    @Test
    fun aTimedWorkoutIsAddedToTodaysList() {
        val running = tab.requireView().requireViewById<android.widget.TextView>(R.id.btn_runing)
        assertEquals("去锻炼", running.text.toString())
        workout(running, 60)
        // The button takes one tap a second (of the wall clock).
        Thread.sleep(1000)
        workout(running, 20)
        // 80 s at 0.25 a second; the paused half minutes don't count.
        assertEquals("80", text(R.id.tv_sport_time))
        // Worked: 80 s at 0.25 a second gives 20.00.
        assertEquals("20.00", text(R.id.tv_sport_consume))
        // After a workout the running button's label changes from the one checked at the start.
        assertEquals("继续锻炼", running.text.toString())
    }

    @Test
    fun theRoundButtonTakesAFingerAndTheWordUnderItSaysWhatItDoes() {
        val detail = opened(SportsDetailActivity::class.java, tab.requireView().requireViewById(R.id.btn_runing)).get()
        // This local text reads from the detail screen and hides the class's text, which reads
        // from the tab.
        fun text(id: Int) = detail.requireViewById<android.widget.TextView>(id).text.toString()
        val toggle = detail.requireViewById<View>(R.id.ib_toggle)
        fun tap() {
            // The toggle is touched through HealthTestSupport instead of performClick.
            HealthTestSupport.touch(toggle)
            idle()
        }
        assertEquals("开始", text(R.id.tv_toggle_desc))
        tap()
        assertEquals("暂停", text(R.id.tv_toggle_desc))
        idle(45_000)
        // Worked: 45 s shows as 00:00:45, and 45 × 0.25 = 11.25.
        assertEquals(listOf("00:00:45", "11.25"), listOf(text(R.id.tv_time), text(R.id.tv_calorie)))
        tap()
        assertEquals("继续", text(R.id.tv_toggle_desc))
        idle(10_000)
        // Ten seconds after pausing, the time is still 45 s.
        assertEquals("00:00:45", text(R.id.tv_time))
    }

    @Test
    fun twoKindsShowInTheSevenDayRecords() {
        workout(tab.requireView().requireViewById(R.id.btn_runing), 60)
        workout(tab.requireView().requireViewById(R.id.btn_badminton), 100)
        // Worked: 60 + 100 = 160 s over the seven days.
        assertEquals("160", text(R.id.tv_sport_time_7))
        // 60 s at 0.25 and 100 s at 0.23 a second.
        assertEquals("38.00", text(R.id.tv_sport_consume_7))

        val today = todaysRecord()
        assertEquals("今日", today.tvDate.text.toString())
        // Worked: 160 s is 00:02:40 in total, and badminton's 100 s is 00:01:40.
        assertEquals("00:02:40", today.tvTotalTime.text.toString())
        assertEquals("00:01:40", today.tvBadmintonTime.text.toString())
        // Running and badminton rows show; the housework row, with no time, is hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), listOf(today.clRunning, today.clHouswork, today.clBadminton).map { it.visibility })
    }

    @Test
    fun aWorkoutSixDaysAgoShowsItsDateInTheRecords() {
        // A Running row is written straight to the database under the seventh key of get7daysKey:
        // 60 s, and 15.0 = 60 × 0.25.
        SportsAppDatabase.getDatabase().runningDao().insert(Running(get7daysKey("yyyy-MM-dd")[6], 60, 15.0))
        val records = opened(SportRecordActivity::class.java, tab.requireView().requireViewById(R.id.cl_7day_info)).get()
        val list = records.requireViewById<RecyclerView>(R.id.rl)
        // Measuring and laying out at 480 × 4000 by hand binds rows without an attached window.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        val row = (list.findViewHolderForAdapterPosition(0) as SportViewHolder).viewBinding
        // The row shows the same day's key in the "MM月dd日" pattern.
        assertEquals(get7daysKey("MM月dd日")[6], row.tvDate.text.toString())
    }

    /** The records screen, opened from the tab's seven-day card, and its one row: today's. */
    private fun todaysRecord(): app.sport.databinding.ItemSportRecordBinding {
        val records = opened(SportRecordActivity::class.java, tab.requireView().requireViewById(R.id.cl_7day_info)).get()
        val list = records.requireViewById<RecyclerView>(R.id.rl)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        // Only today has a workout, so the list holds exactly one row.
        assertEquals(1, list.adapter!!.itemCount)
        return (list.findViewHolderForAdapterPosition(0) as SportViewHolder).viewBinding
    }

    @Test
    fun yogaAndTaijiAreKeptAndAddOnInTheDay() {
        val yoga = tab.requireView().requireViewById<View>(R.id.btn_yoga)
        workout(yoga, 60)
        workout(tab.requireView().requireViewById(R.id.btn_taiji), 40)
        // Worked: yoga's 60 s plus taiji's 40 s gives 100.
        assertEquals("100", text(R.id.tv_sport_time))
        Thread.sleep(1000)
        workout(yoga, 20)
        // A second yoga workout adds to the same day: 100 + 20 = 120.
        assertEquals("120", text(R.id.tv_sport_time))

        val today = todaysRecord()
        // Worked: yoga's 60 + 20 = 80 s shows as 00:01:20.
        assertEquals("00:01:20", today.tvYagoTime.text.toString())
        assertEquals("00:00:40", today.tvTaijiTime.text.toString())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(today.clYoga, today.clTaiji).map { it.visibility })
    }

    @Test
    fun aSportsCheckboxTakesAFingerInItsRow() {
        val setting = opened(SportsSettingActivity::class.java, tab.requireView().requireViewById(R.id.tv_my_sport))
        val binding = setting.get().dataBinding
        // Ten rounds of idling and a 20 ms sleep let the stored setting load before the boxes are
        // read.
        repeat(10) { idle(); Thread.sleep(20) }
        val boxes = listOf(binding.cbVoice, binding.cbVibrate, binding.cbWakeSleep, binding.cbWakeScreen, binding.cbAudio, binding.cbWait)
        assertEquals(List(6) { false }, boxes.map { it.isChecked })
        // A finger on yoga's box, through the window, ticks yoga alone and the setting takes it.
        HealthTestSupport.touch(binding.cbWakeSleep)
        idle()
        // Only the third box, cbWakeSleep, is ticked.
        assertEquals(listOf(false, false, true, false, false, false), boxes.map { it.isChecked })
        // The view model's setting now has yugao true.
        assertEquals(true, setting.get().sVM.mSettingMLD.value!!.yugao)
    }

    @Test
    fun theSettingPicksTheListedSportsAndNoneTickedListsAll() {
        // Opens the settings, ticks the boxes at the given indices, saves, and waits for the
        // screen to finish. receiveResult then hands its result code and intent to main, because
        // Robolectric does not deliver activity results by itself.
        fun save(vararg ticked: Int) {
            val setting = opened(SportsSettingActivity::class.java, tab.requireView().requireViewById(R.id.tv_my_sport))
            val binding = setting.get().dataBinding
            // The stored setting loads on the database's thread first.
            repeat(10) { idle(); Thread.sleep(20) }
            listOf(binding.cbVoice, binding.cbVibrate, binding.cbWakeSleep, binding.cbWakeScreen, binding.cbAudio, binding.cbWait)
                .forEachIndexed { i, box -> box.isChecked = i in ticked }
            binding.btnSave.performClick()
            waitFor { setting.get().isFinishing }
            shadowOf(main.get()).receiveResult(Intent(main.get(), SportsSettingActivity::class.java), shadowOf(setting.get()).resultCode, shadowOf(setting.get()).resultIntent)
            idle()
        }
        // Rows are listed in the same order as the setting's boxes, so index i in save matches row
        // i.
        val rows = listOf(R.id.cl_running, R.id.cl_houswork, R.id.cl_yoga, R.id.cl_taiji, R.id.cl_badminton, R.id.cl_square_dance)
            .map { tab.requireView().requireViewById<View>(it) }
        // Worked: ticking 0 and 2 shows the running and yoga rows and hides the other four.
        save(0, 2)
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE), rows.map { it.visibility })
        save()
        assertEquals(List(6) { View.VISIBLE }, rows.map { it.visibility })
    }
}
