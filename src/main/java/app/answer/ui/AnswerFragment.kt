/*
 * Screen showing the user's current physical power, a countdown to the next refresh, and a button
 * that starts a challenge when the ChallengeManager reports enough power. init wires the views,
 * shows 0 power with a zero countdown, then subscribes to PhysicalListener updates, which rewrite
 * the power text and restart the countdown. onResume asks the manager to refresh. When the
 * countdown finishes and power is not full, CountDownListener restarts it at 60 seconds and
 * refreshes again, so this repeats until the manager reports full power.
 */
package app.answer.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import app.analytics.DateUtils2
import app.answer.listener.ChallengeManager
import app.answer.listener.PhysicalListener
import app.binding2.FragmentAnswerBinding
import app.common.ViewUtils
import app.recycler.adapter.BaseLazyFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvaza.answer.R
import com.alvaza.answer.bean.PhysicalBean
import com.alvaza.answer.bean.StrengthBean
import com.alvaza.answer.ui.EnterPageQuestionActivity
import com.alvaza.answer.view.CountDownView
import cm.lib.utils.Bus
import cm.lib.utils.navigationActivity
import cm.lib.utils.setInvisible
import cm.lib.utils.visible
import cm.logic.utils.ToastUtils
import answer.core.AnswerFactory

@Route(path = "/answer/AnswerFragment")
class AnswerFragment : BaseLazyFragment<FragmentAnswerBinding>() {
    /**
     * Obtained from AnswerFactory when the fragment is constructed; CountDownListener reaches it
     * through the fragment reference.
     */
    val challengeManager: ChallengeManager =
        AnswerFactory.sInstance
            .createInstance(ChallengeManager::class.java)


    override fun initViewBinding(inflater: LayoutInflater): FragmentAnswerBinding {
        return FragmentAnswerBinding.inflate(inflater)
    }

    override fun loadData() {

    }

    override fun fontSizeChange() {
        super.fontSizeChange()
        // Reapplies the two text sizes from dimension resources after the base class has handled
        // the change.
        ViewUtils.setTextSizeFromResource(viewBinding.physicalPowerCountDown, R.dimen.text_size_rank_count_down)
        ViewUtils.setTextSizeFromResource(viewBinding.currentPhysicalPower, R.dimen.text_size_rank_power)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so power is requested again each time the fragment comes back to
        // the foreground.
        challengeManager.refreshPhysicalPower()
    }

    override fun init() {
        super.init()
        initView()
        initPowerDisplay()
        bindListeners()
    }

    private fun initView() {
        viewBinding.tvTitle.text = resources.getString(R.string.answer_title)
        viewBinding.physicalPowerCountDown.bindLifecycle(viewLifecycleOwner)
        viewBinding.physicalPowerCountDown.setOnTimerChangeListener(CountDownListener(viewBinding, this))
        viewBinding.startChallenge.setOnClickListener(::onChallengeClick)
    }

    /**
     * Nested rather than inner, so it receives the binding and the fragment explicitly; it renders
     * each tick and decides on finish whether to restart.
     */
    class CountDownListener(
        private val binding: FragmentAnswerBinding,
        private val fragment: AnswerFragment
    ) : CountDownView.OnTimerChangeListener {
        override fun onTick(seconds: Int) {
            binding.physicalPowerCountDown.text = DateUtils2.formatDuration(seconds.toLong())

        }

        override fun onFinish() {
            // When power is already full the countdown stays stopped; otherwise it restarts at 60
            // seconds and power is requested again.
            if (fragment.challengeManager.isPowerFull().not()) {
                fragment.updateCountDown(60)
                fragment.challengeManager.refreshPhysicalPower()
            }
        }
    }

    private fun updateCountDown(seconds: Int) {
        // Sets the start value, then starts the timer; initPowerDisplay calls this with 0 before
        // any data arrives.
        viewBinding.physicalPowerCountDown.startValue = seconds
        viewBinding.physicalPowerCountDown.start()
    }

    private fun updatePhysicalPower(power: Int) {
        // Inserts power into the ranking_list_current_physical_power format string.
        viewBinding.currentPhysicalPower.text =
            String.format(getString(R.string.ranking_list_current_physical_power), power)
    }

    private fun initPowerDisplay() {
        updatePhysicalPower(0)
        updateCountDown(0)
    }

    private fun bindListeners() {
        viewBinding.ivSetting.setOnClickListener(::onSettingsClick)
        viewBinding.tvFontSize.setOnClickListener(::onFontSizeClick)
        // Registers with this fragment as owner; both update callbacks set the power text and
        // restart the countdown from the value carried in the received bean.
        challengeManager.addListener(this, object : PhysicalListener {
            override fun onPhysicalUpdated(physical: PhysicalBean) {
                updatePhysicalPower(physical.physicalStrength)
                updateCountDown(physical.physical_time!!)
            }

            override fun onStrengthUpdated(physical: StrengthBean) {
                super.onStrengthUpdated(physical)
                updatePhysicalPower(physical.cur_strength)
                updateCountDown(physical.countdown!!)
            }

            // hasEnoughPower is ignored; any call switches the view to the consume-strength state.
            override fun onEnoughPowerChecked(hasEnoughPower: Boolean) {
                viewBinding.consumeStrength.visible()
                viewBinding.videoAd.setInvisible(true)
            }
        })
    }

    private fun onSettingsClick(view: View) {
        navigationActivity("/app/SettingActivity")
    }

    private fun onFontSizeClick(view: View) {
        Bus.postEvent("event_type_show_font_size_dialog")
    }

    private fun onChallengeClick(view: View) {
        // Opens EnterPageQuestionActivity only while the fragment is attached to an activity, and
        // does nothing otherwise; without enough power a hint toast is shown instead.
        if (challengeManager.hasEnoughPower()) {
            activity?.let {
                val intent = Intent(context, EnterPageQuestionActivity::class.java)
                startActivity(intent)
            }
        } else {
            ToastUtils.show(R.string.answer_challenge_hyposthenia_hint)
        }
    }
}
