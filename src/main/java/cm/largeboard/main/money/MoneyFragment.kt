/*
 * A fragment drives a coin-earning screen made of an animated header, a list of tasks and a WeChat
 * bind area. It builds the views first, then registers listeners on the task, account and bind
 * managers, whose callbacks write straight into the view binding. A tapped task goes through
 * taskOnClick, where type 5 also needs a rewarded video. A finished task goes to GoldReceiver, and
 * on success the task list is either refreshed or stopped. The isRequestDataFailed flag carries a
 * sign-state change over to the next onResume, where it triggers a reload.
 */
package cm.largeboard.main.money

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cm.largeboard.R
import cm.largeboard.bean.TaskBean
import app.core.MyFactory
import cm.largeboard.core.account.IAccountListener
import cm.largeboard.core.account.IAccountMgr
import cm.largeboard.core.bind.IBindMgr
import cm.largeboard.core.bind.IBindListener
import charge.GoldReceiver
import cm.largeboard.core.charge.Type
import app.reward.RewardAd
import app.task.TaskMgr
import app.task.TaskListener
import app.ui.binding.MoneyBinding
import cm.largeboard.main.money.alert.NewUserAlert
import cm.largeboard.main.money.alert.TaskAlert
import cm.largeboard.main.setting.BindWechatActivity
import cm.largeboard.main.setting.SettingMoneyActivity
import app.tracking.CashTracker
import app.ui.dpToPxInt
import cm.lib.utils.getResString
import app.ui.showToast
import app.ui.setVisibleIf
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.model.base.base.BaseFragment

class MoneyFragment : BaseFragment<MoneyBinding>() {

    private val taskMgr: TaskMgr by lazy(MoneyFragmentTaskMgrClosure2)
    private val accountMgr by lazy { MyFactory.sInstance.createInstance(IAccountMgr::class.java) }
    private val taskAdapter by lazy { TaskAdapter() }
    /**
     * Set only by onSignedChanged; onResume clears it, re-enables auto tasks and fetches the
     * balance again.
     */
    private var isRequestDataFailed = false

    override fun initViewBinding(inflater: LayoutInflater) = MoneyBinding.inflate(inflater)

    override fun init() {
        initView()
        initListener()
    }

    private fun initListener() {
        taskMgr.addListener(this, object : TaskListener {
            override fun onTasksLoaded(tasks: List<TaskBean>) {
                taskAdapter.updateTasks(tasks)
            }

            override fun onTaskClicked(task: TaskBean) {
                val needTake = task.isNeedTake()
                viewBinding.moneyHeader.apply {
                    // Set the target count based on task prize
                    targetCount = task.task_prize?.toIntOrNull() ?: 500

                    // Start/stop the header animation based on whether the task can be taken
                    if (needTake) {
                        // Set the current count based on task prize available
                        countNum = task.task_prize_available ?: 0
                        // The animation starts only while the header's count is below the target,
                        // e.g. prize "800" with 300 available starts it, while 800 available does
                        // not.
                        if (count < targetCount) {
                            start()
                        }
                    } else {
                        countNum = 0
                        stop()
                    }

                    // Set the clickability of the header
                    setCanClick(needTake)
                }

                // The rotating gold tip text is shown only when the clicked task cannot be taken.
                viewBinding.popupTextView.setVisibleIf(!needTake)
            }

            override fun onSignedChanged(isSigned: Boolean) {
                // Nothing reloads here; the reload waits for the next onResume.
                isRequestDataFailed = true
            }

            override fun onTaskFinished(bean: TaskBean) {
                val type = Type.TASK
                val subType = bean.coin_subtype ?: 0
                // A missing subtype or id is sent as 0; the callback only acts when isSuccess is
                // true.
                GoldReceiver.getInstance().receiveGold(this@MoneyFragment, type, subType, 0, bean.id ?: 0) { isSuccess, coin, tip ->
                    if (isSuccess) {
                        bean.coin_subtype?.let { subtype ->
                            CashTracker.trackTaskTip(subtype, bean.use_times?.plus(1))
                        }
                        "恭喜获得${coin}金币".showToast()
                        // Subtype 1 is the header task that the do-work button claims with
                        // setCurrentTask(1), so after it pays out the list reloads and another
                        // task is offered; any other subtype halts tasks.
                        if (bean.coin_subtype == 1) {
                            taskMgr.refreshTasks()
                            showRandomTaskDialog()
                        } else {
                            taskMgr.stopTasks()
                        }
                    }
                }
            }
        })
        // Called after the listener is registered, and called again from onResume when the flag is
        // set.
        taskMgr.setAutoEnabled(true)
        accountMgr.addListener(this, object : IAccountListener {
            override fun onUserUpdated(coin: Long, money: String) {
                // The Long coin total is narrowed to Int, so values above Int.MAX_VALUE wrap
                // around.
                viewBinding.moneyHeader.totalCoin = coin.toInt()
            }

            override fun onBindChanged(bindName: String?, avatarUrl: String?) {
                // A null or empty bind name falls back to the unlogin string, and an empty avatar
                // URL falls back to the default drawable.
                viewBinding.wechatBindText.text = if (bindName == null || bindName.isEmpty()) getResString(R.string.unlogin) else bindName
                if (avatarUrl == null || avatarUrl.isEmpty()) {
                    viewBinding.wechatImage.setImageResource(R.drawable.touxiang)
                } else {
                    // Glide.with(fragment) ties the load to this fragment's lifecycle, so it is
                    // cancelled when the fragment stops.
                    Glide.with(this@MoneyFragment)
                        .load(avatarUrl)
                        .dontAnimate()
                        .circleCrop()
                        .into(viewBinding.wechatImage)
                }
            }
        })
        // The first balance fetch; it runs again whenever the bind manager reports a loaded
        // reward.
        accountMgr.asyncGetAccountAddBalance()
        MyFactory.sInstance.createInstance(IBindMgr::class.java).addListener(this, object:
            IBindListener {
            override fun onRewardLoaded(rewardType: Int) {
                accountMgr.asyncGetAccountAddBalance()
            }
        })
    }

