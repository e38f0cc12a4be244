/*
 * Tracks which hot pictures were cached or viewed. Marker files under filesDir/pic/id/ flag cached
 * pictures, and a private preferences file holds per-source "watched" flags that hide badges.
 * createPicFile and isPicCached share one path scheme, and markWatched and shouldShowBadge share
 * one key scheme.
 */
package app.common2

import android.content.Context
import android.content.SharedPreferences

import com.bramerel.app.bean.HotPicBean

import java.io.File

import app.core2.AppFactory

object HotPicStore {

    private val watchPrefs =
        AppFactory.getApplication().getSharedPreferences("sp_watch_video", Context.MODE_PRIVATE)

    private const val PIC_PREFIX = "p"
    private const val PIC_DIR = "pic/id/"
    private const val MAT_SUFFIX = "_mat_like"
    private const val CHI_SUFFIX = "_chi_like"
    private const val OTHER_SUFFIX = "_other"

    /**
     * The marker file name is the prefix plus the id, e.g. id 42 gives pic/id/p42; mkdirs creates
     * the directory even when only checking.
     */
    fun isPicCached(pic_id: Long?): Boolean {
        if (pic_id == null) return false
        val context = AppFactory.getApplication()
        val cacheDir = File(context.filesDir.absolutePath + File.separator + PIC_DIR)
        cacheDir.mkdirs()
        val file = File(cacheDir, "$PIC_PREFIX$pic_id")
        return file.exists()
    }

    fun shouldShowBadge(from: Int, bean: HotPicBean?): Boolean {
        // A missing key defaults to true, so a badge-eligible picture shows its badge until
        // markWatched stores false, e.g. pic 42 from source 2 uses key 42_chi_like.
        return bean?.showBadge() == true && watchPrefs.getBoolean(
            "${bean?.pic_id}${getSuffix(from)}",
            true
        )
    }

    fun markWatched(from: Int, pic_id: Long?) {
        val editor: SharedPreferences.Editor = watchPrefs.edit()
        // A null pic_id still writes a key, whose template text starts with "null".
        editor.putBoolean("${pic_id}${getSuffix(from)}", false)
        editor.apply()
    }

    fun createPicFile(pic_id: Long?) {
        if (pic_id == null) return
        val context = AppFactory.getApplication()
        val cacheDir = File(context.filesDir.absolutePath + File.separator + PIC_DIR)
        cacheDir.mkdirs()
        val file = File(cacheDir, "$PIC_PREFIX$pic_id")
        // createNewFile leaves an existing marker untouched and can throw IOException on a storage
        // failure.
        file.createNewFile()
    }

    // Sources 0 and 2 get their own key suffix; every other source shares one.
    private fun getSuffix(from: Int): String {
        return when (from) {
            0 -> MAT_SUFFIX
            2 -> CHI_SUFFIX
            else -> OTHER_SUFFIX
        }
    }
}
