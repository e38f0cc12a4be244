/*
 * Runs the path from the album's take-photo tile through the camera page to the image editor,
 * using Robolectric's camera manager and image reader. A back camera with id "0" is registered
 * first. The album's take-photo tile must start CameraActivity. The test then hands the camera
 * page a preview texture and waits for the Sensor shadow to set the shared streaming flag before
 * pressing the shutter. Sensor's capture posts a frame to each target surface, and JpegImage makes
 * each image read from it expose FRAME, so the file the editor is started on must hold exactly
 * FRAME.
 */
package com.bramerel.app

import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.impl.CameraCaptureSessionImpl
import android.media.Image
import android.os.Handler
import android.view.TextureView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bramerel.app.main.album.AlbumActivity
import com.bramerel.app.main.album.Entry
import com.bramerel.app.main.album.PhotoAdapter
import com.bramerel.app.main.album.PhotoConst
import com.bramerel.app.main.image.EditImageActivity
import com.bramerel.app.main.pictake.CameraActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.ShadowImageReader
import java.io.File
import java.nio.ByteBuffer

/** The camera page over the host's back camera (Robolectric's camera manager and image reader). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = [CameraTest.Sensor::class, CameraTest.JpegImage::class])
class CameraTest {
    /** The device's sensor: it streams once a preview is set, and a capture posts a frame to the request's surfaces. */
    @Implements(value = CameraCaptureSessionImpl::class, isInAndroidSdk = false)
    class Sensor : ShadowCameraCaptureSessionImpl() {
        /**
         * A repeating request sends no frames; it only raises the shared flag. It returns 1 as the
         * sequence id.
         */
        @Implementation
        override fun setRepeatingRequest(request: CaptureRequest, cb: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
            // The test waits on this flag, so the shutter is pressed only after the preview's
            // repeating request is running.
            streaming = true
            return 1
        }

        /**
         * The request's settings are ignored. Each target surface gets one locked and posted
         * canvas, so a reader on that surface sees a new image.
         */
        @Implementation
        override fun capture(request: CaptureRequest, cb: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
            // Nothing is drawn on the canvas; posting it is what counts. lockCanvas(null) locks
            // the whole surface.
            request.targets.forEach { it.unlockCanvasAndPost(it.lockCanvas(null)) }
            return 1
        }
    }

    /** A still frame as the camera's JPEG encoder hands it to the image reader. */
    @Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
    class JpegImage : ShadowImageReader.ShadowSurfaceImage() {
        /**
         * Returns one plane whose buffer holds FRAME, so whatever bytes are copied out of the
         * image are FRAME. Both strides are 0, and the buffer alone carries the data.
         */
        @Implementation
        protected fun getPlanes(): Array<Image.Plane> = arrayOf(object : Image.Plane() {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            // ByteBuffer.wrap makes a new buffer at position 0 on each call, so every read of the
            // plane starts at the first byte.
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(FRAME)
        })
    }

    /**
     * Robolectric creates the shadows itself, so the companion holds what they share with the test
     * method.
     */
    companion object {
        /**
         * Starts false. Sensor sets it, and the test reads it.
         */
        var streaming = false
        /**
         * The seven bytes every captured image yields. The saved file is compared to them byte for
         * byte.
         */
        val FRAME = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 2, 3, 0xFF.toByte(), 0xD9.toByte())
    }

    @Test
    fun takenPictureIsSavedAndGoesToThePageThatAsked() {
        // One photo is placed in the media store so the album has an item besides the camera tile.
        grantPhotoPermissions()
        MediaStoreFake.install(photo("a.png"))
        val app = RuntimeEnvironment.getApplication()
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        // The camera is marked back-facing before it is added under id "0".
        Shadow.extract<ShadowCameraCharacteristics>(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        Shadow.extract<ShadowCameraManager>(app.getSystemService(CameraManager::class.java)).addCamera("0", back)

        // The album as the photo tab's "edit" function opens it; its first tile is the camera.
        val album = Robolectric.buildActivity(AlbumActivity::class.java,
            Intent().putExtra(PhotoConst.entryKey, Entry.EDIT).putExtra(PhotoConst.showTakePhotoKey, true)).setup().get()
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, and page 0's item view
        // is itself the photo list.
        val pages = album.requireViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView
        var tile: RecyclerView.ViewHolder? = null
        // findViewHolderForAdapterPosition is null for positions not yet bound, so the check is
        // repeated until the list has loaded and bound a take-picture tile.
        waitFor {
            val list = pages.findViewHolderForAdapterPosition(0)?.itemView as RecyclerView?
            tile = (0 until (list?.adapter?.itemCount ?: 0)).map { list!!.findViewHolderForAdapterPosition(it) }
                .firstOrNull { it?.itemViewType == PhotoAdapter.TYPE_TAKE_PIC }
            tile != null
        }
        tile!!.itemView.performClick()
        // Popping the started intent and building the camera page from it keeps its extras intact.
        val started = shadowOf(album).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, started.component!!.className)

        val camera = Robolectric.buildActivity(CameraActivity::class.java, started).setup().get()
        // The window's renderer makes the preview's texture once the view is drawn.
        val preview = camera.requireViewById<TextureView>(R.id.auto_texture_view)
        val texture = SurfaceTexture(0)
        preview.setSurfaceTexture(texture)
        // The view was never drawn, so the listener is called by hand with the view's size, which
        // is what opens the camera session.
        preview.surfaceTextureListener!!.onSurfaceTextureAvailable(texture, preview.width, preview.height)
        // Pressing the shutter before the preview runs would test a page that never reached its
        // ready state.
        waitFor { streaming }

        camera.requireViewById<android.view.View>(R.id.take_pic).performClick()
        var editor: Intent? = null
        // nextStartedActivity hands each intent out once, so it is kept in editor.
        waitFor { shadowOf(camera).nextStartedActivity?.also { editor = it } != null }
        assertEquals(EditImageActivity::class.java.name, editor!!.component!!.className)
        // The "path" extra names the saved file, and its bytes must be FRAME unchanged.
        assertArrayEquals(FRAME, File(editor!!.getStringExtra("path")!!).readBytes())
    }
}
