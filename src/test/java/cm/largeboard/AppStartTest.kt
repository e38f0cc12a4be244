package cm.largeboard

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.core.MyFactory
import app.drink.flow.ActivityTracker
import app.home.config.ConfigManager
import app.tabs.TabManager
import cm.largeboard.main.setting.WebViewActivity
import cm.largeboard.view.MainTabLayout
import cm.logic.CMLogicFactory
import cm.logic.core.config.`in`.IConfigMgr
import cm.lib.utils.UtilsPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * The app's start as the manifest joins it: HApplication, the launcher's policy dialog, the
 * splash, then the main screen with the tabs the cloud config lists. Each screen is drawn to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    private fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Lets real time pass too, for the answers of the stand-in server, and the clock in small steps. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            idle(20)
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun screenshot(root: View, name: String) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The pages the policy text's links open, by their titles. */
    private fun linkTitles(content: TextView): List<String?> {
        val text = content.text as Spanned
        return text.getSpans(0, text.length, ClickableSpan::class.java).map {
            it.onClick(content)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra(WebViewActivity.EXTRA_WEBVIEW_TITLE)
        }
    }

    /** Opens the launcher, answers the policy dialog with a tap on its button, waits for the cloud config, and returns the next screen's intent. */
    private fun splash(agree: Boolean): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        screenshot(dialog.window!!.decorView, "splash_policy")
        assertEquals(listOf("用户协议", "隐私政策"), linkTitles(dialog.requireViewById(R.id.tv_content)))
        val button = dialog.requireViewById<TextView>(if (agree) R.id.tv_agree else R.id.tv_refuse)
        assertTrue(button.isShown && button.text.isNotEmpty())
        button.performClick()
        // The config is asked for once the policy is answered; the splash's 3 s give it time. It is
        // applied on the main thread when the request is no longer loading.
        val configMgr = CMLogicFactory.getInstance().createInstance(IConfigMgr::class.java)
        waitFor { configMgr.config != null && !configMgr.isConfigLoading }
        repeat(20) {
            shadowOf(splash.get()).nextStartedActivity?.let { return it }
            idle(500)
        }
        throw AssertionError("the splash opened nothing")
    }

    @Test
    fun startReachesTheMainScreenWithTheConfiguredTabs() {
        val next = splash(agree = true)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(UtilsPermissions.hasUserAgreePolicy())
        // Each module's initializer ran once: one activity tracker follows the activities.
        val callbacks = ReflectionHelpers.getField<List<Any>>(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks")
        assertEquals(1, callbacks.count { it is ActivityTracker })

        // Robolectric's media player plays what it is told it can: the callshow tab's videos, for a second.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        val configured = MyFactory.getInstance().createInstance(ConfigManager::class.java).getTabList()
        assertEquals(configured, TabManager.tabTypes.map { it.name })
        val tabLayout = main.requireViewById<MainTabLayout>(R.id.tab_layout)
        val pager = main.requireViewById<ViewPager>(R.id.view_pager)
        TabManager.tabTypes.forEachIndexed { index, type ->
            tabLayout.tabs[index].performClick()
            idle(500)
            assertEquals(index, pager.currentItem)
            assertTrue(main.supportFragmentManager.fragments.any { it.isResumed && it.isVisible })
            screenshot(main.window.decorView, "tab_${index}_$type")
        }
    }

    @Test
    fun refusingThePolicyStillReachesTheMainScreen() {
        // The config's p_c is false: a refusal goes on to the main screen, unagreed.
        val next = splash(agree = false)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertFalse(UtilsPermissions.hasUserAgreePolicy())
    }
}
