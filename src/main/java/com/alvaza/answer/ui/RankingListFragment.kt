/*
 * Shows the idiom challenge screen's current power and the countdown to the next refill, driven by
 * a ChallengeManager obtained from AnswerFactory. init builds the views, resets the display to
 * zero and registers a listener whose power and strength updates rewrite the label and restart the
 * countdown. onResume asks the manager to refresh, and the results arrive through that listener. A
 * nested timer listener formats each tick and, when a cycle ends with power not full, restarts the
 * countdown and refreshes again. Tapping start opens the challenge only when the manager reports
 * enough power.
 */
package com.alvaza.answer.ui

import android.view.LayoutInflater
import cm.lib.utils.Bus
import cm.lib.utils.navigationActivity
import cm.lib.utils.setInvisible
import cm.lib.utils.visible
import cm.logic.utils.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvaza.answer.R
import com.alvaza.answer.bean.PhysicalBean
import com.alvaza.answer.bean.StrengthBean
import answer.core.AnswerFactory
import app.answer.listener.ChallengeManager
import app.answer.listener.PhysicalListener
import app.binding2.FragmentIdiomBinding
import app.analytics.DateUtils2
import com.alvaza.answer.view.CountDownView
import app.recycler.adapter.BaseLazyFragment
import app.common.ViewUtils

@Route(path = "/idiom/IdiomFragment")
class RankingListFragment : BaseLazyFragment<FragmentIdiomBinding>() {
    /**
     * Created once per fragment; the nested countdown listener also reaches it through its
     * fragment reference.
     */
    private val physicalMgr: ChallengeManager =
        AnswerFactory.sInstance.createInstance(ChallengeManager::class.java)

    override fun initViewBinding(inflater: LayoutInflater): FragmentIdiomBinding {
        return FragmentIdiomBinding.inflate(inflater)
    }

    override fun fontSizeChange() {
        super.fontSizeChange()
        // Reapplies both dimension resources so these two labels follow a font size change after
        // the base class handles it.
        ViewUtils.setTextSizeFromResource(viewBinding.physicalPowerCountDown, R.dimen.text_size_rank_count_down)
        ViewUtils.setTextSizeFromResource(viewBinding.currentPhysicalPower, R.dimen.text_size_rank_power)
    }

    override fun onResume() {
        super.onResume()
        // Requests new power data each time the screen returns; results reach the UI through the
        // listener registered in initListener.
        physicalMgr.refreshIdiomPhysicalPower()
    }

    override fun init() {
        super.init()
        initView()
        // Runs after initView, so the countdown already has its tick listener when
        // initDefaultValue starts it at zero.
        initDefaultValue()
        initListener()
    }

    override fun loadData() {
    }

    private fun changeCurrentCountdown(currentCountDown: Int) {
        // startValue must be set before start so the run begins at the new number of seconds.
        viewBinding.physicalPowerCountDown.startValue = currentCountDown
        viewBinding.physicalPowerCountDown.start()
    }

    private fun changeCurrentPhysicalPower(currentValue: Int) {
        // The resource string is used as a format pattern, so a currentValue of 5 is substituted
        // into its placeholder.
        viewBinding.currentPhysicalPower.text =
            getString(R.string.ranking_list_current_physical_power).format(currentValue)
    }

    private fun initDefaultValue() {
        changeCurrentPhysicalPower(0)
        changeCurrentCountdown(0)
    }

    private fun initListener() {
        viewBinding.ivSetting.setOnClickListener {
            navigationActivity("/app/SettingActivity")
        }
        viewBinding.tvFontSize.setOnClickListener {
            Bus.postEvent("event_type_show_font_size_dialog")
        }
        physicalMgr.addListener(this, object : PhysicalListener {
            override fun onEnoughPowerChecked(hasEnoughPower: Boolean) {
                viewBinding.consumeStrength.visible()
                viewBinding.videoAd.setInvisible(true)
            }

            override fun onPhysicalUpdated(physical: PhysicalBean) {
                changeCurrentPhysicalPower(physical.physicalStrength)
                // Both update callbacks use the not-null assertion on the countdown field, so a
                // null value throws here.
                changeCurrentCountdown(physical.physical_time!!)
            }

            override fun onStrengthUpdated(physical: StrengthBean) {
                super.onStrengthUpdated(physical)
                changeCurrentPhysicalPower(physical.cur_strength)
                changeCurrentCountdown(physical.countdown!!)
            }
        })
    }

    private fun initView() {
        viewBinding.apply {
            tvTitle.text = resources.getString(R.string.idiom_title)
            // Binds the timer to the view's lifecycle, which can end before the fragment's own
            // lifecycle does.
            physicalPowerCountDown.bindLifecycle(viewLifecycleOwner)
            physicalPowerCountDown.setOnTimerChangeListener(
                RankingCountDownListener(
                    this,
                    this@RankingListFragment
                )
            )
            startChallenge.setOnClickListener {
                if (physicalMgr.hasEnoughPower()) {
                    // If the fragment is detached, activity is null, and the tap opens nothing and
                    // shows no toast.
                    activity?.apply {
                        AnswerChallengeActivity.startChallengeActivity(this)
                    }
                } else {
                    ToastUtils.show(R.string.answer_challenge_hyposthenia_hint)
                }
            }
        }
    }

    private class RankingCountDownListener(
        private val binding: FragmentIdiomBinding,
        private val fragment: RankingListFragment
    ) : CountDownView.OnTimerChangeListener {

        // When the countdown ends and power is not yet full, restart a 60 second cycle
        override fun onFinish() {
            if (!fragment.physicalMgr.isPowerFull()) {
                // For example, if the manager reports power is not full, the countdown restarts at
                // 60 seconds before a refresh is requested.
                fragment.changeCurrentCountdown(60)
                fragment.physicalMgr.refreshIdiomPhysicalPower()
            }
        }

        override fun onTick(seconds: Int) {
            // Each tick's seconds are widened to Long for formatDuration, and the result replaces
            // the view's text.
            binding.physicalPowerCountDown.setText(DateUtils2.formatDuration(seconds.toLong()))
        }
    }
}
