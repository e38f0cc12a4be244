/*
 * Fills the sports screen from the database: it reads today's and the last seven days' records for
 * six activity types, totals their time and calories, and writes the results into the fragment's
 * binding. Every list built here keeps one fixed order (running, housework, yoga, taiji,
 * badminton, square dance), and updateFMBtn relies on that order to match records to buttons. A
 * type with no stored data is given a zero record keyed to today, so no per-type entry is ever
 * missing. The other helpers format values, build date keys, route clicks to other screens and
 * show or hide item layouts from the settings.
 */
package com.alvaza.sport.ui.ext

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import cm.lib.utils.setDoubleCheckOnClickListener
import app.math.PreciseMath
import app.sport.databinding.SportsBinding as FragmentSportsBinding
import app.sport.db.Badminton
import app.sport.db.HousWork as Housework
import app.sport.db.Running
import app.sport.db.SportRecord as SportsInfo
import app.sport.db.Squaredance
import app.sport.db.Taiji as TaijiRecord
import app.sport.db.Yoga as YogaRecord
import com.alvaza.sport.R
import com.alvaza.sport.db.SportsAppDatabase
import com.alvaza.sport.db.SportsSetting
import com.alvaza.sport.ui.SportRecordActivity
import com.alvaza.sport.ui.SportsDetailActivity
import com.alvaza.sport.ui.SportsFragment
import com.alvaza.sport.ui.SportsSettingActivity
import com.alvaza.sport.ui.SportsType
import java.math.BigDecimal
import java.text.SimpleDateFormat
import kotlin.math.roundToInt

/**
 * Always returns exactly six records, one per activity type in the fixed order, so that
 * index-based consumers such as updateFMBtn can rely on positions 0 to 5.
 */
fun currentDateInfo(): MutableList<SportsInfo> {
    // The yyyy-MM-dd string is the value each DAO is queried with, so it has to match the date
    // format the records were stored under.
    val todayKey = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
    val mLists: MutableList<SportsInfo> = ArrayList()
    val db = SportsAppDatabase.getDatabase()
    var running: SportsInfo? = db.runningDao().findByDate(todayKey)
    // A missing row becomes a zero-time, zero-calorie record for today, which keeps the list
    // length at six and makes the type count as not yet exercised.
    if (running == null) running = Running(todayKey, 0, 0.0)
    var housework: SportsInfo? = db.housWorkDao().findByDate(todayKey)
    if (housework == null) housework = Housework(todayKey, 0, 0.0)
    var yoga: SportsInfo? = db.yogaDao().findByDate(todayKey)
    if (yoga == null) yoga = YogaRecord(todayKey, 0, 0.0)
    var taiji: SportsInfo? = db.taijiDao().findByDate(todayKey)
    if (taiji == null) taiji = TaijiRecord(todayKey, 0, 0.0)
    var badminton: SportsInfo? = db.badmintonDao().findByDate(todayKey)
    if (badminton == null) badminton = Badminton(todayKey, 0, 0.0)
    var squareDance: SportsInfo? = db.squaredanceDao().findByDate(todayKey)
    if (squareDance == null) squareDance = Squaredance(todayKey, 0, 0.0)
    // The add order defines the index of each type; changing it would attach records to the wrong
    // buttons in updateFMBtn.
    mLists.add(running)
    mLists.add(housework)
    mLists.add(yoga)
    mLists.add(taiji)
    mLists.add(badminton)
    mLists.add(squareDance)
    return mLists
}

/**
 * Sums time and calories over the given records; an empty list yields (0, 0.0). Calories are
 * accumulated through PreciseMath.add2 rather than plain addition.
 */
fun currentDayTimeAndCalorie(mDatas: MutableList<SportsInfo>): Pair<Long, Double> {
    var time: Long = 0
    var calorie = 0.0
    for (record in mDatas) {
        time += record.totalTime
        calorie = PreciseMath.add2(calorie, record.totalCalorie)
    }
    return Pair(time, calorie)
}

/**
 * Returns six lists in the fixed type order, each holding that type's records for the seven date
 * keys from get7daysKey. A list with no matches holds a single zero record for today, so no inner
 * list is empty.
 */
