/*
 * Writes bitmaps to disk and passes saved files on to the system. Camera saves go to DCIM/Camera
 * and working copies go to the cache's temp folder, named from DATE_PATTERN or from a given name.
 * Every save method creates its folder when missing, compresses at quality 100 and returns the
 * absolute path, or null for a null bitmap or an IOException. scanFile and shareImage then take
 * such a path to register it with the media store or offer it to other apps.
 */
package app.photo.album

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import app.config5.AppConstants
import app.utils.BitmapUtils
import app.core2.AppFactory
import cm.lib.utils.UtilsEncrypt
import cm.lib.utils.UtilsMediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object ImageSaver {

    /**
     * Only hyphens are used, so names hold no colons; the one-second resolution is why saves in
     * the same second share a base name.
     */
    const val DATE_PATTERN = "yyyy-MM-dd-HH-mm-ss"

    // 在 DCIM/Camera 下按当前时间创建 jpg 文件
    fun createCameraFile(): File {
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val cameraDir = File(dcim, "Camera")
        if (!cameraDir.exists()) cameraDir.mkdirs()
        // Only builds the path, and nothing is created on disk.
        val format = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(Calendar.getInstance().time)
        // Unlike saveToCamera, no suffix guards against an existing file, and the extension is
        // .jpg.
        return File(cameraDir, "$format.jpg")
    }

    // 获取应用缓存目录下的临时文件
    fun getTempFile(context: Context, name: String): File {
        val tempDir = File(context.cacheDir, "temp")
        if (!tempDir.exists()) tempDir.mkdirs()
        // saveNamedToTemp writes to this same path for the same name, so getTempFile can find that
        // file later.
        return File(tempDir, "$name.png")
    }

    // 保存图片到 DCIM/Camera 并返回绝对路径
    fun saveToCamera(bmp: Bitmap): String? {
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val cameraDir = File(dcim, "Camera")
        if (!cameraDir.exists()) cameraDir.mkdirs()
        // Names have one-second resolution, so a numeric suffix is added when a file with the
        // same name already exists.
        val format = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(Calendar.getInstance().time)
        var file = File(cameraDir, "$format.png")
        var index = 1
        // Example: with <stamp>.png taken, <stamp>_1.png is tried, then <stamp>_2.png, until a
        // free name turns up.
        while (file.exists()) file = File(cameraDir, "${format}_${index++}.png")
        var fos: FileOutputStream? = null
        return try {
            fos = FileOutputStream(file)
            // PNG keeps the transparency of cut-outs; the file is named .png to match.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            file.absolutePath
        } catch (e: IOException) {
            // An IOException while opening or writing yields null instead of a path.
            null
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                // ignored
            }
        }
    }

    // 保存图片到应用缓存 temp 目录并返回绝对路径
    fun saveToTemp(context: Context, bmp: Bitmap?, orientation: Int = 0): String? {
        // A null bitmap returns null before the temp folder is touched.
        if (bmp == null) return null
        val tempDir = File(context.cacheDir, "temp")
        if (!tempDir.exists()) tempDir.mkdirs()
        var toSave: Bitmap = bmp
        if (orientation != 0) {
            // Any non-zero orientation goes to BitmapUtils.rotate; a null result from it ends the
            // call with null before a file is opened.
            toSave = BitmapUtils.rotate(bmp, orientation) ?: return null
        }
        val format = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(Calendar.getInstance().time) + ".png"
        // There is no collision check here: FileOutputStream truncates an existing file, so two
        // saves in the same second leave only the later image.
        val file = File(tempDir, format)
        var fos: FileOutputStream? = null
        return try {
            fos = FileOutputStream(file)
            toSave.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            file.absolutePath
        } catch (e: IOException) {
            null
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                // ignored
            }
        }
    }

    // 以 JPEG 格式保存图片到应用缓存 temp 目录
    fun saveJpegToTemp(context: Context, bmp: Bitmap?): String? {
        if (bmp == null) return null
        val tempDir = File(context.cacheDir, "temp")
        if (!tempDir.exists()) tempDir.mkdirs()
        val format = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(Calendar.getInstance().time)
        val encoded = UtilsEncrypt.encryptBySHA(format)
        // The file name is the encryptBySHA result with no extension, falling back to the raw
        // timestamp when that result is null or blank.
        val name = if (encoded.isNullOrBlank()) format else encoded
        val file = File(tempDir, name)
        var fos: FileOutputStream? = null
        return try {
            fos = FileOutputStream(file)
            // JPEG carries no alpha channel, so transparent areas of the bitmap are not kept in
            // this file.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            file.absolutePath
        } catch (e: IOException) {
            null
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                // ignored
            }
        }
    }

    // 以可选 PNG/JPEG 格式保存图片到应用缓存 temp 目录
    fun saveToTempWithFormat(context: Context, bmp: Bitmap?, png: Boolean = false): String? {
        if (bmp == null) return null
        val tempDir = File(context.cacheDir, "temp")
        if (!tempDir.exists()) tempDir.mkdirs()
        val format = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(Calendar.getInstance().time)
        // One flag picks both the extension and the codec, so they always agree; the default false
        // gives a .jpg file with JPEG data.
        val extension = if (png) ".png" else ".jpg"
        val file = File(tempDir, format + extension)
        var fos: FileOutputStream? = null
        return try {
            fos = FileOutputStream(file)
            val compressFormat = if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            bmp.compress(compressFormat, 100, fos)
            fos.flush()
            file.absolutePath
        } catch (e: IOException) {
            null
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                // ignored
            }
        }
    }

    // 以指定名称保存图片到应用缓存 temp 目录
    fun saveNamedToTemp(context: Context, name: String, bmp: Bitmap?): String? {
        if (bmp == null) return null
        val tempDir = File(context.cacheDir, "temp")
        if (!tempDir.exists()) tempDir.mkdirs()
        // This is the same path getTempFile builds for this name; an earlier file there is
        // overwritten.
        val file = File(tempDir, "$name.png")
        var fos: FileOutputStream? = null
        return try {
            fos = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            file.absolutePath
        } catch (e: IOException) {
            null
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                // ignored
            }
        }
    }

    // 通知系统媒体库扫描文件
    fun scanFile(path: String?) {
        // Runs with the application context, so no Activity is needed; the path goes through
        // unchanged, null included.
        UtilsMediaStore.scan(AppFactory.getApplication(), path)
    }

    // 分享图片（打开系统分享选择器），文件存在时返回 true
    fun shareImage(context: Context, path: String?): Boolean {
        // A null path or a missing file returns false before any intent is built.
        if (path == null) return false
        val file = File(path)
        if (!file.exists()) return false
        val intent = Intent(Intent.ACTION_SEND)
        // From API 24, a file URI sent to another app throws FileUriExposedException, so a
        // FileProvider content URI with a read grant is used. FILE_PROVIDER_AUTHORITY must match
        // the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val uri = FileProvider.getUriForFile(context, AppConstants.FILE_PROVIDER_AUTHORITY, file)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        }
        intent.setType("image/*")
        val chooser = Intent.createChooser(intent, "分享图片")
        // The check resolves the send intent rather than the chooser. When nothing can handle it,
        // no activity starts, yet true is still returned.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(chooser)
        }
        return true
    }
}
