/*
 * Dialog whose close icon only dismisses it and whose button opens BindWechatActivity from the
 * given activity and then dismisses. The activity is kept both for the base dialog and for that
 * start call.
 */
package cm.largeboard.main.money.alert

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.BindWeChatBinding
import cm.largeboard.main.dialog.BaseDialog
import cm.largeboard.main.setting.BindWechatActivity

/**
 * Asks to bind WeChat before a withdraw; its button opens the bind page.
 */
class BindWeChatAlert(val activity: AppCompatActivity) : BaseDialog<BindWeChatBinding>(activity) {

    override fun createViewBinding(inflater: LayoutInflater): BindWeChatBinding = BindWeChatBinding.inflate(inflater)

    override fun initViews() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.button.setOnClickListener {
            BindWechatActivity.start(activity)
            dismiss()
        }
    }
}
