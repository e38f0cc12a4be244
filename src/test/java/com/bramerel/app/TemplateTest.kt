/*
 * Robolectric tests cover templates from the photo tab and how the database stores a template's
 * tags. The first test follows one flow: MainActivity's hot list, then the template preview, then
 * the album started for a result, then the editor. Each recorded intent is fed into the next
 * activity by hand, and photo() draws the picture handed back as the album's answer. The second
 * test stores one HotPicBean in an in-memory Room database and reads it back.
 */
package com.bramerel.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.common2.AppConstants
import app.home.PermissionDialogs
import app.ui.banner.HotListAdapter
import cm.largeboard.MainActivity
import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.bean.PortraitInfo
import com.bramerel.app.local.AppDatabase
import com.bramerel.app.main.album.AlbumActivity
import com.bramerel.app.main.album.Entry
import com.bramerel.app.main.album.PhotoConst
import com.bramerel.app.main.art.MaterialActivity
import com.bramerel.app.main.fragments.HotRecommendFragment
import com.bramerel.app.main.make.MakePictureActivity
import com.huantansheng.easyphotos.models.album.entity.Photo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A template from the photo tab: previewed, downloaded, and used with a photo cut out for it. */
@RunWith(RobolectricTestRunner::class)
class TemplateTest {
    /** A photo of a red figure on a white ground. */
    private fun photo(): String {
        // The image is 60 by 80 pixels. The red block covers x 20 to 39 and y 15 to 69, 20 by 55
        // pixels, with white on every side.
        val bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        for (x in 20 until 40) for (y in 15 until 70) bitmap.setPixel(x, y, Color.RED)
        val file = File(RuntimeEnvironment.getApplication().filesDir, "person.png")
        // PNG keeps the colours exact, and the quality value of 100 has no effect for this
        // lossless format.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    @Test
    fun templateIsDownloadedAndUsedWithACutOutPhoto() {
        val app = RuntimeEnvironment.getApplication()
        // Both permission arrays are granted before any activity starts.
        shadowOf(app).grantPermissions(*AppConstants.MEDIA_PERMISSIONS, *PermissionDialogs.VALUE_PERMISSIONS)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails the test if the tab fragment is missing or present more than once.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<HotRecommendFragment>().single()
        val list = tab.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as HotListAdapter
        // The list can hold other item kinds, so the wait ends once at least one HotPicBean has
        // arrived.
        waitFor { adapter.items.any { it is HotPicBean } }
        val first = adapter.items.indexOfFirst { it is HotPicBean }
        // Scrolling first lets the row be bound even if it starts off screen.
        list.scrollToPosition(first)
        waitFor { list.findViewHolderForAdapterPosition(first) != null }
        list.findViewHolderForAdapterPosition(first)!!.itemView.performClick()
        val preview = shadowOf(main).nextStartedActivity
        assertEquals(MaterialActivity::class.java.name, preview.component!!.className)

        // The preview's button downloads the template, then asks the album for one photo.
        val material = Robolectric.buildActivity(MaterialActivity::class.java, preview).setup().get()
        // Reading a result-started activity removes it, so this loop drains any started during
        // setup, and the next one read is the album the button starts.
        while (shadowOf(material).nextStartedActivityForResult != null) continue
        material.requireViewById<View>(R.id.fl_button).performClick()
        var album: Intent? = null
        // The intent is captured inside the wait because reading it consumes it. The template
        // download has to finish before this intent appears.
        waitFor { shadowOf(material).nextStartedActivityForResult?.intent?.also { album = it } != null }
        assertEquals(AlbumActivity::class.java.name, album!!.component!!.className)
        // The album is asked for in single-select mode.
        assertEquals(Entry.SINGLE_SELECT, album!!.getSerializableExtra(PhotoConst.entryKey))

        // The photo picked is cut out, and the editor opens with the template and the cutout.
        val picked = Intent().putExtra(PhotoConst.resultPhotoKey, Photo().apply { path = photo() })
        // receiveResult takes the same intent the preview started and delivers the code and data
        // to its result handling.
        shadowOf(material).receiveResult(album, Activity.RESULT_OK, picked)
        // The editor intent is read only after cutOutFor(material) returns.
        cutOutFor(material)
        val editor = shadowOf(material).nextStartedActivity
        assertEquals(MakePictureActivity::class.java.name, editor.component!!.className)
        // The material path extra names a directory that must hold the downloaded template's
        // config.json.
        assertTrue(File(editor.getStringExtra(MakePictureActivity.EXTRA_PATH_MATERIAL)!!, "config.json").exists())
        val cutout = editor.getSerializableExtra(MakePictureActivity.EXTRA_PATH_CLIP_PORTRAIT) as PortraitInfo
        // The file that pathClip names must exist on disk.
        assertTrue(File(cutout.pathClip).exists())
    }

    @Test
    fun pictureWithNoTagsIsKeptWithNoTags() {
        // allowMainThreadQueries lets the DAO calls run on the test thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()
        // The second argument is the empty tag list.
        db.picDao().insertHotPic(HotPicBean(101, emptyList(), "花海", "3:4", 1, 0, 1, 12, "编辑部", null, null, 1, "风景"))
        // The read-back tag_list must equal an empty list.
        assertEquals(emptyList<String>(), db.picDao().queryHotPics().single().tag_list)
        db.close()
    }
}
