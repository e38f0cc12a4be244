/*
 * Robolectric tests cover the material upload page and a library download. The first test reaches
 * the page as the app does: the photo tab header, then the library, then its banner. It picks two
 * photos in the album, submits them as stickers, and checks both the upload dialog and what a
 * server route recorded. The other page tests start UploadMaterialActivity directly. One feeds a
 * failure to the dialog's state callback. One checks list notifications when a photo is deleted
 * from a full list of ten. The last checks that a failed library download hands on nothing.
 */
package com.bramerel.app

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cm.largeboard.MainActivity
import com.bramerel.app.core.viewmodel.MaterialLibViewModel
import com.bramerel.app.main.album.AlbumMultiSelectActivity
import com.bramerel.app.main.album.PhotoConst
import com.bramerel.app.main.fragments.HotRecommendFragment
import com.bramerel.app.main.material.MaterialLibActivity
import com.bramerel.app.main.uploadmaterial.UploadDialog
import com.bramerel.app.main.uploadmaterial.UploadMaterialActivity
import com.bramerel.app.main.uploadmaterial.UploadMaterialActivityOnClickClosure2
import com.huantansheng.easyphotos.models.album.entity.Photo
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The material library's upload page, opened from the photo tab as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class UploadMaterialTest {
    @Test
    fun uploadOfTwoPicturesShowsItsSuccessAndClosesThePage() {
        grantPhotoPermissions()
        MediaStoreFake.install(photo("u1.png"), photo("u2.png", Color.BLUE))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val header = main.supportFragmentManager.fragments.filterIsInstance<HotRecommendFragment>().single().requireView()
        // The header's iv_func_3 view appears only after setup, so the test waits for it before
        // clicking.
        waitFor { header.findViewById<View>(R.id.iv_func_3) != null }
        header.requireViewById<View>(R.id.iv_func_3).performClick()
        // visible() attaches the window, so views get real sizes and touch events reach them.
        val library = Robolectric.buildActivity(MaterialLibActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        // A height of zero means the banner is not laid out yet, and a tap needs a box with a
        // size.
        waitFor { (library.findViewById<View>(R.id.fl_banner)?.height ?: 0) > 0 }
        // The banner is tapped where it shows, through the window.
        val banner = library.requireViewById<View>(R.id.fl_banner)
        // Window coordinates are needed because the events are dispatched from the root view.
        val at = IntArray(2).also { banner.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A DOWN followed by an UP at the banner's centre, sent through the root, makes a tap
            // that goes through the real touch handling.
            banner.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + banner.width / 2f, at[1] + banner.height / 2f, 0))
        // peek leaves the intent in place for the nextStartedActivity read below.
        waitFor { shadowOf(library).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(UploadMaterialActivity::class.java, shadowOf(library).nextStartedActivity).setup().visible().get()
        val submit = page.requireViewById<View>(R.id.btnSubmit)
        // Nothing is picked yet, so submit is disabled.
        assertFalse(submit.isEnabled)

        // The add slot, the tip agreed to, then two photos picked in the album.
        val picked = page.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { picked.findViewHolderForAdapterPosition(0) != null }
        // Position 0 is the add slot while the list is empty.
        picked.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.imageView).performClick()
        // Agreeing in the tip dialog leads the page to start the album for a result.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_agree).performClick()
        val albumIntent = shadowOf(page).nextStartedActivityForResult.intent
        val album = Robolectric.buildActivity(AlbumMultiSelectActivity::class.java, albumIntent).setup().get()
        val list = photoList(album.requireViewById(R.id.viewPager), 2)
        // Every bound row is clicked, and rows with no holder are skipped by the ?. chain.
        for (i in 0 until list.adapter!!.itemCount) list.findViewHolderForAdapterPosition(i)?.itemView?.performClick()
        album.requireViewById<View>(R.id.textStart).performClick()
        // The album's own result code and data are passed back to the page.
        shadowOf(page).receiveResult(albumIntent, shadowOf(album).resultCode, shadowOf(album).resultIntent)
        // Three items: the two photos and the add slot.
        waitFor { picked.adapter!!.itemCount == 3 }
        assertTrue(submit.isEnabled)
        // The add slot again, and back out of the album: the two photos can still be sent.
        picked.findViewHolderForAdapterPosition(2)!!.itemView.requireViewById<View>(R.id.imageView).performClick()
        // A cancelled result with null data must leave the picked photos in place.
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(submit.isEnabled)

        // Submitted as stickers: the dialog says it went up, and closing it closes the page.
        page.requireViewById<View>(R.id.rlPaster).performClick()
        submit.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val status = dialog.requireViewById<TextView>(R.id.text_upload_status)
        // Before any answer arrives, the status reads as uploading.
        assertEquals(page.getString(R.string.upload_status_uploading), status.text.toString())
        waitFor { status.text.toString() == page.getString(R.string.upload_status_success) }
        dialog.requireViewById<View>(R.id.btn_close).performClick()
        // isFinishing becomes true once finish() has been called.
        assertTrue(page.isFinishing)
        // The server got the sticker category, type 1 of the page's three (background 3, sentences 2).
        val uploads = ClassLoader.getSystemClassLoader().loadClass("stubserver.PhotoRoutes").getDeclaredField("uploads").apply { isAccessible = true }.get(null)
        // The last entry is the upload this test made.
        assertEquals(1, JSONArray(uploads.toString()).let { it.getJSONObject(it.length() - 1).getInt("material_type") })
    }

    @Test
    fun aFailedUploadClosesTheDialogAndSaysSo() {
        val page = Robolectric.buildActivity(UploadMaterialActivity::class.java).setup().get()
        // The dialog is built by hand and passed to the click closure together with the page.
        val dialog = UploadDialog(page)
        val states = UploadMaterialActivityOnClickClosure2(dialog, page)
        // The closure is called with state 1 and then state 3. After state 3 the dialog must be
        // gone, the latest toast must carry the failure text, and the page must stay open.
        states(1)
        states(3)
        assertFalse(dialog.isShowing)
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
    }

    @Test
    fun deletingOneOfTenPhotosTellsTheListTheAddSlotIsBack() {
        // The page is started with no intent.
        val page = Robolectric.buildActivity(UploadMaterialActivity::class.java).setup().visible().get()
        val picked = page.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { picked.findViewHolderForAdapterPosition(0) != null }
        picked.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.imageView).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_agree).performClick()
        val albumIntent = shadowOf(page).nextStartedActivityForResult.intent
        // Ten Photo objects are built directly from files that photo() creates, each 120 by 160
        // with type image/png.
        val ten = Array(10) { File(photo("t$it.png")).let { f -> Photo(f.name, Uri.fromFile(f), f.path, 0, 120, 160, 0, 0, "image/png") } }
        // The ten photos are delivered as an array under the multiple-result key.
        shadowOf(page).receiveResult(albumIntent, Activity.RESULT_OK, Intent().putExtra(PhotoConst.resultPhotoMultipleKey, ten))
        // The wait ends when ten rows are laid out.
        waitFor { picked.childCount == 10 }

        // The rows the list is told were removed and inserted add up to the adapter's count.
        val adapter = picked.adapter!!
        // told starts at the current count and then follows each removal and insertion the
        // observer hears.
        var told = adapter.itemCount
        // Only range removals and insertions are tracked, so a whole-dataset change would leave
        // told unchanged.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
        })
        // Position 9 is the tenth photo.
        picked.findViewHolderForAdapterPosition(9)!!.itemView.requireViewById<View>(R.id.btn_delete).performClick()
        // Nine photos and the add slot.
        assertEquals(10, adapter.itemCount)
        // Worked through: 10 − 1 removed + 1 inserted = 10. Without the add slot's insertion
        // notice, told would be 9.
        assertEquals(10, told)
    }

    @Test
    fun libraryPictureTheServerLacksIsNotHandedOn() {
        // The view model is built directly, outside any screen.
        val model = MaterialLibViewModel()
        val paths = mutableListOf<String>()
        // Both downloads pass 1 as the second argument. This first one must succeed, because its
        // path gives the directory the second would save into.
        model.downloadMaterialImage("http://news.vendor.example/photo_files/thumb/a/1.png", 1).observeForever { paths.add(it) }
        waitFor { paths.isNotEmpty() }
        // The server answers 404: no path is handed on, and no empty file is left in its place.
        model.downloadMaterialImage("http://news.vendor.example/photo_files/thumb/none/2.png", 1).observeForever { paths.add(it) }
        // A failure gives the test nothing to wait for. Instead the main looper is advanced 20
        // times by 50 ms, with a 50 ms real sleep each time, about one second, so background work
        // can post back.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        assertEquals(1, paths.size)
        // The check looks in the directory of the first download's path.
        assertFalse(File(File(paths[0]).parentFile, "2.png").exists())
    }
}
