/*
 * Shows the withdrawal screen: a three-column grid of withdrawal options loaded through
 * WithdrawMgr, the coin balance and its money value from IAccountMgr, and buttons for rules,
 * records and withdrawing. init wires the views, registers listeners on both managers with this
 * activity, then asks the account manager to load the balance. The chosen option lives in
 * currentWithdrawBean. It is set to the first item of each loaded list and changed by taps in the
 * adapter, which redraws the highlight. A withdraw tap checks the coin balance against that option
 * before handing it to WithdrawMgr.showWithdraw. The result comes back through onWithdrawResult,
 * which picks a toast and alert.
 */
package cm.largeboard.main.money

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.adapter.DataListAdapter
import cm.largeboard.R
import cm.largeboard.bean.MineWithdrawBean
import app.core.MyFactory
import cm.largeboard.core.account.IAccountListener
import cm.largeboard.core.account.IAccountMgr
import app.withdraw.WithdrawListener
import app.withdraw.WithdrawMgr
import app.ui.binding.ActivityWithdrawBinding
import app.ui.binding.ItemWithdrawListBinding
import cm.largeboard.main.money.alert.GoldShortAlert
import cm.largeboard.main.money.alert.WithdrawFailAlert
import cm.largeboard.main.money.alert.WithdrawRuleAlert
import cm.largeboard.main.money.alert.WithdrawSuccessAlert
import app.tracking.CashTracker
import app.common.util.StatusBarUtils
import app.ui.getColor2
import app.ui.getString2
import app.ui.setVisibleIf
import app.ui.showToast
import com.model.base.base.BaseActivity

class WithdrawActivity : BaseActivity<ActivityWithdrawBinding>() {

    /**
     * Option the user has picked. It is null until a list loads; while null, onWithdrawClick
     * compares the balance against 0 coins and sends nothing to the manager.
     */
    private var currentWithdrawBean: MineWithdrawBean? = null
    private val mWithdrawMgr: WithdrawMgr = MyFactory.sInstance.createInstance(WithdrawMgr::class.java)
    private val accountMgr: IAccountMgr = MyFactory.sInstance.createInstance(IAccountMgr::class.java)
    /**
     * Inner class instance, so its binding code can read and replace currentWithdrawBean directly.
     */
    private val withdrawAdapter by lazy {
        WithdrawAdapter()
    }

