/*
 * Full-screen dialog shown after a successful withdrawal, with two ways out: close it, or open the
 * withdrawal record screen. initViews wires the close icon and the button. The button starts
 * WithdrawRecordActivity from the host activity and then dismisses the dialog.
 */
package cm.largeboard.main.money.alert

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.AlertWithdrawSuccessBinding
import cm.largeboard.main.dialog.BaseDialog
import cm.largeboard.main.money.WithdrawRecordActivity

class WithdrawSuccessAlert(val activity: AppCompatActivity) : BaseDialog<AlertWithdrawSuccessBinding>(activity) {

    override fun initViews() {
        // Stretches the dialog window over the whole screen; window is nullable, so the call is
        // skipped when it is absent.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.ivClose.setOnClickListener(::onCloseClicked)
        binding.tvButton.setOnClickListener(::onViewRecordClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Launches through the activity passed in, so the record screen opens on top of that activity.
     */
    private fun onViewRecordClicked(view: View) {
        val it = Intent(activity, WithdrawRecordActivity::class.java)
        activity.startActivity(it)
        dismiss()
    }

    override fun createViewBinding(inflater: LayoutInflater): AlertWithdrawSuccessBinding {
        return AlertWithdrawSuccessBinding.inflate(inflater)

    }
}
