/*
 * Times one sport's workout: timerUtils reports elapsed seconds, each report goes to hotUtils, and
 * the time and calorie totals are redrawn from hotUtils. Both helpers are lifecycle observers,
 * added first in init.
 */
package com.alvaza.sport.ui

import android.view.LayoutInflater
import app.sport.databinding.ActivitySportsDetailBinding
import com.alvaza.sport.ui.ext.SportsCalculateHotUtils
import com.alvaza.sport.ui.ext.SportsTimerUtils
import com.alvaza.sport.ui.ext.formatCalorie
import com.alvaza.sport.ui.ext.formatSportsTime
import com.model.base.base.BaseActivity

/**
 * 运动详情: the timed workout of one sport; the time run is added to today's record when the
 * screen closes.
 */
class SportsDetailActivity : BaseActivity<ActivitySportsDetailBinding>() {
    val hotUtils = SportsCalculateHotUtils(this)
    /**
     * Runs on each timer report: the new seconds go to hotUtils first, so showTotals reads totals
     * that include them.
     */
    val timerUtils = SportsTimerUtils { second ->
        hotUtils.setNewAddTime(second)
        showTotals()
    }

    override fun initViewBinding(inflater: LayoutInflater): ActivitySportsDetailBinding {
        return ActivitySportsDetailBinding.inflate(inflater)
    }

    override fun init() {
        lifecycle.addObserver(hotUtils)
        lifecycle.addObserver(timerUtils)
        viewBinding.tvTitle.text = intent.getStringExtra("titel")
        viewBinding.tvTypeDesc.text = intent.getStringExtra("desc")
        viewBinding.tvToggleDesc.text = "开始"
        viewBinding.ibToggle.setOnClickListener {
            // State 1 counts as running: a tap then pauses and the label offers 继续; any other
            // state starts the timer and the label offers 暂停.
            if (timerUtils.mSportsTimer.getState() == 1) {
                timerUtils.stopTime()
                viewBinding.tvToggleDesc.text = "继续"
            } else {
                timerUtils.startTime()
                viewBinding.tvToggleDesc.text = "暂停"
            }
        }
        viewBinding.ivClose.setOnClickListener { finish() }
    }

    override fun onStart() {
        super.onStart()
        // Totals are drawn on each start, before any tick.
        showTotals()
    }

    private fun showTotals() {
        viewBinding.tvTime.text = formatSportsTime(hotUtils.totalTime())
        viewBinding.tvCalorie.text = formatCalorie(hotUtils.getTotalCalorie())
    }
}
