/*
 * Shows a settings screen: the about and feedback rows open other activities, and the
 * clean-account row asks LogoutViewModel to log out. The logoutResult observed in init turns each
 * result into a toast.
 */
package cm.largeboard.main.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.ui.showToast
import cm.largeboard.core.account.LogoutViewModel
import app.ui.binding.ActivitySettingBinding
import com.model.base.base.BaseActivity

class SettingMoneyActivity : BaseActivity<ActivitySettingBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    SettingMoneyActivity::class.java
                ).apply {
                    // An activity started from a non-Activity context, such as the application
                    // context, needs FLAG_ACTIVITY_NEW_TASK because there is no caller task to
                    // join.
                    if (context !is Activity)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        }

        /**
         * True shows one toast and false shows another. Being in the companion, this reads no
         * activity state.
         */
        private fun onLogoutResult(result: Boolean) {
            if (result) {
                ("已退出登录").showToast()
            } else {
                ("网络错误").showToast()
            }
        }
    }

    private val viewModel: LogoutViewModel by viewModels()

    override fun initViewBinding(inflater: LayoutInflater): ActivitySettingBinding =
        ActivitySettingBinding.inflate(inflater)

    override fun init() {
        viewBinding.viewAbout.setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // it is at least started.
        viewModel.logoutResult.observe(this, Companion::onLogoutResult)
        viewBinding.viewFeedback.setOnClickListener {
            startActivity(Intent(this, SuggestActivity::class.java))
        }
        viewBinding.viewCleanAccount.setOnClickListener {
            viewModel.logout()
        }
    }

}
