/*
 * Checks the settings screens with Robolectric. A row tap records a started intent, which is read
 * back from the shadow activity rather than launched, except where a page is built from it to see
 * what it loads. Feedback is submitted twice: first empty, to get the warning with the screen kept
 * open, then filled, until the activity finishes. The font test posts the show event on Bus,
 * touches the dialog's size strip, and checks both ViewUtils.elleVel and the payload of the change
 * event. The clean-account test needs a token, so it logs in before opening SettingMoneyActivity.
 */
package cm.largeboard.main.setting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import app.common.ViewUtils
import app.core.MyFactory
import app.login.LoginHelper
import cm.largeboard.MainActivity
import cm.largeboard.R
import cm.largeboard.core.account.IAccountMgr
import cm.largeboard.main.dialog.SetFontSizeDialog
import cm.lib.utils.Bus
import com.weather.app.utils.ElleVel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The settings the tabs open: agreement, privacy, feedback and about pages, the font size dialog
 * the main screen shows for the tabs, and cleaning the account.
 */
@RunWith(RobolectricTestRunner::class)
class ShellScreensTest {
    /**
     * Unlike a helper that sleeps first, this one drains the looper before the first check, so
     * work already posted to the main thread counts at once. 200 rounds at 50 ms give about 10 s.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** A tap on the settings row: the row's item view takes it. */
    private fun tap(activity: Activity, id: Int) = activity.requireViewById<View>(id).requireViewById<View>(R.id.rl_item).performClick()

    /** What a tap on the row asked to open. */
    private fun clickOpens(activity: Activity, id: Int): Intent {
        tap(activity, id)
        // nextStartedActivity removes the intent it returns, so each call sees only the start
        // caused by its own tap.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun settingRowsOpenTheirPages() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(SuggestActivity::class.java.name, clickOpens(settings, R.id.view_feedback).component!!.className)
        assertEquals(AboutActivity::class.java.name, clickOpens(settings, R.id.view_about_us).component!!.className)
        val agreement = clickOpens(settings, R.id.view_term_of_service)
        assertEquals("用户协议", agreement.getStringExtra(WebViewActivity.EXTRA_WEBVIEW_TITLE))

        // The web page loads the address it was given.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, clickOpens(settings, R.id.view_privacy_link)).setup().get()
        assertEquals("http://docs.example/privacy.html", shadowOf(page.requireViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("http://h5.site.example/h5/User/use.html", clickOpens(about, R.id.view_user_agreement).getStringExtra(WebViewActivity.EXTRA_TARGET_URL))
    }

    @Test
    fun feedbackNeedsTextThenReachesTheServer() {
        val suggest = Robolectric.buildActivity(SuggestActivity::class.java).setup().get()
        // With an empty description the submit only warns, and the screen stays open.
        suggest.requireViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(suggest.isFinishing)

        suggest.requireViewById<EditText>(R.id.edt_describe).setText("字太小了")
        suggest.requireViewById<EditText>(R.id.edt_connect).setText("13800000000")
        suggest.requireViewById<View>(R.id.btn_submit).performClick()
        waitFor { suggest.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun mainScreenShowsTheFontSizeDialogForTheTabs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val changes = mutableListOf<Any?>()
        // The listener is registered before the dialog opens so that it catches the change event
        // sent by the touch. It records each payload, and exactly one is expected, the big level's
        // name.
        Bus.registerEventType(main, "event_change_font_size") { changes.add(it) }
        Bus.postEvent("event_type_show_font_size_dialog")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is SetFontSizeDialog)

        // A touch on the right third of the sizes picks the big one.
        val sizes = dialog.requireViewById<View>(R.id.lin_text)
        // Views have no size until they are laid out. Without this pass the width would be 0, and
        // the touch at width - 1 would land at x = -1, outside the strip.
        sizes.parent.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        val time = SystemClock.uptimeMillis()
        sizes.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, sizes.width - 1f, 1f, 0))
        assertEquals(ElleVel.FONT_LEVEL_BIG, ViewUtils.elleVel)
        assertEquals(listOf<Any?>(ElleVel.FONT_LEVEL_BIG.mName), changes)
    }

    @Test
    fun cleanAccountLogsOut() {
        // Cleaning the account needs a logged-in account, so the token is awaited before the
        // settings screen opens.
        LoginHelper.requestLogin()
        waitFor { MyFactory.sInstance.createInstance(IAccountMgr::class.java).getToken().isNotEmpty() }
        val settings = Robolectric.buildActivity(SettingMoneyActivity::class.java).setup().get()
        tap(settings, R.id.view_clean_account)
        // The wait ends only on the logout toast, which the clean-account tap is expected to
        // bring.
        waitFor { ShadowToast.getTextOfLatestToast() == "已退出登录" }
    }
}
