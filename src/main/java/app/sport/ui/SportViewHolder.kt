/*
 * Fills one list item showing a single day's exercise. Each entry of the record's sport list
 * drives one fixed row of the item layout. A row is shown with its formatted time and whole-number
 * calories when it has positive time, and hidden otherwise. The day's totals and title then fill
 * the header fields, and SportsAdapter creates these holders and calls bind for each position.
 */
package app.sport.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.sport.databinding.ItemSportRecordBinding

import com.alvaza.sport.ui.ext.formatSportsTime

/**
 * Holds the generated binding so bind can reach every row's views without lookups.
 */
class SportViewHolder(val viewBinding: ItemSportRecordBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Crashes when mSportsInfos, totalTime or totalCalorie is null; title may be null.
     */
    fun bind(mBeans: SportsRecordData) {
        // Each position in the list belongs to a fixed sport row of the layout
        mBeans.mSportsInfos!!.forEachIndexed { index, sport ->
            when (index) {
                // Index 0 fills the running row; a totalTime of zero or below hides it with GONE
                // so it takes no space.
                0 -> {
                    if (sport.totalTime > 0) {
                        viewBinding.clRunning.visibility = View.VISIBLE
                        viewBinding.tvRunningTime.text = formatSportsTime(sport.totalTime)
                        // toInt truncates the fraction, so 12.9 calories displays as 12.
                        viewBinding.tvRunningCalorie.text = sport.totalCalorie.toInt().toString()
                    } else {
                        viewBinding.clRunning.visibility = View.GONE
                    }
                }
                // Index 1 fills the clHouswork row under the same rule.
                1 -> {
                    if (sport.totalTime > 0) {
                        viewBinding.clHouswork.visibility = View.VISIBLE
                        viewBinding.tvHousworkTime.text = formatSportsTime(sport.totalTime)
                        viewBinding.tvHousworkCalorie.text = sport.totalCalorie.toInt().toString()
                    } else {
                        viewBinding.clHouswork.visibility = View.GONE
                    }
                }
                // Index 2 fills the yoga row, whose text views are tvYagoTime and tvYagoCalorie.
                2 -> {
                    if (sport.totalTime > 0) {
                        viewBinding.clYoga.visibility = View.VISIBLE
                        viewBinding.tvYagoTime.text = formatSportsTime(sport.totalTime)
                        viewBinding.tvYagoCalorie.text = sport.totalCalorie.toInt().toString()
                    } else {
                        viewBinding.clYoga.visibility = View.GONE
                    }
                }
                // Index 3 is taiji, 4 badminton and 5 square dance, all under the same rule;
                // entries past index 5 match no branch and are ignored.
                3 -> {
                    if (sport.totalTime > 0) {
                        viewBinding.clTaiji.visibility = View.VISIBLE
                        viewBinding.tvTaijiTime.text = formatSportsTime(sport.totalTime)
                        viewBinding.tvTaijiCalorie.text = sport.totalCalorie.toInt().toString()
                    } else {
                        viewBinding.clTaiji.visibility = View.GONE
                    }
                }
                4 -> {
                    if (sport.totalTime > 0) {
                        viewBinding.clBadminton.visibility = View.VISIBLE
                        viewBinding.tvBadmintonTime.text = formatSportsTime(sport.totalTime)
                        viewBinding.tvBadmintonCalorie.text = sport.totalCalorie.toInt().toString()
                    } else {
                        viewBinding.clBadminton.visibility = View.GONE
                    }
                }
                5 -> {
                    if (sport.totalTime > 0) {
                        viewBinding.clSquareDance.visibility = View.VISIBLE
                        viewBinding.tvSquareDanceTime.text = formatSportsTime(sport.totalTime)
                        viewBinding.tvSquareDanceCalorie.text = sport.totalCalorie.toInt().toString()
                    } else {
                        viewBinding.clSquareDance.visibility = View.GONE
                    }
                }
            }
        }
        // Totals come from mBeans as given rather than being summed from the rows, so hidden rows
        // do not change them.
        viewBinding.tvTotalTime.text = formatSportsTime(mBeans.totalTime!!)
        viewBinding.tvTotalCalorie.text = mBeans.totalCalorie!!.toInt().toString()
        viewBinding.tvDate.text = mBeans.title
    }
}
