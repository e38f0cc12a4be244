package cm.tt.cmmediationchina

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.core.MyFactory
import app.init.InitMgrImpl
import app.reward.RewardAd
import cm.logic.CMLogicFactory
import cm.logic.core.config.`in`.IConfigMgr
import cm.logic.core.init.`in`.IInitMgr
import cm.logic.core.init.`in`.IInitMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig
import cm.tt.cmmediationchina.core.`in`.IMediationMgr
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.view.BaiduInterstitialActivity
import cm.tt.cmmediationchina.view.NativeInterstitialAdActivity
import content.ContentApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The project's mediation over the plain stand-in platform: the SDK start completes the app's
 * init, and ad keys placed by the cloud config (the stand-in server's) load, show in their pages
 * and call back.
 */
@RunWith(RobolectricTestRunner::class)
class MediationJobsTest {
    private val mediation: IMediationMgr get() = CMMediationFactory.getInstance().createInstance(IMediationMgr::class.java)

    /** The real start asks for the cloud config, which places the ad keys. */
    private fun loadCloudConfig() {
        waitFor { CMLogicFactory.getInstance().createInstance(IConfigMgr::class.java).config != null }
        assertTrue(mediation.hasConfig("page_ad_reward_video"))
    }

    private fun host(): ActivityController<AppCompatActivity> = Robolectric.buildActivity(AppCompatActivity::class.java).setup()

    /** Starts the page the host was asked to open, as the system would. */
    private fun <T : Activity> opened(host: Activity, type: Class<T>): ActivityController<T> {
        val intent: Intent = shadowOf(host).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    @Test
    fun agreeingToThePolicyCompletesInitOnceTheAdSdkStarted() {
        // A new one of what CMLogicFactory hands out: the factory's may have started in an earlier test.
        val initMgr: IInitMgr = InitMgrImpl()
        val heard = mutableListOf<String>()
        initMgr.addListener(object : IInitMgrListener {
            override fun onInitComplete() {
                heard.add("complete")
            }
        })
        initMgr.agreePolicy()
        assertTrue(initMgr.hasInit())
        assertEquals(listOf("complete"), heard)
    }

    @Test
    fun rewardReachesItsCallerOnlyWhenTheVideoWasWatched() {
        loadCloudConfig()
        val host = host().get()
        val rewardAd = MyFactory.sInstance.createInstance(RewardAd::class.java)
        val results = mutableListOf<Boolean>()

        // The money page's video task asks for the reward: the ad loads, then its page opens.
        rewardAd.showReward(host, "page_ad_reward_video", "reward_click", "task", true) { results.add(it) }
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val watched = opened(host, BaiduInterstitialActivity::class.java)
        watched.get().requireViewById<android.view.View>(R.id.iv_close).performClick()
        watched.pause().stop().destroy()
        waitFor { results.isNotEmpty() }
        assertEquals(listOf(true), results)

        // The next one (requested when the first showed) is left with back: no reward.
        rewardAd.showReward(host, "page_ad_reward_video", "reward_click", "task", true) { results.add(it) }
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val left = opened(host, BaiduInterstitialActivity::class.java)
        left.get().onBackPressed()
        left.pause().stop().destroy()
        waitFor { results.size == 2 }
        assertEquals(listOf(true, false), results)
    }

    @Test
    fun interstitialShowsOnceInItsScenesAndReportsItsClose() {
        loadCloudConfig()
        val events = mutableListOf<String>()
        mediation.addListener(object : SimpleMediationMgrListener() {
            override fun onAdLoaded(config: IMediationConfig, tag: Any?) {
                if (config.adKey == "page_ad_result") events.add("loaded")
            }

            override fun onAdImpression(config: IMediationConfig, tag: Any?) {
                if (config.adKey == "page_ad_result") events.add("shown")
            }

            override fun onAdClosed(config: IMediationConfig, tag: Any?) {
                if (config.adKey == "page_ad_result") events.add("closed")
            }
        })
        val host = host().get()
        assertFalse(mediation.requestAdAsync("page_ad_result", "no_such_scene"))
        assertTrue(mediation.requestAdAsync("page_ad_result", "animation_create"))
        waitFor { events.contains("loaded") }

        assertFalse(mediation.showAdPage(host, "page_ad_result", "no_such_scene"))
        assertTrue(mediation.showAdPage(host, "page_ad_result", "complete"))
        // A cached ad is handed out once.
        assertFalse(mediation.showAdPage(host, "page_ad_result", "complete"))
        val page = opened(host, NativeInterstitialAdActivity::class.java)
        page.get().requireViewById<android.view.View>(R.id.iv_close).performClick()
        page.pause().stop().destroy()
        waitFor { events.contains("closed") }
        assertEquals(listOf("loaded", "shown", "closed"), events)
    }
}