    private fun initView() {
        val scrollView = viewBinding.scrollView
        // Posting defers the sizing until after layout, when measuredHeight holds real values.
        // With root 2000px, header 600px and 10dp = 30px, the peek height is 1430px and the sheet
        // height is 1600px.
        scrollView.post {
            val params = scrollView.layoutParams as CoordinatorLayout.LayoutParams
            // The behavior may be absent, in which case only the sheet height is set.
            val behavior = params.behavior as BottomSheetBehavior<View?>?
            viewBinding.run {
                if (behavior != null) {
                    behavior.peekHeight = root.measuredHeight - moneyHeader.measuredHeight + dpToPxInt(10)
                }
                params.height = (root.measuredHeight * 0.8f).toInt()
            }
        }

        viewBinding.run {
            val strings = resources.getStringArray(R.array.array_gold_tip)
            popupTextView.setArray(strings)
            popupTextView.start()

            settingIcon.setOnClickListener { context?.let { SettingMoneyActivity.start(it) } }
            wechatImage.setOnClickListener { startToBindPage() }
            wechatBindText.setOnClickListener { startToBindPage() }

            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = taskAdapter
            }
            taskAdapter.setOnTaskClickListener { taskOnClick(it) }

            moneyHeader.apply {
                setOnCashBarClickListener { WithdrawActivity.start(context) }
                setOnDoWorkClickListener {
                    // A full header claims task 1, resets the count and logs the next task's
                    // use_times (0 if there is none); otherwise a random task dialog is shown
                    // instead.
                    if (count >= targetCount) {
                        taskMgr.setCurrentTask(1)
                        countNum = 0
                        CashTracker.trackTaskGetClick(taskMgr.getNextTask()?.use_times ?: 0)
                    } else {
                        showRandomTaskDialog()
                    }
                }
            }
        }
    }

    private fun taskOnClick(taskBean: TaskBean) {
        // A task with no coin_subtype is ignored, so it is neither tracked nor given a status.
        val type = taskBean.coin_subtype ?: return
        CashTracker.trackTaskClick(type)
        taskMgr.setTaskStatus(type)
        // Type 5 tasks are unlocked by watching a reward video
        if (type == 5) {
            // The task becomes current only if the video reports a granted reward; closing it
            // early leaves things unchanged.
            MyFactory.sInstance.createInstance(RewardAd::class.java).showReward(activity as AppCompatActivity, "page_ad_reward_video", "reward_click", "task", true) { isRewarded ->
                if (isRewarded) taskMgr.setCurrentTask(type)
            }
        }
    }

    fun showRandomTaskDialog() {
        val task = taskMgr.getCurrentTask() ?: return
        // The first callback opens a fresh dialog for whatever task is current then, and the
        // second runs the normal click path for this task.
        TaskAlert(activity as AppCompatActivity, task, { showRandomTaskDialog() }, { taskOnClick(task) }).show()
    }

    private fun startToBindPage() {
        // An already bound account does nothing, so no click is tracked.
        if (accountMgr.isBindWeChat()) return
        CashTracker.trackCashOutClick()
        context?.let { BindWechatActivity.start(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The header and tip animations are stopped together with their views.
        viewBinding.moneyHeader.stop()
        viewBinding.popupTextView.stop()
    }

    override fun onResume() {
        super.onResume()
        // Tasks reload only when task 1 is done and the header reports completion.
        if (taskMgr.isTaskDone(1) && viewBinding.moneyHeader.isCompleted()) {
            taskMgr.refreshTasks()
        }
        if (isRequestDataFailed) {
            isRequestDataFailed = false
            taskMgr.setAutoEnabled(true)
            accountMgr.asyncGetAccountAddBalance()
        }

        // The new-user reward is requested on every resume until the account reports it taken, and
        // the alert appears only on success.
        if (!accountMgr.isTakeNewerRed()) {
            GoldReceiver.getInstance().receiveGold(this, Type.NEW_USER_TYPE, 3, 0, 0) { isSuccess, coin, tip ->
                if (isSuccess) {
                    NewUserAlert(activity as AppCompatActivity).show()
                }
            }
        }
    }

}
