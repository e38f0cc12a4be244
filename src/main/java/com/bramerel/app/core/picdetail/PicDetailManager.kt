/*
 * Stores per-picture boolean flags in two SharedPreferences files, keyed by the picture id plus a
 * suffix chosen from the type, and saves the image at a URL for sharing. Like flags default to
 * false and setLiked writes either value; item flags default to true and removeItem only writes
 * false.
 */
package com.bramerel.app.core.picdetail

import android.content.Context
import cm.lib.core.im.CMObserver
import com.bumptech.glide.Glide
import base.photo.app.common.ImageUtil
import app.core2.AppFactory
import app.material.ItemMgr
import app.material.TextCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PicDetailManager : ItemMgr, CMObserver<TextCallback>() {
    var spLike = AppFactory.getApplication()
        .getSharedPreferences("sp_gave_like", Context.MODE_PRIVATE)

    val mattingKey = "_mat_like"
    val chickenKey = "_chi_like"
    val otherKey = "_other"

    var spVip = AppFactory.getApplication()
        .getSharedPreferences("sp_watch_video", Context.MODE_PRIVATE)

    // Loads the image off the main thread, saves it and hands the saved path to the listeners.
    override fun saveForShare(url: String?, context: Context) {
        // Any other Context is ignored, so no listener is notified.
        if (context is AppCompatActivity) {
            context.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        // submit().get() blocks until the load ends, which is why it runs on
                        // Dispatchers.IO; a failed load goes to the catch and notifies nobody.
                        val bitmap = Glide.with(AppFactory.getApplication())
                            .asBitmap()
                            .load(url)
                            .submit()
                            .get()
                        if (bitmap != null) {
                            val file = ImageUtil.saveBitmap(bitmap, ImageUtil.shareDir())
                            // notifyListener is called from the IO dispatcher's thread, not the
                            // main thread.
                            notifyListener { it.onText(file) }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun isLiked(type: Int, picId: Long?): Boolean {
        // A null picId becomes the text "null", so all null ids of one type share a single flag.
        return spLike.getBoolean(picId.toString() + getKey(type), false)
    }

    private fun getKey(type: Int): String {
        // For example, id 7 gives "7_mat_like" for type 0, "7_chi_like" for type 2 and "7_other"
        // for type 1 or any other type.
        return when (type) {
            0 -> mattingKey
            2 -> chickenKey
            else -> otherKey
        }
    }

    override fun setLiked(type: Int, picId: Long?, like: Boolean) {
        val editor = spLike.edit()
        editor.putBoolean(picId.toString() + getKey(type), like)
        // apply writes to disk in the background, but isLiked reads the new value at once.
        editor?.apply()
    }

    override fun containsItem(type: Int, picId: Long?): Boolean {
        // An id with no stored entry counts as contained until removeItem writes false for it.
        return spVip.getBoolean(picId.toString() + getKey(type), true)
    }

    override fun removeItem(type: Int, picId: Long?) {
        val editor = spVip.edit()
        editor.putBoolean(picId.toString() + getKey(type), false)
        editor.apply()
    }
}
