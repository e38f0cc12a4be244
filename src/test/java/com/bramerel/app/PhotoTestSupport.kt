package com.bramerel.app

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.common2.AppConstants
import app.home.PermissionDialogs
import com.bramerel.app.bean.PhotoGroup
import com.bramerel.app.main.make.ClipHumanBodyActivity
import com.huantansheng.easyphotos.models.album.entity.Photo
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Runs the main looper, its clock moving on, until the condition holds (work runs on other threads too). */
fun waitFor(condition: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}

/** Runs the cut-out the page started for its result and hands the result back to the page. */
fun cutOutFor(page: Activity) {
    val clipIntent = shadowOf(page).nextStartedActivityForResult.intent
    val clip = Robolectric.buildActivity(ClipHumanBodyActivity::class.java, clipIntent).setup().get()
    waitFor { clip.isFinishing }
    shadowOf(page).receiveResult(clipIntent, shadowOf(clip).resultCode, shadowOf(clip).resultIntent)
}

/** The user has agreed to the storage and phone permissions the photo pages ask for. */
fun grantPhotoPermissions() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*AppConstants.MEDIA_PERMISSIONS, *PermissionDialogs.VALUE_PERMISSIONS, android.Manifest.permission.CAMERA)
}

/** A photo in the camera folder: a figure of the given colour on a white ground. */
fun photo(name: String, color: Int = Color.RED): String {
    val bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(Color.WHITE)
    for (x in 40 until 80) for (y in 30 until 140) bitmap.setPixel(x, y, color)
    val dir = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
    val file = File(dir, name)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file.path
}

/**
 * The device's media store (the host's, under Robolectric): the files it lists, answered to the
 * album's query.
 */
class MediaStoreFake : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA)
        val cursor = MatrixCursor(columns)
        // One picture asked for, by its own uri or as the thumbnail of image_id = ?: its row alone.
        val id = uri.lastPathSegment!!.toIntOrNull() ?: args?.takeIf { selection.orEmpty().contains("image_id") }?.get(0)?.toInt()
        files.forEachIndexed { i, path ->
            if (id != null && id != i + 1) return@forEachIndexed
            val f = File(path)
            val row = mapOf(MediaStore.Files.FileColumns._ID to i + 1, MediaStore.Files.FileColumns.DATA to path,
                MediaStore.Files.FileColumns.DISPLAY_NAME to f.name, MediaStore.Files.FileColumns.DATE_MODIFIED to 1000L - i,
                MediaStore.Files.FileColumns.MIME_TYPE to "image/png", MediaStore.Files.FileColumns.WIDTH to 120,
                MediaStore.Files.FileColumns.HEIGHT to 160, MediaStore.Files.FileColumns.SIZE to maxOf(f.length(), 20480L),
                MediaStore.Files.FileColumns.DURATION to 0)
            cursor.addRow(columns.map { row[it] })
        }
        return cursor
    }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(files[uri.lastPathSegment!!.toInt() - 1]), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri): String? = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        val files = mutableListOf<String>()

        fun install(vararg paths: String) {
            files.clear()
            files.addAll(paths)
            Robolectric.setupContentProvider(MediaStoreFake::class.java, MediaStore.AUTHORITY)
        }
    }
}

/** The list on the album's first page (photos by day), once scanned. */
fun photoList(pager: ViewPager2, rows: Int): RecyclerView {
    val pages = pager.getChildAt(0) as RecyclerView
    waitFor { (pages.findViewHolderForAdapterPosition(0)?.itemView as RecyclerView?)?.adapter?.itemCount ?: 0 >= rows }
    return pages.findViewHolderForAdapterPosition(0)!!.itemView as RecyclerView
}

/** Taps the first photo (not a title) of the list. */
fun pickFirst(list: RecyclerView) {
    val at = (list.adapter as app.base.adapter.BaseListAdapter<*, *>).items.indexOfFirst { it is Photo && it !is PhotoGroup && it.path != null }
    list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
}
