/*
 * Dialog shown for a refused withdraw. Both the close icon and the gold task button only dismiss
 * it and start nothing else.
 */
package cm.largeboard.main.money.alert

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.AlertWithdrawFailBinding
import cm.largeboard.main.dialog.BaseDialog

/**
 * Told when the server refused a withdraw.
 */
class WithdrawFailAlert(val activity: AppCompatActivity) : BaseDialog<AlertWithdrawFailBinding>(activity) {

    override fun createViewBinding(inflater: LayoutInflater): AlertWithdrawFailBinding = AlertWithdrawFailBinding.inflate(inflater)

    override fun initViews() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvTakeGoldTask.setOnClickListener { dismiss() }
    }
}
