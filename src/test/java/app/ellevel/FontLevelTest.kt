package app.ellevel

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.common.ViewUtils
import cm.largeboard.main.dialog.SetFontSizeDialog
import com.alibaba.android.arouter.launcher.ARouter
import content.ContentApp
import com.alvaza.brain.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The font level: the settings dialog that the tabs open (MainActivity shows SetFontSizeDialog on
 * their event) sets the level through ElleVelMgr, and an open screen's text grows with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class FontLevelTest {
    @Test
    fun bigLevelFromTheDialogEnlargesTheBrainTabsText() {
        val app = RuntimeEnvironment.getApplication()
        val tab = ARouter.getInstance().build("/brain/BrainFragment").navigation() as Fragment
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val power = tab.requireView().findViewById<TextView>(R.id.current_physical_power)!!
        val base = app.resources.getDimension(R.dimen.text_size_rank_power)
        assertEquals(base, power.textSize, 0.01f)

        val dialog = SetFontSizeDialog(host)
        dialog.show()
        ContentApp.pass(1)
        val row = dialog.findViewById<android.view.View>(cm.largeboard.R.id.lin_text)!!
        val now = SystemClock.uptimeMillis()
        // A touch on the right-hand third of the row picks the big level.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.width - 1f, 1f, 0))
        ContentApp.pass(1)

        assertEquals("big", ViewUtils.elleVelName)
        assertEquals(base * 1.4f, power.textSize, 0.01f)
    }
}
