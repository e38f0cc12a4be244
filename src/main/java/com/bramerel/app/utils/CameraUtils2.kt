/*
 * Turns encoded camera bytes into a saved JPEG. On a new thread, savePic decodes the bytes,
 * mirrors and rotates them with mirrorAndRotate, re-encodes them at quality 100 through
 * toByteArray, and writes them to a timestamped file from createCameraFile through writeToFile.
 * getJpegOrientation supplies the rotation angle. Both callbacks run on that worker thread, not on
 * the caller's thread.
 */
package com.bramerel.app.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.concurrent.thread

object CameraUtils2 {
    private val rootFolderPath =
        Environment.getExternalStorageDirectory().absolutePath + File.separator + "camera"
    fun createCameraFile(folderName: String = "camera1"): File? {
        var file: File? = null
        try {
            // Only an exception makes this return null, and the File is just a path until
            // writeToFile creates it.
            var fileFolder = File(rootFolderPath + File.separator + folderName)
            if (!fileFolder.exists()) {
                fileFolder.mkdirs()// 创建文件夹
            }
            // Names resolve to the second, so two saves within one second share a path and the
            // later one overwrites the earlier.
            file = File(
                fileFolder.absolutePath + File.separator + "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(
                    Date()
                ) + ".jpg"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    fun getJpegOrientation(naturalJpegOrientation: Int, deviceOrientation: Int): Int {
        // Wraps at a full turn, e.g. 90 and 270 give 0, and 270 and 180 give 90.
        var jpegOrientation: Int = (naturalJpegOrientation + deviceOrientation) % 360
        return jpegOrientation
    }

    /**
     * 旋转 和 翻转：倒置成对称图像
     */
    fun mirrorAndRotate(rawBitmap: Bitmap, jpegOrientation: Int, isMirror: Boolean): Bitmap {
        val matrix = Matrix();
        if (isMirror) {
            // Mirroring is applied before the rotation, so the image flips in its own frame and is
            // then turned.
            matrix.postScale(-1f, 1f);   //镜像水平翻转
        }
        matrix.postRotate(jpegOrientation.toFloat());
        return Bitmap.createBitmap(rawBitmap, 0, 0, rawBitmap.width, rawBitmap.getHeight(), matrix, true);
    }

    fun savePic(
        data: ByteArray?,
        isMirror: Boolean,
        jpegOrientation: Int,
        success: (path: String, time: String) -> Unit,
        fail: (msg: String) -> Unit,
    ) {
        thread() {
            try {
                var startTime = System.currentTimeMillis()
                var file = createCameraFile("camera2")
                // With null data or no file, neither callback runs and nothing is written.
                data?.apply {
                    if (file != null) {
                        var originBitmap = BitmapFactory.decodeByteArray(
                            data,
                            0,
                            data.size
                        )
                        var mirrorBitmap = mirrorAndRotate(originBitmap, jpegOrientation, isMirror)
                        var byteArray = toByteArray(mirrorBitmap)
                        writeToFile(byteArray, file)
                        // Reports the elapsed milliseconds as text, counted from before the file
                        // path was made.
                        success(
                            file.absolutePath,
                            (System.currentTimeMillis() - startTime).toString()
                        )
                        Log.d(
                            "xiaolog",
                            ("图片已保存! 耗时：" + (System.currentTimeMillis() - startTime)) + "    路径：  " + file.absolutePath
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A null exception message reaches the callback as the text "null".
                fail(e.message.toString())
            }
        }
    }


    /**
     * Bitmap对象转字节数组
     */
    fun toByteArray(bitmap: Bitmap): ByteArray {
        var baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        return baos.toByteArray()
    }

    fun writeToFile(data: ByteArray, file: File) {
        val fos = FileOutputStream(file)
        try {
            fos.write(data)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            // The stream is closed on both paths, and the rethrown exception ends up in savePic's
            // fail callback.
            fos.close();
        }
    }
}
