/*
 * Shows the user agreement and privacy policy prompt as an activity and reports the user's choice
 * to the caller through the activity result. onCreate logs the display, builds a tappable text
 * whose two phrases open web pages in WebViewActivity, and wires the buttons. Agree, disagree and
 * back each return RESULT_OK with a boolean "agree" extra. The outer-container close returns
 * RESULT_OK with no data, so a caller reading the extra must choose its own default.
 */
package cm.largeboard.main.alert

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import cm.largeboard.R
import app.ui.binding.AgreementGuideBinding
import cm.largeboard.main.setting.WebViewActivity
import app.ui.setClickSpan
import cm.lib.utils.UtilsLog
import com.model.base.base.BaseActivity
import org.json.JSONObject

/**
 * 用户协议和隐私政策弹窗
 */
class AgreementGuideAlert : BaseActivity<AgreementGuideBinding>() {

    /**
     * Logs the same policy_dialog/show event as the display log, so agree and disagree are told
     * apart only by the "type" value, for example {"type":"agree"}.
     */
    private fun logPolicyEvent(type: String) {
        val json = JSONObject()
        json.put("type", type)
        UtilsLog.log("policy_dialog", "show", json)
    }

    private fun logPolicyShown() {
        UtilsLog.log("policy_dialog", "show", null)
    }

    /**
     * Finishes without an intent, so the caller gets no "agree" extra at all, unlike disagree or
     * back.
     */
    fun onCloseClick(view: View) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun onAgreeClick(view: View) {
        logPolicyEvent("agree")
        val data = Intent()
        data.putExtra("agree", true)
        setResult(Activity.RESULT_OK, data)

        finish()
    }

    fun onDisagreeClick(view: View) {
        logPolicyEvent("disagree")
        val data = Intent()
        data.putExtra("agree", false)
        setResult(Activity.RESULT_OK, data)

        finish()
    }

    override fun initViewBinding(inflater: LayoutInflater): AgreementGuideBinding {
        return AgreementGuideBinding.inflate(inflater)
    }

    /**
     * Back counts as a refusal: it returns agree=false just as onDisagreeClick does, but it skips
     * the disagree log.
     */
    override fun onBackPressed() {
        val data = Intent()
        data.putExtra("agree", false)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logPolicyShown()

        val tvAgreement = viewBinding.tvAgreement
        val sb = SpannableString("\u70b9\u51fb\u9605\u8bfb\u7528\u6237\u534f\u8bae\u4e0e\u9690\u79c1\u653f\u7b56")
        // Colours the phrase passed as the second argument with the agreement text colour and
        // makes it tappable; a tap opens the user-agreement page in WebViewActivity with the given
        // title.
        sb.setClickSpan(ContextCompat.getColor(this, R.color.agreement_guide_text_color),
            "用户协议", true) {
            WebViewActivity.start(
                this@AgreementGuideAlert,
                if (TextUtils.isEmpty("http://h5.app.example/h5/User/use.html"))
                    "file:///android_asset/use.html"
                else
                    "http://h5.app.example/h5/User/use.html", "\u7528\u6237\u534f\u8bae"
            )
        }
        sb.setClickSpan(ContextCompat.getColor(this, R.color.agreement_guide_text_color),
            "隐私政策", true) {
            WebViewActivity.start(
                this@AgreementGuideAlert,
                if (TextUtils.isEmpty("http://h5.app.example/h5/Privacy/privacy.html"))
                    "file:///android_asset/privacy.html"
                else
                    "http://h5.app.example/h5/Privacy/privacy.html", "\u9690\u79c1\u653f\u7b56"
            )
        }
        tvAgreement.text = sb
        // LinkMovementMethod routes taps on the TextView to the click spans, and without it they
        // would not fire; highlight colour 0 hides the tap highlight.
        viewBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvAgreement.highlightColor = 0

        // Tapping the outer container behaves as close, not as a refusal.
        viewBinding.container.setOnClickListener { this.onCloseClick(it) }
        viewBinding.tvAgree.setOnClickListener { onAgreeClick(it) }
        viewBinding.tvUnAgree.setOnClickListener { onDisagreeClick(it) }

    }
}
