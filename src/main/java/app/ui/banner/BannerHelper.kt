/*
 * Support for an auto-scrolling banner built on ViewPager2. LoopHandler runs an action every five
 * seconds on the main thread. BannerTouchListener reports touch down and release from the pager's
 * inner RecyclerView, so the loop can be paused while a finger is down. replaceLayoutManager
 * installs a BannerLinearLayoutManager everywhere ViewPager2 keeps its layout manager.
 */
package app.ui.banner

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bramerel.app.main.fragments.BannerLinearLayoutManager
import java.lang.reflect.Field

object BannerHelper {
    interface BannerLoopListener {
        fun onTouchDown()
        fun onTouchUp()
    }

    class BannerTouchListener(private val bannerLoop: BannerLoopListener) :
        RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(
            rv: RecyclerView,
            e: MotionEvent,
        ): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    bannerLoop.onTouchDown()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    bannerLoop.onTouchUp()
                }
            }
            // Only observes: returning the default result leaves scrolling to the RecyclerView,
            // and moves are not reported.
            return super.onInterceptTouchEvent(rv, e)
        }
    }

    class LoopHandler(val action: () -> Unit) : Handler(Looper.getMainLooper()) {
        private val delayMillis = 5_000L

        /**
         * Drops any pending tick first, so at most one what=0 message waits at a time and the
         * delay restarts from now.
         */
        fun postNextLoop() {
            if (hasMessages(0)) removeMessages(0)
            sendEmptyMessageDelayed(0, delayMillis)
        }

        fun cancelLoop() {
            removeMessages(0)
        }

        /**
         * Each tick runs the action and schedules the next one, repeating until cancelLoop removes
         * the pending message.
         */
        override fun handleMessage(msg: Message) {
            action.invoke()
            postNextLoop()
        }
    }

    fun attachTouchListener(viewPager: ViewPager2, bannerLoop: BannerLoopListener) {
        // Relies on the pager's first child being its RecyclerView; otherwise the cast throws.
        val childView = viewPager.getChildAt(0)
        (childView as RecyclerView).addOnItemTouchListener(BannerTouchListener(bannerLoop))
    }

    // Swaps the layout manager inside ViewPager2 and its helpers through reflection.
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun replaceLayoutManager(viewPager: ViewPager2) {
        val clazz: Class<ViewPager2> = viewPager.javaClass
        var field: Field = clazz.getDeclaredField("mLayoutManager")
        field.setAccessible(true)
        // One manager instance is written to the pager, its RecyclerView and both helper adapters,
        // so all of them read positions from the manager that actually lays out the pages. A
        // renamed field throws NoSuchFieldException.
        val layoutManager = BannerLinearLayoutManager(viewPager.context, viewPager)
        field.set(viewPager, layoutManager)
        field = clazz.getDeclaredField("mRecyclerView")
        field.setAccessible(true)
        val recyclerView = field.get(viewPager) as RecyclerView
        recyclerView.setLayoutManager(layoutManager)
        field = clazz.getDeclaredField("mPageTransformerAdapter")
        field.setAccessible(true)
        var o = field.get(viewPager)
        field = o.javaClass.getDeclaredField("mLayoutManager")
        field.setAccessible(true)
        field.set(o, layoutManager)
        field = clazz.getDeclaredField("mScrollEventAdapter")
        field.setAccessible(true)
        o = field.get(viewPager)
        field = o.javaClass.getDeclaredField("mLayoutManager")
        field.setAccessible(true)
        field.set(o, layoutManager)
    }
}
