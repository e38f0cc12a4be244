/*
 * Construction opens the camera at once, or later when the texture view's surface appears. open()
 * picks the back lens, or else the first camera, and sizes a one-image JPEG reader before opening
 * the device on a private handler thread. onOpened starts a session that feeds both the preview
 * and the reader. takePicture() sends one still request to the reader, and save() writes the image
 * on that thread. release() closes everything and stops the thread, and the next open() starts a
 * new one.
 */
package com.bramerel.app.main.pictake

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import android.view.TextureView
import java.io.File
import kotlin.math.abs

/**
 * Takes pictures with the back camera (Camera2): the preview shows on the texture view, and takePicture()
 * captures one JPEG into the app's pictures folder, reported through the callback (onSaved on success
 * with its path, onError on failure).
 */
class Camera2Helper(
    val activity: Activity,
    private val textureView: AutoFitTextureView,
    val callback: Callback?
) {
    /** How a capture ended. */
    interface Callback {
        fun onSaved(savePath: String)
        /**
         * Also called directly when no camera exists, when opening fails or errors, when the
         * preview cannot be configured and when takePicture() runs before the device opens.
         */
        fun onError(msg: String)
    }

    /**
     * Camera callbacks, the capture and the image listener all run on this thread's handler.
     */
    private var thread = HandlerThread("camera").apply { start() }
    private var handler = Handler(thread.looper)
    /**
     * device and session are set by the open and configure callbacks and cleared by release(), so
     * takePicture() before then reports "camera not open" or does nothing.
     */
    private var device: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var reader: ImageReader? = null

    init {
        // startPreview needs the view's SurfaceTexture, so the camera opens only once that texture
        // exists.
        if (textureView.isAvailable) open()
        else textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = open()
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
            // Returning true lets the view free the texture after the camera is released.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                release()
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    @SuppressLint("MissingPermission")
    private fun open() {
        // release() quits the thread, and a Handler on a quit looper drops its messages, so
        // reopening needs a fresh thread.
        if (!thread.isAlive) {
            thread = HandlerThread("camera").apply { start() }
            handler = Handler(thread.looper)
        }
        val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val id = manager.cameraIdList.firstOrNull {
            manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
        } ?: manager.cameraIdList.firstOrNull() ?: return callback?.onError("no camera") ?: Unit
        // Before layout the view measures 0, and the reader's fallback size must be positive.
        val width = textureView.width.coerceAtLeast(1)
        val height = textureView.height.coerceAtLeast(1)
        val sizes = manager.getCameraCharacteristics(id)
            .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)?.getOutputSizes(ImageFormat.JPEG)
        // Picks the JPEG size whose area is closest to the view's, computed in Long. For a
        // 1080x1920 view (2,073,600), 1920x1080 (difference 0) beats 4000x3000.
        val size = sizes?.minByOrNull { abs(it.width.toLong() * it.height - width.toLong() * height) }
        // maxImages is 1, so each image must be closed in save() before the next capture can be
        // acquired.
        reader = ImageReader.newInstance(size?.width ?: width, size?.height ?: height, ImageFormat.JPEG, 1).apply {
            setOnImageAvailableListener({ r -> save(r) }, handler)
        }
        try {
            manager.openCamera(id, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    device = camera
                    startPreview(camera)
                }

                override fun onDisconnected(camera: CameraDevice) = release()

                override fun onError(camera: CameraDevice, error: Int) {
                    release()
                    callback?.onError("camera error $error")
                }
            }, handler)
        } catch (e: Exception) {
            // openCamera throws synchronously, for example on a missing permission or a camera
            // access failure; that error goes to the callback here.
            callback?.onError(e.message ?: "camera")
        }
    }

    private fun startPreview(camera: CameraDevice) {
        val texture = textureView.surfaceTexture ?: return
        val preview = Surface(texture)
        // The reader's surface joins the session up front so still captures can target it without
        // reconfiguring; listOfNotNull drops it if there is no reader.
        val targets = listOfNotNull(preview, reader?.surface)
        @Suppress("DEPRECATION")
        camera.createCaptureSession(targets, object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(s: CameraCaptureSession) {
                session = s
                val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                // The repeating request targets only the preview, so the reader receives only the
                // frames from takePicture().
                request.addTarget(preview)
                s.setRepeatingRequest(request.build(), null, handler)
            }

            override fun onConfigureFailed(s: CameraCaptureSession) {
                callback?.onError("preview failed")
            }
        }, handler)
    }

    /** Takes the picture. */
    fun takePicture() {
        // If the session is not configured yet, the capture below is skipped without any callback.
        val camera = device ?: return callback?.onError("camera not open") ?: Unit
        val target = reader?.surface ?: return
        val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
        request.addTarget(target)
        request.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
        session?.capture(request.build(), null, handler)
    }

    private fun save(r: ImageReader) {
        val start = System.currentTimeMillis()
        val image = r.acquireLatestImage() ?: return
        try {
            val buffer = image.planes[0].buffer
            // A JPEG image has a single plane that holds the encoded file, copied out whole here.
            val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
            val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
            val file = File(dir, "camera_${System.currentTimeMillis()}.jpg")
            file.writeBytes(bytes)
            // Covers the time from acquiring the image through writing the file.
            val time = "${System.currentTimeMillis() - start}ms"
            activity.runOnUiThread { Camera2HelperOnImageAvailableListenerClosure1x1(this)(file.absolutePath, time) }
        } catch (e: Exception) {
            activity.runOnUiThread { Camera2HelperOnImageAvailableListenerClosure1x2(this)(e.message ?: "save") }
        } finally {
            // Closing frees the reader's only image slot, whether or not the write succeeded.
            image.close()
        }
    }

    fun release() {
        // Closes the session, then the device, then the reader, and then lets the thread finish
        // any messages already due before it stops.
        session?.close()
        session = null
        device?.close()
        device = null
        reader?.close()
        reader = null
        thread.quitSafely()
    }
}
