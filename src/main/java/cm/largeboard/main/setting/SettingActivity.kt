/*
 * Settings screen registered with ARouter under its path, so it can be opened by route as well as
 * by intent. After the base onCreate, each row of the binding gets a click handler. The policy
 * rows go through PolicyNavigator, while feedback and about open SuggestActivity and AboutActivity
 * with explicit intents.
 */
package cm.largeboard.main.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.ui.binding.ActivityMainSettingBinding
import app.ui.PolicyNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.model.base.base.BaseActivity

@Route(path = "/app/SettingActivity")
class SettingActivity : BaseActivity<ActivityMainSettingBinding>() {

    override fun initViewBinding(inflater: LayoutInflater): ActivityMainSettingBinding {
        return ActivityMainSettingBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.apply {


            autoMirror.setOnClickListener {
            }

            checkUpdate.setOnClickListener {
            }

            termOfService.setOnClickListener {
                // The qualified this@SettingActivity is needed because inside apply, this is the
                // binding.
                PolicyNavigator.openUserAgreement(this@SettingActivity)
            }

            privacyLink.setOnClickListener {
                PolicyNavigator.openPrivacyPolicy(this@SettingActivity)
            }

            feedback.setOnClickListener { startActivity(Intent(this@SettingActivity, SuggestActivity::class.java)) }
            aboutUs.setOnClickListener { startActivity(Intent(this@SettingActivity, AboutActivity::class.java)) }
        }
    }
}
