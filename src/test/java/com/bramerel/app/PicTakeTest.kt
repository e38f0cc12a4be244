/*
 * Robolectric tests drive the photo screens through their real activities: the album opened for
 * the anime filter, and the gallery viewer over two photos put in place with
 * MediaStoreFake.install. album() and gallery() do the shared setup and return what a test needs
 * next: the activity with its scanned photo list, or the viewer with the created file paths. Each
 * test then clicks views and builds the next activity by hand from the intent the previous one
 * started. The gallery tests reach dialogs through ShadowDialog's latest dialog, so the click that
 * opens a dialog must come before any click inside it. Native graphics mode gives the bitmaps real
 * pixels.
 */
package com.bramerel.app

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bramerel.app.core.album.AlbumManager
import com.bramerel.app.main.album.AlbumActivity
import com.bramerel.app.main.album.Entry
import com.bramerel.app.main.album.PhotoConst
import com.bramerel.app.main.animefilter.AnimFilterActivity
import com.bramerel.app.main.image.EditImageActivity
import com.bramerel.app.main.pictake.PhotoShowActivity
import com.bramerel.app.main.puzzle.PuzzleResultActivity
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import com.huantansheng.easyphotos.models.album.entity.Photo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PicTakeTest {
    /** The album as a photo tab function opens it, with its photo list once scanned. */
    private fun album(entry: Entry): Pair<AlbumActivity, RecyclerView> {
        // The take-photo flag is set alongside the entry. setup() takes the activity through
        // create, start and resume so its views exist.
        val album = Robolectric.buildActivity(AlbumActivity::class.java,
            Intent().putExtra(PhotoConst.entryKey, entry).putExtra(PhotoConst.showTakePhotoKey, true)).setup().get()
        // ViewPager2 keeps its pages in an inner RecyclerView as child 0, and page 0's item view
        // is the photo list.
        val pages = album.requireViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView
        // The list is filled after setup returns, so the test waits for at least two items.
        // Callers still search for a Photo with a path rather than assume position 0.
        waitFor { (pages.findViewHolderForAdapterPosition(0)?.itemView as RecyclerView?)?.adapter?.itemCount ?: 0 >= 2 }
        // The !! relies on the wait above having found a holder at position 0.
        return album to pages.findViewHolderForAdapterPosition(0)!!.itemView as RecyclerView
    }

    @Test
    fun animeFilterAppliesTheChosenFilterAndSavesThePicture() {
        grantPhotoPermissions()
        MediaStoreFake.install(photo("anime.png"))
        val (album, list) = album(Entry.ANIM)
        // The test reads the adapter's items to find the first Photo with a non-null path, since
        // not every row has to be one.
        val items = (list.adapter as app.base.adapter.BaseListAdapter<*, *>).items
        list.findViewHolderForAdapterPosition(items.indexOfFirst { it is Photo && it.path != null })!!.itemView.performClick()
        // Robolectric records started activities rather than launching them. The intent the album
        // started is replayed into a new AnimFilterActivity.
        val page = Robolectric.buildActivity(AnimFilterActivity::class.java, shadowOf(album).nextStartedActivity).setup().get()
        val filters = page.requireViewById<RecyclerView>(R.id.view_recycler)
        // Position 1 is the first filter after position 0, and its holder must be bound before it
        // can be clicked.
        waitFor { filters.adapter!!.itemCount > 1 && filters.findViewHolderForAdapterPosition(1) != null }
        // The lambda reads the preview's current bitmap on each call, so the identity checks below
        // show whether a new bitmap object was set.
        val shown = { (page.requireViewById<ImageView>(R.id.iv_current).drawable as android.graphics.drawable.BitmapDrawable).bitmap }
        // Each click first waits for its row to be bound, because an unbound position gives a null
        // holder.
        val choose = { i: Int -> waitFor { filters.findViewHolderForAdapterPosition(i) != null }; filters.findViewHolderForAdapterPosition(i)!!.itemView.performClick() }
        val original = shown()
        choose(1)
        val filtered = shown()
        // This compares references, not pixels: choosing filter 1 must replace the displayed
        // bitmap object.
        assertTrue(filtered !== original)
        // The filter already applied is not applied again.
        choose(1)
        assertTrue(shown() === filtered)
        page.requireViewById<View>(R.id.fl_apply).performClick()
        var result: Intent? = null
        // The result is captured inside the wait because nextStartedActivity removes the intent it
        // returns.
        waitFor { shadowOf(page).nextStartedActivity?.also { result = it } != null }
        assertEquals(PuzzleResultActivity::class.java.name, result!!.component!!.className)
        // File.length() is 0 for a missing file, so this check also fails when the saved picture
        // is absent.
        assertTrue(File(result!!.getStringExtra("path")!!).length() > 0)
    }

    /** The gallery viewer over the camera folder's two photos, as its own start() opens it (nothing in the app calls it). */
    private fun gallery(): Pair<PhotoShowActivity, List<String>> {
        grantPhotoPermissions()
        // The second file is drawn in blue, so the two photos differ.
        val files = listOf(photo("a.png"), photo("b.png", Color.BLUE))
        MediaStoreFake.install(*files.toTypedArray())
        // The viewer is built with no extras in its intent.
        val show = Robolectric.buildActivity(PhotoShowActivity::class.java).setup().get()
        // The album manager's scan runs on after the list is in (portraits): let it end within this test.
        waitFor { show.allPhotos.size == 2 && (show.albumMgr as AlbumManager).state == AlbumManager.STATE_IDLE }
        // The paths come back in creation order, and the tests expect the viewer to show files[0]
        // first.
        return show to files
    }

    private fun click(show: PhotoShowActivity, id: Int) = show.requireViewById<View>(id).performClick()

    /**
     * The click always goes to the most recent dialog, so each call must follow the click that
     * opened the intended dialog.
     */
    private fun dialogClick(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()

    @Test
    fun galleryViewerSharesEditsAndShowsDetails() {
        val (show, files) = gallery()
        // The counter reads as position over total and starts at the first of the two photos.
        assertEquals("1/2", show.requireViewById<TextView>(R.id.tv_count).text)
        // Another app on the device takes shared pictures.
        shadowOf(show.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("image/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other.app"; name = "Share" } })
        click(show, R.id.tv_share)
        // The started activity wraps the real share intent in EXTRA_INTENT.
        val shared = shadowOf(show).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Byte counts are compared: the stream behind the shared uri must hold as many bytes as
        // the first file.
        assertEquals(File(files[0]).readBytes().size, show.contentResolver.openInputStream(uri)!!.use { it.readBytes().size })

        click(show, R.id.tv_compile)
        val editor = shadowOf(show).nextStartedActivity
        // Two pairs let one assertion check both the editor class and its path extra.
        assertEquals(EditImageActivity::class.java.name to files[0], editor.component!!.className to editor.getStringExtra("path"))

        click(show, R.id.tv_detail)
        val detail = ShadowDialog.getLatestDialog()
        assertEquals(files[0], detail.findViewById<TextView>(R.id.tv_path)!!.text)
        // The expected label ends in 120*160, the size the photo files are expected to have.
        assertEquals("分辨率：120*160", detail.findViewById<TextView>(R.id.tv_radio)!!.text)
    }

    @Test
    fun galleryViewerDeletesThePhotoShown() {
        val (show, files) = gallery()
        click(show, R.id.tv_delete)
        // tv_yes confirms the dialog that the delete click opened.
        dialogClick(R.id.tv_yes)
        // Only the photo on show, files[0], is removed; the second file stays on disk.
        assertTrue(!File(files[0]).exists() && File(files[1]).exists())
        // After the delete, the counter drops to one of one.
        assertEquals("1/1", show.requireViewById<TextView>(R.id.tv_count).text)
    }

    @Test
    fun galleryViewerRenamesAndRefusesAnEmptyName() {
        val (show, files) = gallery()
        val rename = {
            click(show, R.id.iv_more)
            dialogClick(R.id.tv_reset_name)
        }
        // The first rename is confirmed without typing a name, and the file must stay where it
        // was.
        rename()
        dialogClick(R.id.tv_yes)
        assertTrue(File(files[0]).exists())
        rename()
        // The typed name has no extension, and the check below expects the original .png to be
        // kept.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_edit)!!.text = "holiday"
        dialogClick(R.id.tv_yes)
        assertTrue(!File(files[0]).exists() && File(File(files[0]).parent, "holiday.png").exists())
        // The viewer's list must also carry the new name, not just the disk.
        assertEquals("holiday.png", show.allPhotos[0].name)
    }

    @Test
    fun galleryViewerRenamesARenamedPhotoAgain() {
        val (show, files) = gallery()
        // The second pass renames holiday.png, so the viewer must have tracked the file's new path
        // after the first rename.
        for (name in listOf("holiday", "summer")) {
            click(show, R.id.iv_more)
            dialogClick(R.id.tv_reset_name)
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_edit)!!.text = name
            dialogClick(R.id.tv_yes)
        }
        // Only the final name is checked.
        assertTrue(File(File(files[0]).parent, "summer.png").exists())
    }
}
