/*
 * Checks the photo tab's entry points under Robolectric. MainActivity's HotRecommendFragment lists
 * hot pictures from the server, and each item of its function header starts a given page with a
 * given album entry. The beautify pager on HomeActivity's second page opens the album for editing
 * when its card is touched. No page is really started; each test reads the intents the activities
 * recorded.
 */
package com.bramerel.app

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.edit.preview.EditPhotoFragment
import com.bramerel.app.main.HomeActivity
import com.bramerel.app.main.album.AlbumActivity
import com.bramerel.app.main.album.Entry
import app.common2.AppConstants
import app.home.PermissionDialogs
import com.bramerel.app.main.album.PhotoConst
import androidx.recyclerview.widget.RecyclerView
import cm.largeboard.MainActivity
import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.main.fragments.HotRecommendFragment
import com.draratia.app.HealthTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The photo tab, reached from the main screen as the app starts it (HApplication → PhotoInitializer). */
@RunWith(RobolectricTestRunner::class)
class PhotoTabTest {
    @Test
    fun photoTabListsHotTemplatesFromTheServer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<HotRecommendFragment>().single()
        val list = tab.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        // Pictures arrive asynchronously from the server. The list may hold other item types
        // before them and between them.
        waitFor { (list.adapter as app.ui.banner.HotListAdapter).items.any { it is HotPicBean } }
        val pics = (list.adapter as app.ui.banner.HotListAdapter).items.filterIsInstance<HotPicBean>()
        // The ids are compared in list order, so the same pictures in a different order would also
        // fail.
        assertEquals(listOf(101L, 201L, 301L), pics.map { it.pic_id!!.toLong() })
    }

    @Test
    fun functionItemsOpenTheirPages() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*AppConstants.MEDIA_PERMISSIONS, *PermissionDialogs.VALUE_PERMISSIONS)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val header = main.supportFragmentManager.fragments.filterIsInstance<HotRecommendFragment>().single().requireView()
        waitFor { header.findViewById<View>(R.id.iv_func_0) != null }
        // Each item is clicked in turn and turned into a "Page:entry" label, such as
        // "AlbumActivity:CUT". An intent without an entry gives "Page:" with nothing after the
        // colon.
        val opened = listOf(R.id.iv_func_0, R.id.iv_func_1, R.id.iv_func_2, R.id.iv_func_3, R.id.iv_func_4, R.id.iv_func_5, R.id.iv_func_6).map {
            // The second page of functions shows once the row is swiped on.
            if (it == R.id.iv_func_5) (header.requireViewById<View>(R.id.iv_func_0).parent.parent as RecyclerView).scrollToPosition(1)
            waitFor { header.findViewById<View>(it) != null }
            header.requireViewById<View>(it).performClick()
            val intent = shadowOf(main).nextStartedActivity
            intent.component!!.shortClassName.substringAfterLast('.') + ":" + (intent.getSerializableExtra(PhotoConst.entryKey) ?: "")
        }
        assertEquals(listOf("AlbumActivity:ANIM", "AlbumActivity:CUT", "AlbumMultiSelectActivity:", "MaterialLibActivity:",
            "AlbumActivity:EDIT", "AlbumActivity:MULTI_USER", "AlbumActivity:BOKEH"), opened)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun beautifyCardTappedWhereItShowsOpensItsOwnFunction() {
        grantPhotoPermissions()
        // The photo home, as the result page's home button opens it; its second page is the beautify pager.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The change happens without animation, so the beautify page is current as soon as the
        // call returns.
        home.requireViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, false)
        val pager = home.requireViewById<ViewPager>(R.id.my_view_pager)
        waitFor { pager.width > 0 }
        // The middle page's card, 编辑, tapped at its centre through the window.
        val card = (pager.adapter as EditPhotoFragment.ImagePagerAdapter).items[pager.currentItem].view!!.requireViewById<View>(R.id.iv_photo_item_image)
        // The touch is dispatched through the window at the card's centre, so it reaches whatever
        // view is actually shown there.
        HealthTestSupport.touch(card)
        // peek leaves the start recorded until nextStartedActivity takes it.
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(AlbumActivity::class.java.name to Entry.EDIT, opened.component!!.className to opened.getSerializableExtra(PhotoConst.entryKey))
    }
}
