/*
 * Exercises AlbumActivity and AlbumMultiSelectActivity over the photos that MediaStoreFake.install
 * lists. Files are made by photo, and native graphics mode lets real bitmaps be drawn and decoded.
 * Each test grants photo permissions, opens an album page for an Entry, or the multi-select page,
 * and picks photos through clicks or touches. It then checks the intent started next, or the saved
 * collage's pixels and the on-screen layout.
 */
package com.bramerel.app

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bramerel.app.main.album.AlbumActivity
import com.bramerel.app.main.album.AlbumMultiSelectActivity
import com.bramerel.app.main.album.Entry
import com.bramerel.app.main.album.FolderNewestActivity
import com.bramerel.app.main.album.FolderPhotosActivity
import com.bramerel.app.main.album.PhotoConst
import com.bramerel.app.bean.PortraitInfo
import com.bramerel.app.main.dialog.SelectGuideDialog
import com.bramerel.app.main.groupphoto.GroupPhotoActivity
import com.bramerel.app.main.make.ClipHumanBodyActivity
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.bramerel.app.main.image.EditImageActivity
import com.bramerel.app.main.puzzle.CMPuzzleActivity
import com.bramerel.app.main.puzzle.PuzzleResultActivity
import com.bramerel.app.main.uploadmaterial.UploadMaterialActivity
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.huantansheng.easyphotos.models.album.entity.Photo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import org.robolectric.annotation.Config
import java.io.File
import com.draratia.app.HealthTestSupport