    override fun initViewBinding(inflater: LayoutInflater): ActivityWithdrawBinding {
        return ActivityWithdrawBinding.inflate(inflater)
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK is added only for non-activity contexts, since Android refuses to
         * start an activity from such a context without a new task.
         */
        fun start(context: android.content.Context) {
            val intent = android.content.Intent(context, WithdrawActivity::class.java)
            if (context !is android.app.Activity) {
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun init() {
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.setLightStatusBar(this, false)
        viewBinding.viewToolbar.setOnRightClickListener(this::onRuleClick)
        viewBinding.viewRecycler.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = withdrawAdapter
        }
        viewBinding.tvWithdrawRecord.setOnClickListener(this::onRecordClick)
        // Filled once from accountMgr.totalMoney at init; onUserUpdated below does not touch this
        // text.
        viewBinding.tvMoneyHint.text =
            String.format(getString2(R.string.wallet_money_hint), "${accountMgr.totalMoney}");

        viewBinding.tvGetWithdraw.setOnClickListener(this::onWithdrawClick)

        mWithdrawMgr.addListener(this, object : WithdrawListener {
            override fun onWithdrawResult(
                success: Boolean,
                bean: MineWithdrawBean,
                message: String?,
                code: Int,
                goldShort: Boolean
            ) {
                super.onWithdrawResult(success, bean, message, code, goldShort)
                // Results with any code other than 0 or 1 end here, after the super call, with no
                // toast or alert.
                if (code != 1 && code != 0) {
                    return
                }
                if (success) {
                    "提现成功".showToast()
                    // Cash-out tracking runs only when the bean carries a money value.
                    bean.money?.let { money ->
                        CashTracker.trackCashOutPopShow(money)
                    }
                    WithdrawSuccessAlert(this@WithdrawActivity).show()
                } else {
                    // A failure flagged as a coin shortage gets GoldShortAlert; every other
                    // failure gets WithdrawFailAlert.
                    if (goldShort) { // 金币余额不足
                        GoldShortAlert(this@WithdrawActivity).show()
                    } else {
                        WithdrawFailAlert(this@WithdrawActivity).show()
                    }
                }
            }

            override fun onMineWithdrawLoaded(items: ArrayList<MineWithdrawBean>?) {
                // A null list leaves both adapter and selection untouched. An empty list clears
                // the adapter but keeps the previous selection, because only a non-empty list
                // resets it to item 0.
                items?.let {
                    if (it.size > 0)
                        currentWithdrawBean = it[0]
                    withdrawAdapter.replaceItems(it)
                }
            }
        })

        accountMgr.addListener(this, object : IAccountListener {
            // The coin count is shown raw, and its money value is coins divided by exchangeRate in
            // floating point. For example, 10000 coins at a rate of 10000 formats 1.0 into
            // wallet_money.
            override fun onUserUpdated(account: Long, money: String) {
                viewBinding.tvCoinCount.text = "$account"
                viewBinding.tvCoinMoney.text = String.format(
                    getString2(R.string.wallet_money),
                    account.toFloat() / accountMgr.exchangeRate
                )
            }


        })

        // The listener is registered above so the loaded balance reaches onUserUpdated.
        accountMgr.asyncGetAccountAddBalance()
    }

    private fun onWithdrawClick(view: View) {
        // For example, a balance of 500 coins against an option needing 1000 shows GoldShortAlert
        // and returns before the manager is called.
        val currentUser = accountMgr.totalCoin
        val needCount = currentWithdrawBean?.coin ?: 0L

        if (currentUser < needCount) {
            GoldShortAlert(this).show()
            return
        }

        // Option type 2 becomes 1 in the third argument and any other type becomes 0. The -1 id
        // fallback is never passed, since the call only runs for a non-null bean.
        val isDialog = currentWithdrawBean?.type == 2
        val wId = currentWithdrawBean?.id ?: -1
        currentWithdrawBean?.let {
            mWithdrawMgr.showWithdraw(it, wId, if (isDialog) 1 else 0, 2, this)
        }


    }

    private fun onRecordClick(view: View) {
        // Opens the record list, then logs the click.
        WithdrawRecordActivity.start(this)
        CashTracker.trackNoteClick()
    }

    private fun onRuleClick(view: View) {
        WithdrawRuleAlert(this).show()
        CashTracker.trackRuleClick()
    }

    inner class WithdrawAdapter : DataListAdapter<WithdrawViewHolder, MineWithdrawBean>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawViewHolder {
            return WithdrawViewHolder(ItemWithdrawListBinding.inflate(LayoutInflater.from(this@WithdrawActivity), parent, false))
        }

        /**
         * The icon is hidden on every row. A row is highlighted when its item ==
         * currentWithdrawBean, so the bean's equals decides the match.
         */
        override fun onBindViewHolder(holder: WithdrawViewHolder, position: Int) {
            val item = items[position]
            holder.binding.ivIcon.setVisibleIf(false)

            /** 金币数量 **/
            holder.binding.tvGold.text = this@WithdrawActivity.getString(R.string.mine_withdraw_coin, item.coin)

            /** 价格显示 **/
            holder.binding.tvMoney.text = getString(R.string.mine_withdraw_money, item.money)

            /** 更新状态 **/
            with(holder.binding) {
                if (currentWithdrawBean == item) {
                    container.setBackgroundResource(R.drawable.bg_mine_select)
                    tvGold.setTextColor(getColor2(R.color.white))
                    tvMoney.setTextColor(getColor2(R.color.white))
                } else {
                    container.setBackgroundResource(R.drawable.bg_mine_select_default)
                    tvGold.setTextColor(getColor2(R.color.colorGray666))
                    tvMoney.setTextColor(getColor2(R.color.withdrawing_item_color))
                }
            }

            // A tap makes this row's item the selection and logs its money if present.
            // notifyDataSetChanged then rebinds every row, so the old highlight clears.
            holder.binding.root.setOnClickListener {
                currentWithdrawBean = item
                item.money?.let {
                    CashTracker.trackGetClick(it)
                }
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = items.size

    }


    /**
     * Holds the row binding so onBindViewHolder can reach its views.
     */
    class WithdrawViewHolder(var binding: ItemWithdrawListBinding) : RecyclerView.ViewHolder(binding.root)

}
