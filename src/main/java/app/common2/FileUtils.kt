package app.common2

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Files of the cut-out screens. */
object FileUtils {
    /** The cut-outs keep their transparency, so they are saved as PNG. */
    fun getImageFormat(): String = "png"

    fun ensureDir(path: String): Boolean {
        val dir = File(path)
        return dir.isDirectory || dir.mkdirs()
    }

    fun createDir(path: String): Boolean = ensureDir(path)

    /** Saves the bitmap under a new name in dir; the file's path. */
    fun saveBitmap(bitmap: Bitmap, dir: String, format: String): String {
        ensureDir(dir)
        val file = File(dir, "${System.currentTimeMillis()}.$format")
        val compressFormat = if (format == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        FileOutputStream(file).use { bitmap.compress(compressFormat, 100, it) }
        return file.absolutePath
    }
}