/** The album over the device's media store: one photo for the page that asked, several for a collage. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlbumTest {
    @Test
    fun pickedPhotoGoesToThePageThatAskedAndMissingFilesAreLeftOut() {
        grantPhotoPermissions()
        val a = photo("a.png")
        // The third entry names a file in a.png's folder that the test never writes, so the album
        // must leave it out.
        MediaStoreFake.install(a, photo("b.png", Color.BLUE), File(a).parent + "/deleted.png")
        // As the photo tab's "edit" function opens it.
        val album = album(Entry.EDIT)
        val list = photoList(album.requireViewById(R.id.viewPager), 3)
        // Adapter positions are kept only where the item is a Photo with a path; items of other
        // types are skipped.
        val photos = (0 until list.adapter!!.itemCount).filter { (list.adapter as app.base.adapter.BaseListAdapter<*, *>).items[it].let { p -> p is Photo && p.path != null } }
        assertEquals(2, photos.size)

        list.findViewHolderForAdapterPosition(photos[0])!!.itemView.performClick()
        val editor = shadowOf(album).nextStartedActivity
        assertEquals(EditImageActivity::class.java.name, editor.component!!.className)
        // The editor receives the picked file's path under "path".
        assertEquals(a, editor.getStringExtra("path"))
    }

    /** The album as the photo tab's function opens it for the given page. */
    private fun album(entry: Entry, fromCut: Boolean = false) = Robolectric.buildActivity(AlbumActivity::class.java,
        Intent().putExtra(PhotoConst.entryKey, entry).putExtra(PhotoConst.showTakePhotoKey, true).putExtra(PhotoConst.fromCutImageKey, fromCut)).setup().get()

    @Test
    fun cutPageShowsItsGuideOnceAndSendsThePickToTheCutter() {
        grantPhotoPermissions()
        val a = photo("a.png")
        MediaStoreFake.install(a)
        // As the photo tab's "cut" function opens it (startWithPortrait): a guide the first time only.
        val album = album(Entry.CUT, fromCut = true)
        // Exactly one SelectGuideDialog has been shown; single() fails on none or on two.
        val guide = ShadowDialog.getShownDialogs().filterIsInstance<SelectGuideDialog>().single()
        guide.requireViewById<View>(R.id.tv_know).performClick()
        assertFalse(guide.isShowing)
        // Opening the cut album a second time adds no guide, so the shown-guide count stays at 1.
        album(Entry.CUT, fromCut = true)
        assertEquals(1, ShadowDialog.getShownDialogs().filterIsInstance<SelectGuideDialog>().size)

        pickFirst(photoList(album.requireViewById(R.id.viewPager), 3))
        val cutter = shadowOf(album).nextStartedActivity
        assertEquals(ClipHumanBodyActivity::class.java.name, cutter.component!!.className)
        // The cutter receives the path under "path_photo", not "path".
        assertEquals(a, cutter.getStringExtra("path_photo"))
    }

    @Test
    fun groupPhotoGetsThePortraitCutFromThePick() {
        grantPhotoPermissions()
        MediaStoreFake.install(photo("a.png"))
        val album = album(Entry.MULTI_USER)
        pickFirst(photoList(album.requireViewById(R.id.viewPager), 3))
        // The album, a PortraitLoader, has the picked photo cut out first.
        cutOutFor(album)
        val group = shadowOf(album).nextStartedActivity
        assertEquals(GroupPhotoActivity::class.java.name, group.component!!.className)
        // The PortraitInfo extra's pathClip names a file that exists on disk.
        assertTrue(File((group.getSerializableExtra(GroupPhotoActivity.EXTRA_CLIP_PHOTO) as PortraitInfo).pathClip).exists())
    }

    @Test
    fun albumPageOpensTheNewestAndFolderPagesWhosePicksGoToThePageThatAsked() {
        grantPhotoPermissions()
        val a = photo("a.png")
        MediaStoreFake.install(a, photo("b.png", Color.BLUE))
        val album = album(Entry.EDIT)
        // ViewPager2's child 0 is its internal RecyclerView; the page at position 2 is itself a
        // RecyclerView of folders.
        val pages = album.requireViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView
        waitFor { (pages.findViewHolderForAdapterPosition(2)?.itemView as RecyclerView?)?.adapter?.itemCount ?: 0 >= 2 }
        val folders = pages.findViewHolderForAdapterPosition(2)!!.itemView as RecyclerView
        // Opens each of the first two folders, builds whatever activity it started, picks its
        // first photo, and checks that a's path goes on; the page classes are collected in order.
        val opened = (0..1).map { i ->
            folders.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            val intent = shadowOf(album).nextStartedActivity
            val page = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
            val list = page.requireViewById<RecyclerView>(R.id.recyclerView)
            waitFor { list.adapter?.itemCount ?: 0 >= 2 }
            pickFirst(list)
            assertEquals(a, shadowOf(page).nextStartedActivity.getStringExtra("path"))
            page.javaClass
        }
        assertEquals(listOf(FolderNewestActivity::class.java, FolderPhotosActivity::class.java), opened)
    }

    @Test
    fun aPickPastTheCollageLimitIsRefused() {
        grantPhotoPermissions()
        // Ten distinct files, p0.png to p9.png.
        MediaStoreFake.install(*Array(10) { photo("p$it.png") })
        val select = Robolectric.buildActivity(AlbumMultiSelectActivity::class.java).setup().get()
        val list = photoList(select.requireViewById(R.id.viewPager), 10)
        for (i in 0 until 10) {
            // Scrolling first lets each far position be laid out and get a holder.
            list.scrollToPosition(i)
            waitFor { list.findViewHolderForAdapterPosition(i) != null }
            list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        }
        // Ten taps leave the count at 9: the tenth pick is refused and the limit toast appears.
        assertEquals("9", select.requireViewById<TextView>(R.id.tvSelectCount).text.toString())
        assertEquals(select.getString(R.string.limit_count_tip), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cancellingOneHandedInPhotoKeepsTheOthersInTheTray() {
        // The upload page hands in the two photos it holds; storage is refused, so no album is scanned.
        val handed = listOf(photo("a.png"), photo("b.png", Color.BLUE)).map { Photo(File(it).name, Uri.fromFile(File(it)), it, 0, 120, 160, 0, 0, "image/png") }
        // The contract's intent carries the two handed photos into the select page.
        val intent = UploadMaterialActivity.SelectPhotosContract().createIntent(RuntimeEnvironment.getApplication(), handed)
        val select = Robolectric.buildActivity(AlbumMultiSelectActivity::class.java, intent).setup().get()
        val tray = select.requireViewById<RecyclerView>(R.id.rvSelect)
        waitFor { tray.findViewHolderForAdapterPosition(0) != null }
        // Cancelling the first tray item, a, leaves only b.
        tray.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.imageCancel).performClick()
        assertEquals("1", select.requireViewById<TextView>(R.id.tvSelectCount).text.toString())
        assertEquals(listOf(handed[1].path), select.bottomPreviewAdapter.items.map { it.path })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun twoPickedPhotosMakeASavedCollage() {
        grantPhotoPermissions()
        MediaStoreFake.install(photo("a.png"), photo("b.png", Color.BLUE))
        val select = Robolectric.buildActivity(AlbumMultiSelectActivity::class.java).setup().get()
        val list = photoList(select.requireViewById(R.id.viewPager), 2)
        // Every bound cell is clicked; positions without a holder are skipped through the
        // null-safe calls.
        for (i in 0 until list.adapter!!.itemCount) list.findViewHolderForAdapterPosition(i)?.itemView?.performClick()
        // Start opens CMPuzzleActivity with the picked photos.
        select.requireViewById<View>(R.id.textStart).performClick()
        val puzzleIntent = shadowOf(select).nextStartedActivity
        assertEquals(CMPuzzleActivity::class.java.name, puzzleIntent.component!!.className)

        val puzzle = Robolectric.buildActivity(CMPuzzleActivity::class.java, puzzleIntent).setup().get()
        // The pictures load off the main thread before the user saves.
        repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(50) }
        puzzle.requireViewById<View>(R.id.btn_save).performClick()
        var result: Intent? = null
        // nextStartedActivity removes what it returns, so the intent is captured inside the poll.
        waitFor { shadowOf(puzzle).nextStartedActivity?.also { result = it } != null }
        assertEquals(PuzzleResultActivity::class.java.name, result!!.component!!.className)
        val saved = File(result!!.getStringExtra("path")!!).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The collage is saved as it shows on the screen, whole, as large as the space between the page's bars allows.
        val shown = Rect().also { puzzle.requireViewById<View>(R.id.puzzle_view).getGlobalVisibleRect(it) }
        assertEquals(shown.width() to shown.height(), saved.width to saved.height)
        val space = puzzle.requireViewById<View>(R.id.m_root_view)
        // Worked: a root of 360 × 500 px would give a saved width of 360.
        assertEquals(minOf(space.width, space.height), saved.width)
        // Each piece shows its own photo: the red figure and the blue one.
        val pixels = IntArray(saved.width * saved.height).also { saved.getPixels(it, 0, saved.width, 0, 0, saved.width, saved.height) }
        // A strongly red pixel and a strongly blue pixel must both exist (one channel above 200,
        // the other below 60).
        assertTrue(pixels.any { Color.red(it) > 200 && Color.blue(it) < 60 } && pixels.any { Color.blue(it) > 200 && Color.red(it) < 60 })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun tappedPhotosShowTheirMarkOnTheirCornerTheCountAndSmallThumbnailsSideBySide() {
        grantPhotoPermissions()
        MediaStoreFake.install(photo("a.png"), photo("b.png", Color.BLUE))
        // visible() attaches the window, so global visible rects hold real screen positions.
        val select = Robolectric.buildActivity(AlbumMultiSelectActivity::class.java).setup().visible().get()
        val list = photoList(select.requireViewById(R.id.viewPager), 2)
        for (i in 0..1) HealthTestSupport.touch(list.findViewHolderForAdapterPosition(i)!!.itemView)
        val tray = select.requireViewById<RecyclerView>(R.id.rvSelect)
        // The tray shows both picks once it has two children.
        waitFor { tray.childCount == 2 }
        // getGlobalVisibleRect fills the rect and returns false when the view is not shown, so box
        // asserts that the view is visible.
        fun box(v: View) = Rect().also { assertTrue(v.getGlobalVisibleRect(it)) }
        // The mark is small, on the photo's top-right corner.
        val cell = list.findViewHolderForAdapterPosition(0)!!.itemView
        val picture = box(cell.requireViewById(R.id.imageContent))
        val mark = box(cell.requireViewById(R.id.image_selected))
        // The mark lies inside the picture, is under a third of its width, starts right of its
        // centre and ends above its centre, so it sits in the top-right quarter.
        assertTrue(picture.contains(mark) && mark.width() * 3 < picture.width() && mark.left > picture.centerX() && mark.bottom < picture.centerY())
        assertEquals("2", select.requireViewById<TextView>(R.id.tvSelectCount).also { assertTrue(it.isShown) }.text.toString())
        // The picked photos stand side by side in the tray, each a small thumbnail.
        val (first, second) = (0..1).map { box(tray.getChildAt(it)) }
        // The second thumbnail starts at or after the first one's right edge, on the same top, and
        // the first is under a quarter of the tray's width.
        assertTrue(second.left >= first.right && second.top == first.top && first.width() * 4 < tray.width)
    }
}
