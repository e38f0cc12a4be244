/*
 * Unpacks the downloaded archive bytes into the template's folder. Any exception, an entry that
 * resolves outside the folder, or an archive with no config.json deletes the whole folder and
 * returns null, so no partial folder is left for findLocalMaterial to find.
 */
package com.bramerel.app.main.art

import android.content.Context
import java.io.ByteArrayInputStream
import java.io.File
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope

/**
 * Unpacks the downloaded template archive into its own folder and returns that folder, or null
 * when the archive holds no config.json.
 */
class MaterialViewModelDownloadMaterialPathClosure1x4x1(
    private val viewModel: MaterialViewModel,
    private val context: Context,
    private val url: String,
    private val bytes: ByteArray
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        val dir = viewModel.materialDir(context, url)
        // Clears the folder first so files from an earlier unpack cannot mix with this archive's.
        dir.deleteRecursively()
        dir.mkdirs()
        try {
            ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val file = File(dir, entry.name)
                    val dirPath = dir.canonicalPath
                    val filePath = file.canonicalPath
                    // Canonical paths resolve "..", so an entry named "../x" lands outside dir,
                    // throws, and the catch below deletes the folder and returns null.
                    if (filePath != dirPath && !filePath.startsWith(dirPath + File.separator)) {
                        throw IllegalStateException("Invalid archive entry: ${entry.name}")
                    }
                    if (entry.isDirectory) file.mkdirs()
                    else {
                        // The parent is created because a file entry can come before, or without,
                        // its directory entry.
                        file.parentFile?.mkdirs()
                        // copyTo reads only up to the end of the current entry.
                        file.outputStream().use { zip.copyTo(it) }
                    }
                    entry = zip.nextEntry
                }
            }
        } catch (e: Exception) {
            dir.deleteRecursively()
            return null
        }
        // A readable archive without config.json is dropped too.
        if (!File(dir, "config.json").exists()) {
            dir.deleteRecursively()
            return null
        }
        return dir.absolutePath
    }
}
