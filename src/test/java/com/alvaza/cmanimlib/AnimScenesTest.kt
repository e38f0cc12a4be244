package com.alvaza.cmanimlib

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.anim.file.NetworkInfo
import app.common.factory.AppFactory
import app.core.MyFactory
import app.feature.cooldown.CooldownStore
import app.home.config.ConfigManager
import com.alvaza.cmanimlib.main.anim.CourseAnimActivity
import com.alvaza.cmanimlib.main.result.CompletePageActivityOld
import com.alvaza.cmanimlib.main.security.SecurityEndActivity
import com.alvaza.cmanimlib.main.security.SecurityScanActivity
import com.alvaza.cmanimlib.view.NetworkBoostLayout
import com.draratia.app.HealthTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The scenes of the animations library, joined as HApplication joins them: AnimLib gets the
 * application and a callback reading the cloud config's scene list. A scene's Lottie animation
 * plays and opens its result page, which offers the config's other scenes as cards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class AnimScenesTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** HApplication has given AnimLib the application and the callback; the cloud config is read in. */
    private fun start() {
        MyFactory.getInstance().createInstance(ConfigManager::class.java)!!.init()
    }

    /** What the window manager does once a screen is up (Robolectric leaves it out): its window shows. */
    private fun <T : android.app.Activity> shown(activity: T): T {
        ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.viewRootImpl, "dispatchAppVisibility",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        return activity
    }

    /** Lets time pass on the main looper until an activity is started from the given one. */
    private fun nextStarted(from: android.app.Activity, seconds: Int): Intent {
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(from).nextStartedActivity?.let { return it }
        }
        throw AssertionError("nothing started from " + from.javaClass.simpleName)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun coolSceneAnimatesThenItsResultOffersTheConfigsOtherScene() {
        start()
        CourseAnimActivity.startCourseAnim(app, 2, "test")
        val anim = shown(Robolectric.buildActivity(CourseAnimActivity::class.java, shadowOf(app).nextStartedActivity).setup().get())
        val result = nextStarted(anim, 5)
        // The cool animation ran to its end: the hint went through the progress texts.
        assertEquals(app.getString(R.string.cool_down_animation_6), anim.hintText.text.toString())
        assertTrue(anim.isFinishing)
        assertEquals(CompletePageActivityOld::class.java.name, result.component!!.className)

        val page = Robolectric.buildActivity(CompletePageActivityOld::class.java, result).setup().get()
        val cooldown = AppFactory.getInstance().createInstance(CooldownStore::class.java)
        assertTrue(cooldown.isInCooldown(2))
        assertFalse(cooldown.isInCooldown(3))
        // The config lists cool and battery: the battery scene is offered, the cool one is not.
        val list = page.findViewById<RecyclerView>(R.id.rv_complete_cards)!!
        val cards = (0 until list.childCount).map { list.getChildAt(it) }.filter { texts(it).contains(app.getString(R.string.card_title_battery)) }
        assertEquals(1, cards.size)
        assertFalse(texts(list).contains(app.getString(R.string.card_title_cooldown)))
        assertTrue(texts(list).contains(app.getString(R.string.complete_info_over)))

        // A finger on the middle of the battery scene's card, through the page's window.
        HealthTestSupport.touch(cards[0])
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(CourseAnimActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra(CourseAnimActivity.EXTRA_ANIM_TYPE, -1))
    }

    /** Laid out whole: as wide as its text and at least one line tall, on screen. */
    private fun assertReadable(view: TextView) {
        val text = view.text.toString()
        assertTrue("'$text' is empty or hidden", text.isNotEmpty() && view.isShown)
        assertTrue("'$text' is ${view.width}x${view.height}", view.height >= view.lineHeight &&
            view.width - view.compoundPaddingLeft - view.compoundPaddingRight + 1 >= view.paint.measureText(text))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun afterTheSecurityScanItsResultWordsAndEachScanItemCanBeRead() {
        start()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", "secret"))
        val scan = shown(Robolectric.buildActivity(SecurityScanActivity::class.java, Intent().putExtra("from", "test")).setup().get())
        // The results show a second after the scan, before the first scan slides them away.
        var waited = 0
        while (!scan.rlSecond.isShown && waited++ < 200) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        listOf(scan.tvNum, scan.tvStatus, scan.tvStatuDetail, scan.tvAppsize, scan.tvProblemNum, scan.tvBottomClick).forEach { assertReadable(it) }
        assertEquals(5, scan.securityScanListView.items.size)
        for (item in scan.securityScanListView.items) {
            assertReadable(item.titleView)
            assertReadable(item.resultView)
        }
        assertEquals("!", scan.securityScanListView.items[2].resultView.text.toString())
    }

    @Test
    fun securityScanFindsTheClipboardAndEndsOnTheResultPage() {
        start()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", "secret"))
        val scan = shown(Robolectric.buildActivity(SecurityScanActivity::class.java, Intent().putExtra("from", "test")).setup().get())
        val end = nextStarted(scan, 20)
        assertEquals(SecurityEndActivity::class.java.name, end.component!!.className)
        // The clipboard was the one problem found; the first scan slid the result rows away.
        assertEquals("1个问题已被检测出", scan.tvProblemNum.text.toString())
        assertEquals("已解决", scan.tvStatus.text.toString())
        assertEquals("0风险", scan.tvStatuDetail.text.toString())
        assertTrue(AppFactory.getInstance().createInstance(CooldownStore::class.java).isInCooldown(9))

        val endPage = shown(Robolectric.buildActivity(SecurityEndActivity::class.java, end).setup().get())
        val result = nextStarted(endPage, 3)
        assertEquals(CompletePageActivityOld::class.java.name, result.component!!.className)
        assertEquals(9, result.getIntExtra(CompletePageActivityOld.EXTRA_TYPE, -1))
    }

    @Test
    fun networkBoostStepsAddedAsABatchShowInTheList() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val boost = NetworkBoostLayout(host, null)
        host.setContentView(boost)
        shadowOf(Looper.getMainLooper()).idle()
        boost.adapter.addItems(listOf(NetworkInfo(0, "DNS", "1"), NetworkInfo(0, "Wi-Fi", "2")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, (boost.getChildAt(2) as RecyclerView).childCount)
    }
}
