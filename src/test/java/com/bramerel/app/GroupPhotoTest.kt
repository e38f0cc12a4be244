package com.bramerel.app

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.app.main.album.AlbumActivity
import com.bramerel.app.main.album.Entry
import com.bramerel.app.main.album.PhotoConst
import com.bramerel.app.main.groupphoto.GroupPhotoActivity
import com.bramerel.app.main.groupphoto.view.MPLayerCopyView
import com.bramerel.app.main.puzzle.PuzzleResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The group photo: the person cut from the album's pick, a second one added from its own album panel, both saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GroupPhotoTest {
    @Test
    fun aSecondPersonIsAddedAndBothAreSaved() {
        grantPhotoPermissions()
        MediaStoreFake.install(photo("a.png"), photo("b.png", Color.BLUE))
        // As the photo tab's group function opens the album: the red figure is picked and cut out.
        val album = Robolectric.buildActivity(AlbumActivity::class.java, Intent().putExtra(PhotoConst.entryKey, Entry.MULTI_USER)).setup().get()
        pickFirst(photoList(album.requireViewById(R.id.viewPager), 3))
        cutOutFor(album)
        val group = Robolectric.buildActivity(GroupPhotoActivity::class.java, shadowOf(album).nextStartedActivity).setup().get()
        val canvas = group.requireViewById<MPLayerCopyView>(R.id.layer_view)
        // The background and the first person; the bar lists the person (the background is in hand) and "add".
        waitFor { canvas.layerItems.size == 2 }
        val bar = group.requireViewById<View>(R.id.bottom_view).requireViewById<RecyclerView>(R.id.recycler_view)
        waitFor { bar.adapter!!.itemCount == 2 && bar.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf(group.getString(R.string.text_person), "添加"), (0..1).map { bar.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.tv_name).text.toString() })

        // The bar's last entry opens the album panel; the blue figure is picked and cut out.
        bar.findViewHolderForAdapterPosition(bar.adapter!!.itemCount - 1)!!.itemView.performClick()
        val photos = group.requireViewById<View>(R.id.fl_transform).requireViewById<RecyclerView>(R.id.bottom_view)
        waitFor { photos.adapter!!.itemCount == 2 }
        photos.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        cutOutFor(group)
        waitFor { canvas.layerItems.size == 3 }

        shadowOf(group).clearNextStartedActivities()
        group.requireViewById<View>(R.id.imageConfirm).performClick()
        var result: Intent? = null
        waitFor { shadowOf(group).nextStartedActivity?.also { result = it } != null }
        assertEquals(PuzzleResultActivity::class.java.name, result!!.component!!.className)
        val saved = BitmapFactory.decodeFile(result!!.getStringExtra("path"))
        val pixels = IntArray(saved.width * saved.height).also { saved.getPixels(it, 0, saved.width, 0, 0, saved.width, saved.height) }
        assertTrue(pixels.any { Color.red(it) > 200 && Color.blue(it) < 60 } && pixels.any { Color.blue(it) > 200 && Color.red(it) < 60 })
    }
}