fun day7DateInfo(): MutableList<MutableList<SportsInfo>> {
    val db = SportsAppDatabase.getDatabase()
    val todayKey = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())

    val runningDays: MutableList<SportsInfo> = ArrayList()
    // Each DAO gets the full set of seven keys, today first and then each earlier day.
    val runnings = db.runningDao().findByDates(get7daysKey("yyyy-MM-dd"))
    // Both null and empty results fall back to the zero record, so the seven-day totals stay 0 for
    // that type.
    if (runnings.isNullOrEmpty()) runningDays.add(Running(todayKey, 0, 0.0)) else runningDays.addAll(runnings)

    val houseworkDays: MutableList<SportsInfo> = ArrayList()
    val houseworks = db.housWorkDao().findByDates(get7daysKey("yyyy-MM-dd"))
    if (houseworks.isNullOrEmpty()) houseworkDays.add(Housework(todayKey, 0, 0.0)) else houseworkDays.addAll(houseworks)

    val yogaDays: MutableList<SportsInfo> = ArrayList()
    val yogas = db.yogaDao().findByDates(get7daysKey("yyyy-MM-dd"))
    if (yogas.isNullOrEmpty()) yogaDays.add(YogaRecord(todayKey, 0, 0.0)) else yogaDays.addAll(yogas)

    val taijiDays: MutableList<SportsInfo> = ArrayList()
    val taijis = db.taijiDao().findByDates(get7daysKey("yyyy-MM-dd"))
    if (taijis.isNullOrEmpty()) taijiDays.add(TaijiRecord(todayKey, 0, 0.0)) else taijiDays.addAll(taijis)

    val badmintonDays: MutableList<SportsInfo> = ArrayList()
    val badmintons = db.badmintonDao().findByDates(get7daysKey("yyyy-MM-dd"))
    if (badmintons.isNullOrEmpty()) badmintonDays.add(Badminton(todayKey, 0, 0.0)) else badmintonDays.addAll(badmintons)

    val squareDanceDays: MutableList<SportsInfo> = ArrayList()
    val squaredances = db.squaredanceDao().findByDates(get7daysKey("yyyy-MM-dd"))
    if (squaredances.isNullOrEmpty()) squareDanceDays.add(Squaredance(todayKey, 0, 0.0)) else squareDanceDays.addAll(squaredances)

    val mLists: MutableList<MutableList<SportsInfo>> = ArrayList()
    mLists.add(runningDays)
    mLists.add(houseworkDays)
    mLists.add(yogaDays)
    mLists.add(taijiDays)
    mLists.add(badmintonDays)
    mLists.add(squareDanceDays)
    return mLists
}

/**
 * Walks every record of every inner list, so the totals cover all types and all days returned by
 * day7DateInfo; an empty outer list yields (0, 0.0).
 */
fun day7TimeAndCalorie(mDatas: MutableList<MutableList<SportsInfo>>): Pair<Long, Double> {
    var time: Long = 0
    var calorie = 0.0
    for (records in mDatas) {
        for (record in records) {
            time += record.totalTime
            calorie = PreciseMath.add2(calorie, record.totalCalorie)
        }
    }
    return Pair(time, calorie)
}

/**
 * Turns today's calories into a count of 232-calorie units and writes it into the eat_rice string
 * template as HTML.
 */
fun SportsFragment.eatRice(todayCalorie: Double, viewBinding: FragmentSportsBinding) {
    // roundToInt rounds to the nearest whole unit; for example 500 / 232 ≈ 2.16 gives 2, and 400 /
    // 232 ≈ 1.72 gives 2.
    var sNum = (todayCalorie / 232).roundToInt()
    val sRice: String
    // 116 is half of 232, so anything below half a unit gets text instead of a number: exactly 0.0
    // shows "0碗", and any other value under 116 shows "不到半碗".
    if (todayCalorie < 116.0) {
        sRice = if (todayCalorie == 0.0) "0碗" else "不到半碗"
    } else {
        sRice = "${sNum}碗"
    }
    // The eat_rice resource must contain one format placeholder for the chosen text; it is parsed
    // as HTML so markup inside the resource is rendered.
    viewBinding.tvRice.text = Html.fromHtml(String.format(resources.getString(R.string.eat_rice), sRice))
}

