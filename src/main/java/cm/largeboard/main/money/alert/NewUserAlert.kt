/*
 * Dialog for the new user's red packet whose only button, ok, dismisses it. BaseDialog inflates
 * NewUserDialogBinding and sets it as the content before initViews wires the button.
 */
package cm.largeboard.main.money.alert

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.NewUserDialogBinding
import cm.largeboard.main.dialog.BaseDialog

/**
 * Told when the new user's red packet was received.
 */
class NewUserAlert(val activity: AppCompatActivity) : BaseDialog<NewUserDialogBinding>(activity) {

    override fun createViewBinding(inflater: LayoutInflater): NewUserDialogBinding = NewUserDialogBinding.inflate(inflater)

    override fun initViews() {
        binding.ok.setOnClickListener { dismiss() }

    }
}
