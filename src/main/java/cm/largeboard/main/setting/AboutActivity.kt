/*
 * About screen that shows the app version and opens the user agreement and privacy policy pages in
 * WebViewActivity, each with a localized title. All wiring happens in init on the inflated
 * binding, and the toolbar's close action finishes the activity.
 */
package cm.largeboard.main.setting

import android.view.LayoutInflater
import android.view.View
import cm.largeboard.R
import app.ui.binding.AboutBinding
import app.ui.getString2
import app.ui.LogSwitch
import com.model.base.base.BaseActivity

class AboutActivity : BaseActivity<AboutBinding>() {

    override fun initViewBinding(inflater: LayoutInflater): AboutBinding {
        return AboutBinding.inflate(inflater)
    }

    override fun init() {
        // The activity is captured here because inside run, this refers to the binding.
        val context = this
        viewBinding.run {
            // One LogSwitch instance serves every tap on the icon, so any state it keeps between
            // clicks lasts as long as this screen.
            val logSwitch = LogSwitch()
            iconView.setOnClickListener { logSwitch.onClick(it) }
            versionText.text = "1.0.1"
            userAgreementItem.setOnClickListener {
                WebViewActivity.start(
                    context,
                    "http://h5.site.example/h5/User/use.html",
                    getString2(R.string.user_agreement)
                )
            }
            privacyPolicyItem.setOnClickListener {

                WebViewActivity.start(
                    context,
                    "http://h5.site.example/h5/Privacy/privacy.html",
                    getString2(R.string.privacy_policy)
                )
            }
            toolbar.setOnClickCloseListener(::onCloseClicked)
        }
    }


    private fun onCloseClicked(view: View) {
        finish()
    }
}
