package app.media.core.file.mime

import android.webkit.MimeTypeMap

object MimeTypeUtils {
    /** The MIME type for a file's extension, any image type when the extension is unknown ("image/" plus "*"). */
    @JvmStatic
    fun getMimeType(path: String?): String {
        val ext = path?.substringAfterLast('.', "")?.lowercase() ?: ""
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "image/*"
    }
}
