package base.photo.app.common

import android.graphics.Bitmap
import android.os.Environment
import app.core2.AppFactory
import app.utils.BitmapUtils

object ImageUtil {
    /** Saves the bitmap as a new JPEG in dir and returns its path ("" when it could not). */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, dir: String): String = BitmapUtils.saveBitmapToDir(bitmap, dir)

    /** The folder that pictures to share are saved in. */
    @JvmStatic
    fun shareDir(): String {
        val dir = AppFactory.getApplication().getExternalFilesDir(Environment.DIRECTORY_DCIM)
            ?: AppFactory.getApplication().filesDir
        return dir.absolutePath + "/share_img"
    }
}
