package cm.largeboard

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import cm.lib.utils.UtilsMMkv
import cm.lib.utils.UtilsSp
import cm.logic.CMLogicFactory
import cm.logic.core.config.`in`.IConfigMgr
import cm.logic.core.config.`in`.IConfigMgrListener
import cm.logic.utils.CMInitConfig
import cm.logic.utils.UtilsLogic
import android.widget.TextView
import app.core.MyFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The launcher: once the policy is agreed, the splash ad placed by the cloud config shows in the
 * splash screen's container, holds the screen past its wait, and its close leads to the main
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashAdTest {

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** The id of the plain platform's ad shown under view ("AD" and the id on its panel), if any. */
    private fun plainAdId(view: View): String? = when {
        view is TextView && view.text.startsWith("AD\n") -> view.text.substring(3)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { plainAdId(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun splashAdShowsThenClosesIntoTheMainScreen() {
        val app: Application = RuntimeEnvironment.getApplication()
        // What CMApplication does before the launcher opens: its config comes from the server.
        UtilsMMkv.init(app)
        UtilsSp.init(app)
        UtilsLogic.init(app, CMInitConfig(true, "vendor.example", "YOUR_APP_SECRET", "OTHER", "campaign_1", "word_q3", false))
        MyFactory.getInstance().setApplication(app)
        val configMgr = CMLogicFactory.getInstance().createInstance(IConfigMgr::class.java)
        val loaded = mutableListOf<Boolean>()
        configMgr.addListener(object : IConfigMgrListener {
            override fun onRequestConfigAsyncComplete(isSuccess: Boolean) {
                loaded.add(isSuccess)
            }
        })
        configMgr.requestConfigAsync(true)
        waitFor { loaded.isNotEmpty() }

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_agree).performClick()
        val container: ViewGroup = splash.get().requireViewById(R.id.fl_ad)
        waitFor { plainAdId(container) != null }
        assertEquals("plain_splash", plainAdId(container))

        // The ad keeps the screen past the splash's own wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000))
        assertNull(shadowOf(splash.get()).nextStartedActivity)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(MainActivity::class.java.name, shadowOf(splash.get()).nextStartedActivity.component!!.className)
        assertTrue(splash.get().isFinishing)
    }
}
