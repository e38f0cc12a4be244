package com.bramerel.app

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bramerel.app.main.album.AlbumActivity
import com.bramerel.app.main.album.AlbumMultiSelectActivity
import com.bramerel.app.main.album.Entry
import com.bramerel.app.main.album.PhotoConst
import com.bramerel.app.main.image.EditImageActivity
import com.bramerel.app.main.puzzle.CMPuzzleActivity
import com.bramerel.app.main.puzzle.PuzzleResultActivity
import com.huantansheng.easyphotos.models.album.entity.Photo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.graphics.BitmapFactory
import android.graphics.Color
import java.io.File

/** The album over the device's media store: one photo for the page that asked, several for a collage. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlbumTest {
    /** The list on the album's first page (photos by day), once scanned. */
    private fun photoList(pager: ViewPager2, rows: Int): RecyclerView {
        val pages = pager.getChildAt(0) as RecyclerView
        waitFor { (pages.findViewHolderForAdapterPosition(0)?.itemView as RecyclerView?)?.adapter?.itemCount ?: 0 >= rows }
        return pages.findViewHolderForAdapterPosition(0)!!.itemView as RecyclerView
    }

    @Test
    fun pickedPhotoGoesToThePageThatAskedAndMissingFilesAreLeftOut() {
        grantPhotoPermissions()
        val a = photo("a.png")
        MediaStoreFake.install(a, photo("b.png", Color.BLUE), File(a).parent + "/deleted.png")
        // As the photo tab's "edit" function opens it.
        val album = Robolectric.buildActivity(AlbumActivity::class.java,
            Intent().putExtra(PhotoConst.entryKey, Entry.EDIT).putExtra(PhotoConst.showTakePhotoKey, true)).setup().get()
        val list = photoList(album.requireViewById(R.id.viewPager), 3)
        val photos = (0 until list.adapter!!.itemCount).filter { (list.adapter as app.base.adapter.BaseListAdapter<*, *>).items[it].let { p -> p is Photo && p.path != null } }
        assertEquals(2, photos.size)

        list.findViewHolderForAdapterPosition(photos[0])!!.itemView.performClick()
        val editor = shadowOf(album).nextStartedActivity
        assertEquals(EditImageActivity::class.java.name, editor.component!!.className)
        assertEquals(a, editor.getStringExtra("path"))
    }

    @Test
    fun twoPickedPhotosMakeASavedCollage() {
        grantPhotoPermissions()
        MediaStoreFake.install(photo("a.png"), photo("b.png", Color.BLUE))
        val select = Robolectric.buildActivity(AlbumMultiSelectActivity::class.java).setup().get()
        val list = photoList(select.requireViewById(R.id.viewPager), 2)
        for (i in 0 until list.adapter!!.itemCount) list.findViewHolderForAdapterPosition(i)?.itemView?.performClick()
        select.requireViewById<View>(R.id.textStart).performClick()
        val puzzleIntent = shadowOf(select).nextStartedActivity
        assertEquals(CMPuzzleActivity::class.java.name, puzzleIntent.component!!.className)

        val puzzle = Robolectric.buildActivity(CMPuzzleActivity::class.java, puzzleIntent).setup().get()
        // The pictures load off the main thread before the user saves.
        repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(50) }
        puzzle.requireViewById<View>(R.id.btn_save).performClick()
        var result: Intent? = null
        waitFor { shadowOf(puzzle).nextStartedActivity?.also { result = it } != null }
        assertEquals(PuzzleResultActivity::class.java.name, result!!.component!!.className)
        val saved = File(result!!.getStringExtra("path")!!).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The collage is the puzzle view's picture.
        val view = puzzle.requireViewById<View>(R.id.puzzle_view)
        assertEquals(view.width to view.height, saved.width to saved.height)
        // Each piece shows its own photo: the red figure and the blue one.
        val pixels = IntArray(saved.width * saved.height).also { saved.getPixels(it, 0, saved.width, 0, 0, saved.width, saved.height) }
        assertTrue(pixels.any { Color.red(it) > 200 && Color.blue(it) < 60 } && pixels.any { Color.blue(it) > 200 && Color.red(it) < 60 })
    }
}
