/*
 * Shows the player's current brain strength and a countdown, and opens the pre-question screen
 * when a round may start. init builds the view, shows zero defaults and registers a listener on
 * the BrainManager. onResume asks that manager to refresh power, and its onPowerUpdated callback
 * fills in the strength and restarts the countdown. When the countdown ends and power is not full,
 * a new 60-second run starts and power is refreshed again. The start button's visibility follows
 * the manager's enough-power checks.
 */
package com.alvaza.brain.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import cm.lib.utils.Bus
import cm.lib.utils.navigationActivity
import cm.logic.utils.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvaza.brain.R
import com.alvaza.brain.bean.BrainPowerBean
import app.config3.BrainFactory
import app.brain.listener.BrainListener
import app.brain.listener.BrainManager
import app.ui.binding2.FragmentBrainBinding
import app.brain.util.TimeFormatter
import com.alvaza.brain.view.CountDownView
import app.recycler.adapter.BaseLazyFragment
import app.common.ViewUtils

/**
 * 大脑页面
 *
 */
@Route(path = "/brain/BrainFragment")
class BrainFragment : BaseLazyFragment<FragmentBrainBinding>() {

    /**
     * Created from the factory when the fragment is constructed; the timer callback, the start
     * button and onResume all query it.
     */
    private val powerMgr: BrainManager =
        BrainFactory.sInstance.createInstance(BrainManager::class.java)

    /**
     * 更新当前大脑状态的倒计时
     */
    private fun changeCurrentCountdown(countdown: Int) {
        // The start value is written first so that the run started next uses it; each call starts
        // a run from the given number.
        viewBinding.physicalPowerCountDown.startValue = countdown
        viewBinding.physicalPowerCountDown.startCountDown()
    }

    /**
     * 更新当前大脑状态的体力值
     */
    private fun changeCurrentPhysicalPower(physicalPower: Int) {
        viewBinding.currentPhysicalPower.text =
            String.format(getString(R.string.ranking_list_current_physical_power), physicalPower)
    }

    /**
     * 初始化默认值
     */
    private fun initDefaultValue() {
        // Runs after initView, so the timer listener installed there is already in place when this
        // zero countdown starts.
        changeCurrentPhysicalPower(0)
        changeCurrentCountdown(0)
    }

    private fun initListener() {
        viewBinding.apply {
            ivSetting.setOnClickListener { navigationActivity("/app/SettingActivity") }
            tvFontSize.setOnClickListener { Bus.postEvent("event_type_show_font_size_dialog") }
        }
        powerMgr.addListener(this, object : BrainListener {
            override fun onEnoughPowerChecked(hasEnoughPower: Boolean) {
                if (hasEnoughPower) {
                    // The entry is visible while there is strength for a round and gone otherwise.
                    viewBinding.ibStart.visibility = View.VISIBLE
                } else {
                    viewBinding.ibStart.visibility = View.GONE
                }
            }

            override fun onPowerUpdated(mBrainPower: BrainPowerBean) {
                changeCurrentPhysicalPower(mBrainPower.cur_strength)
                // The update must carry a countdown; a null value throws here.
                changeCurrentCountdown(mBrainPower.countdown!!)
            }
        })
    }

    override fun init() {
        super.init()
        initView()
        initDefaultValue()
        initListener()
    }

    private fun initView() {
        val binding = viewBinding
        binding.tvTitle.text = resources.getString(R.string.brain_title)
        // The timer is bound to the view's lifecycle owner rather than to the fragment itself.
        binding.physicalPowerCountDown.addLifecycleListener(viewLifecycleOwner)
        binding.physicalPowerCountDown.onTimerChangeListener = object :
            CountDownView.OnTimerChangeListener {
            override fun onCountDownEnd() {
                // The timer restarts only when the manager reports power is not full; otherwise the
                // display stays at zero.
                if (!powerMgr.isPowerFull()) {
                    // restart with a 60-second countdown
                    changeCurrentCountdown(60)
                    // After a new 60-second countdown starts, power is fetched again so the
                    // manager can recompute it.
                    powerMgr.refreshPower()
                }
            }

            override fun onCountChanged(count: Int) {
                // Each tick replaces the text with the remaining count formatted as a clock.
                binding.physicalPowerCountDown.text = TimeFormatter.formatClock(count.toLong())
            }

        }

        binding.ibStart.setOnClickListener {
            // Entry needs both enough power and an attached activity; otherwise only the hint
            // toast appears.
            if (powerMgr.hasEnoughPower && activity != null) {
                startActivity(Intent(context, EnterPageBrainActivity::class.java))
            } else {
                ToastUtils.show(R.string.answer_challenge_hyposthenia_hint)
            }
        }
    }

    /**
     * Nothing is loaded here; power data arrives through refreshPower in onResume.
     */
    override fun loadData() {}

    override fun initViewBinding(inflater: LayoutInflater): FragmentBrainBinding {
        return FragmentBrainBinding.inflate(inflater)
    }

    override fun fontSizeChange() {
        super.fontSizeChange()
        val binding = viewBinding
        // Reapplies the dimension-based sizes of the countdown and strength texts after the base
        // font handling.
        ViewUtils.setTextSizeFromResource(binding.physicalPowerCountDown, R.dimen.text_size_rank_count_down)
        ViewUtils.setTextSizeFromResource(binding.currentPhysicalPower, R.dimen.text_size_rank_power)
    }

    override fun onResume() {
        super.onResume()
        // Power is fetched again on every resume, including the return from the question flow.
        powerMgr.refreshPower()
    }
}
