package cm.largeboard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import cm.logic.CMLogicFactory
import cm.logic.core.config.`in`.IConfigMgr
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The launcher: once the policy is agreed, the splash ad placed by the cloud config shows in the
 * splash screen's container, holds the screen past its wait, and its close leads to the main
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest {

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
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
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_agree).performClick()
        // HApplication asks for the cloud config, which places the ad, once the policy is answered.
        waitFor { CMLogicFactory.getInstance().createInstance(IConfigMgr::class.java).config != null }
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
