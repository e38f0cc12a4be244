/*
 * Feedback screen that registers a setting listener and, on submit, passes the trimmed description
 * and contact to submitSuggest. The answer returns through onActiveChanged, which closes the
 * screen on success. On failure it stays open, so the text can be sent again.
 */
package cm.largeboard.main.setting

import android.view.LayoutInflater
import app.core.MyFactory
import app.ui.binding.ActivitySuggestBinding
import app.ui.showToast
import cm.largeboard.core.setting.ISettingListener
import cm.largeboard.core.setting.ISettingMgr
import com.model.base.base.BaseActivity

/**
 * Feedback: the text (required) and a contact go to the server; the page closes once it took them.
 */
class SuggestActivity : BaseActivity<ActivitySuggestBinding>() {

    private val settingMgr: ISettingMgr = MyFactory.sInstance.createInstance(ISettingMgr::class.java)

    override fun initViewBinding(inflater: LayoutInflater): ActivitySuggestBinding = ActivitySuggestBinding.inflate(inflater)

    override fun init() {
        // Registered with this screen as owner and before the click handler is set, so a reply to
        // any submit finds it.
        settingMgr.addListener(this, object : ISettingListener {
            override fun onActiveChanged(success: Boolean) {
                if (success) {
                    "提交成功".showToast()
                    finish()
                } else {
                    "提交失败，请稍后重试".showToast()
                }
            }
        })
        viewBinding.btnSubmit.setOnClickListener {
            val text = viewBinding.edtDescribe.text.toString().trim()
            // Only the description is checked; a blank one trims to empty and never reaches the
            // server, while an empty contact is sent as is.
            if (text.isEmpty()) {
                "请输入反馈内容".showToast()
            } else {
                settingMgr.submitSuggest(text, viewBinding.edtConnect.text.toString().trim())
            }
        }
    }
}
