/*
 * Shows a dialog around SetFontSizeView. Tapping outside it, on the view's container or on its
 * close control dismisses it, and a font-click tracking event is recorded when it is created.
 */
package cm.largeboard.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.SetFontSizeDialogBinding
import app.tracking.MainTracker
import cm.largeboard.view.SetFontSizeView

/**
 * 设置字体大小对话框
 */
class SetFontSizeDialog(activity: AppCompatActivity) : BaseDialog<SetFontSizeDialogBinding>(activity) {
    override fun initViews() {
        setCanceledOnTouchOutside(true)
        // 点击外部或关闭时关闭对话框
        binding.setFontView.setListener(object : SetFontSizeView.ClickListener {
            // Both callbacks only dismiss, so a container tap and a close tap look the same to the
            // code that opened the dialog.
            override fun onContainerClick() {
                dismiss()
            }

            override fun onCloseClick() {
                dismiss()
            }
        })

    }

    override fun createViewBinding(inflater: LayoutInflater): SetFontSizeDialogBinding {
        return SetFontSizeDialogBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, so the font-click event is tracked each time the dialog is
        // created.
        MainTracker.trackFontClick()

    }

}
