package cm.largeboard.main.money.alert

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.GoldShortBinding
import cm.largeboard.main.dialog.BaseDialog

/**
 * Told when the coins are too few for the chosen withdraw amount.
 */
class GoldShortAlert(val activity: AppCompatActivity) : BaseDialog<GoldShortBinding>(activity) {

    override fun createViewBinding(inflater: LayoutInflater): GoldShortBinding = GoldShortBinding.inflate(inflater)

    override fun initViews() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.button.setOnClickListener { dismiss() }
    }
}