fun formatCalorie(calorie: Double): String {
    // Building the BigDecimal from the Double's string form rounds the printed decimal rather than
    // its binary value; 12.345 becomes "12.35" and 0.0 becomes "0.00".
    return BigDecimal(calorie.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
}

/**
 * Treats time as seconds and returns hh:mm:ss with two-digit padding; 3725 gives "01:02:05". Hours
 * above 99 are not truncated, so 360000 gives "100:00:00".
 */
fun formatSportsTime(time: Long): String {
    val hour = time / 3600
    val minute = (time % 3600) / 60
    val second = (time % 3600) % 60

    return (if (hour > 9) hour else "0" + hour).toString() +
            ':' +
            (if (minute > 9) minute else "0" + minute).toString() +
            ':' +
            if (second > 9) second else "0" + second
}

/**
 * Returns seven date strings in the given format, today first and then each preceding day going
 * back six days.
 */
fun get7daysKey(format: String): List<String> {
    val todayMillis = System.currentTimeMillis()
    val keys: MutableList<String> = ArrayList()
    val sdf = SimpleDateFormat(format)
    var count = 0
    do {
        // The day offset is computed in Int; at most 6 × 86,400,000 = 518,400,000 it stays within
        // Int range before being subtracted from the Long millis.
        val key: String = sdf.format(todayMillis - count * 24 * 60 * 60 * 1000)
        count += 1
        keys.add(key)
    } while (count <= 6)
    return keys
}

/**
 * Wires every clickable view of the sports screen; the font-size and settings icons use separate
 * listener objects, while each activity button opens the detail screen with its own title,
 * description and type.
 */
fun SportsFragment.initListener(viewBinding: FragmentSportsBinding) {
    viewBinding.tvFontSize.setDoubleCheckOnClickListener(SportsExtInitListenerClosure)
    viewBinding.ivSetting.setDoubleCheckOnClickListener(SportsExtInitListenerClosure2)

    // Each activity button passes its matching title string, description string and SportsType, so
    // a new type needs its own pair of resources and enum value.
    viewBinding.btnRunning.setDoubleCheckOnClickListener{
        startSportsActivity(
            resources.getString(R.string.runing),
            resources.getString(R.string.sports_runing_desc),
            SportsType.RUN
        )
    }
    viewBinding.btnHousework.setDoubleCheckOnClickListener{
        startSportsActivity(
            resources.getString(R.string.houswork),
            resources.getString(R.string.sports_houswork_desc),
            SportsType.HOUSWORK
        )
    }
    viewBinding.btnYoga.setDoubleCheckOnClickListener{
        startSportsActivity(
            resources.getString(R.string.yoga),
            resources.getString(R.string.sports_yoga_desc),
            SportsType.YOGA
        )
    }
    viewBinding.btnTaiji.setDoubleCheckOnClickListener{
        startSportsActivity(
            resources.getString(R.string.taiji),
            resources.getString(R.string.sports_taiji_desc),
            SportsType.TAIJI
        )
    }
    viewBinding.btnBadminton.setDoubleCheckOnClickListener{
        startSportsActivity(
            resources.getString(R.string.badminton),
            resources.getString(R.string.sports_badminton_desc),
            SportsType.BADMINTON
        )
    }
    viewBinding.btnSquareDance.setDoubleCheckOnClickListener{
        startSportsActivity(
            resources.getString(R.string.square_dance),
            resources.getString(R.string.sports_square_dance),
            SportsType.SQUAREDANCE
        )
    }

    viewBinding.tvMySport.setOnClickListener {
        // Goes through settingLauncher rather than startActivity, so the fragment's launcher
        // callback runs when the settings screen returns.
        settingLauncher.launch(Intent(context, SportsSettingActivity::class.java))
    }

    // Both the today and the seven-day panels open the same record screen.
    viewBinding.clTodayInfo.setOnClickListener {
        startActivity(Intent(activity, SportRecordActivity::class.java))
    }

    viewBinding.clSevenDayInfo.setOnClickListener {
        startActivity(Intent(activity, SportRecordActivity::class.java))
    }
}

/**
 * Packs title, description and type into a Bundle and opens SportsDetailActivity with it.
 */
fun SportsFragment.startSportsActivity(title: String, desc: String, type: SportsType) {
    val intent = Intent(activity, SportsDetailActivity::class.java)
    val bundle = Bundle()
    // The receiving activity must read these same key strings, spelled exactly as written here.
    bundle.putString("titel", title)
    bundle.putString("desc", desc)
    // putParcelable requires SportsType to be Parcelable; the receiver reads it back under the
    // "type" key.
    bundle.putParcelable("type", type)
    intent.putExtras(bundle)
    startActivity(intent)
}

fun SportsFragment.updateFMBtn(mDatas: MutableList<SportsInfo>, viewBinding: FragmentSportsBinding) {
    // Index 0 to 5 maps to the six buttons in the fixed type order, so mDatas is expected to come
    // from currentDateInfo; indexes past 5 match no branch and are ignored.
    mDatas.forEachIndexed { index, sportRecord ->
        when (index) {
            0 -> {
                // Any positive time today switches the button to the continue text, colour and
                // gold background; zero restores the default style, so each call fully resets the
                // button.
                if (sportRecord.totalTime > 0) {
                    viewBinding.btnRunning.text = "继续锻炼"
                    viewBinding.btnRunning.setTextColor(resources.getColor(R.color.color_sport_text_continue))
                    viewBinding.btnRunning.setBackgroundResource(R.drawable.sports_btn_bg_gold)
                } else {
                    viewBinding.btnRunning.text = "去锻炼"
                    viewBinding.btnRunning.setTextColor(resources.getColor(R.color.color_sport_text))
                    viewBinding.btnRunning.setBackgroundResource(R.drawable.sports_btn_bg)
                }
            }

            1 -> {
                if (sportRecord.totalTime > 0) {
                    viewBinding.btnHousework.text = "继续锻炼"
                    viewBinding.btnHousework.setTextColor(viewBinding.btnHousework.resources.getColor(R.color.color_sport_text_continue))
                    viewBinding.btnHousework.setBackgroundResource(R.drawable.sports_btn_bg_gold)
                } else {
                    viewBinding.btnHousework.text = "去锻炼"
                    viewBinding.btnHousework.setTextColor(viewBinding.btnHousework.resources.getColor(R.color.color_sport_text))
                    viewBinding.btnHousework.setBackgroundResource(R.drawable.sports_btn_bg)
                }
            }

            2 -> {
                if (sportRecord.totalTime > 0) {
                    viewBinding.btnYoga.text = "继续锻炼"
                    viewBinding.btnYoga.setTextColor(viewBinding.btnYoga.resources.getColor(R.color.color_sport_text_continue))
                    viewBinding.btnYoga.setBackgroundResource(R.drawable.sports_btn_bg_gold)
                } else {
                    viewBinding.btnYoga.text = "去锻炼"
                    viewBinding.btnYoga.setTextColor(viewBinding.btnYoga.resources.getColor(R.color.color_sport_text))
                    viewBinding.btnYoga.setBackgroundResource(R.drawable.sports_btn_bg)
                }
            }

            3 -> {
                if (sportRecord.totalTime > 0) {
                    viewBinding.btnTaiji.text = "继续锻炼"
                    viewBinding.btnTaiji.setTextColor(viewBinding.btnTaiji.resources.getColor(R.color.color_sport_text_continue))
                    viewBinding.btnTaiji.setBackgroundResource(R.drawable.sports_btn_bg_gold)
                } else {
                    viewBinding.btnTaiji.text = "去锻炼"
                    viewBinding.btnTaiji.setTextColor(viewBinding.btnTaiji.resources.getColor(R.color.color_sport_text))
                    viewBinding.btnTaiji.setBackgroundResource(R.drawable.sports_btn_bg)
                }
            }

            4 -> {
                if (sportRecord.totalTime > 0) {
                    viewBinding.btnBadminton.text = "继续锻炼"
                    viewBinding.btnBadminton.setTextColor(viewBinding.btnBadminton.resources.getColor(R.color.color_sport_text_continue))
                    viewBinding.btnBadminton.setBackgroundResource(R.drawable.sports_btn_bg_gold)
                } else {
                    viewBinding.btnBadminton.text = "去锻炼"
                    viewBinding.btnBadminton.setTextColor(viewBinding.btnBadminton.resources.getColor(R.color.color_sport_text))
                    viewBinding.btnBadminton.setBackgroundResource(R.drawable.sports_btn_bg)
                }
            }

            5 -> {
                if (sportRecord.totalTime > 0) {
                    viewBinding.btnSquareDance.text = "继续锻炼"
                    viewBinding.btnSquareDance.setTextColor(viewBinding.btnSquareDance.resources.getColor(R.color.color_sport_text_continue))
                    viewBinding.btnSquareDance.setBackgroundResource(R.drawable.sports_btn_bg_gold)
                } else {
                    viewBinding.btnSquareDance.text = "去锻炼"
                    viewBinding.btnSquareDance.setTextColor(viewBinding.btnSquareDance.resources.getColor(R.color.color_sport_text))
                    viewBinding.btnSquareDance.setBackgroundResource(R.drawable.sports_btn_bg)
                }
            }
        }
    }
}

/**
 * Shows each item layout whose setting flag is true and hides the rest. A null settings object
 * leaves all visibility unchanged.
 */
fun SportsFragment.updateItemUi(mSettings: SportsSetting?, viewBinding: FragmentSportsBinding) {
    if(mSettings != null){
        // At least one flag must be set for the per-item branch; with all six false every layout
        // is shown instead, so the screen is never left empty.
        if (mSettings.running || mSettings.housWork  || mSettings.yugao || mSettings.taiji || mSettings.badminton || mSettings.squaredance){
            // 根据勾选状态显示或隐藏
            if (mSettings.running) {
                viewBinding.clRunning.visibility = View.VISIBLE
            } else {
                viewBinding.clRunning.visibility = View.GONE
            }
            if (mSettings.housWork) {
                viewBinding.clHousework.visibility = View.VISIBLE
            } else {
                viewBinding.clHousework.visibility = View.GONE
            }
            if (mSettings.yugao) {
                viewBinding.clYoga.visibility = View.VISIBLE
            } else {
                viewBinding.clYoga.visibility = View.GONE
            }
            if (mSettings.taiji) {
                viewBinding.clTaiji.visibility = View.VISIBLE
            } else {
                viewBinding.clTaiji.visibility = View.GONE
            }
            if (mSettings.badminton) {
                viewBinding.clBadminton.visibility = View.VISIBLE
            } else {
                viewBinding.clBadminton.visibility = View.GONE
            }
            if (mSettings.squaredance) {
                viewBinding.clSquareDance.visibility = View.VISIBLE
            } else {
                viewBinding.clSquareDance.visibility = View.GONE
            }
        }else{
            // 如果没有勾选任何按钮，则显示所有布局
            viewBinding.clRunning.visibility = View.VISIBLE
            viewBinding.clHousework.visibility = View.VISIBLE
            viewBinding.clYoga.visibility = View.VISIBLE
            viewBinding.clTaiji.visibility = View.VISIBLE
            viewBinding.clBadminton.visibility = View.VISIBLE
            viewBinding.clSquareDance.visibility = View.VISIBLE
        }
    }
}

/**
 * Refreshes the whole screen from the database in one pass; the database is read on whatever
 * thread calls this.
 */
fun SportsFragment.updateUIByDB(viewBinding: FragmentSportsBinding) {
    val today = currentDateInfo()
    updateFMBtn(today, viewBinding)
    val todayInfo = currentDayTimeAndCalorie(today)
    // The total is shown as the raw number of time units, not through formatSportsTime.
    viewBinding.tvSportTime.text = todayInfo.first.toString()
    viewBinding.tvSportConsume.text = formatCalorie(todayInfo.second)

    val mDatas = day7DateInfo()
    val info = day7TimeAndCalorie(mDatas)
    viewBinding.tvSportTime7.text = info.first.toString()
    viewBinding.tvSportConsume7.text = formatCalorie(info.second)

    // The rice count is based on today's calories only, not the seven-day total.
    eatRice(todayInfo.second, viewBinding)
}
