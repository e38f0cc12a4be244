/*
 * Dialog with the withdraw rules whose close icon and button both just dismiss it. It keeps no
 * state and sets no text itself.
 */
package cm.largeboard.main.money.alert

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.AlertWithdrawRuleBinding
import cm.largeboard.main.dialog.BaseDialog

/**
 * The withdraw rules.
 */
class WithdrawRuleAlert(val activity: AppCompatActivity) : BaseDialog<AlertWithdrawRuleBinding>(activity) {

    override fun createViewBinding(inflater: LayoutInflater): AlertWithdrawRuleBinding = AlertWithdrawRuleBinding.inflate(inflater)

    override fun initViews() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvButton.setOnClickListener { dismiss() }
    }
}
