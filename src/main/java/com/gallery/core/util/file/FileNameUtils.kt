package com.gallery.core.util.file

import java.io.File

object FileNameUtils {
    /** The last segment of a folder path, the name the album shows for it. */
    @JvmStatic
    fun getFolderName(path: String): String = File(path).name
}
