/*
 * Opens the privacy policy or the user agreement in WebViewActivity with a Chinese title. Each
 * method picks its custom URL when that URL is non-empty and otherwise uses a page bundled under
 * the app assets.
 */
package app.ui

import android.content.Context
import android.text.TextUtils
import cm.largeboard.main.setting.WebViewActivity

/**
 * 用于跳转用户协议和隐私政策的统一入口
 * 单一职责：仅负责页面跳转逻辑
 */
object PolicyNavigator {

    /**
     * 打开隐私政策页面
     *
     * @param context 上下文环境
     */
    fun openPrivacyPolicy(context: Context) {
        val defaultUrl = "file:///android_asset/privacy.html"
        val customUrl = "http://docs.example/privacy.html"
        // TextUtils.isEmpty treats null and empty alike, and only in that case is the asset page
        // used.
        val url = if (TextUtils.isEmpty(customUrl)) defaultUrl else customUrl
        val title = "隐私政策"
        WebViewActivity.start(context, url, title)
    }

    /**
     * 打开用户协议页面
     *
     * @param context 上下文环境
     */
    fun openUserAgreement(context: Context) {
        val defaultUrl = "file:///android_asset/use.html"
        val customUrl = "http://docs.example/terms.html"
        val url = if (TextUtils.isEmpty(customUrl)) defaultUrl else customUrl
        val title = "用户协议"
        WebViewActivity.start(context, url, title)
    }
}
