/*
 * Rebuilds the album group with index 2 from `sourceList`, keying each valid photo by its
 * formatted date. After every added photo it pushes a flattened list to listeners on the main
 * thread. That list holds a `PhotoTitle` header followed by that group's photos. After the loop
 * ends or throws, the final grouping is appended to `list`, copied into the manager's preview
 * photos on the main thread, and announced through `onPortraitsLoaded`.
 */
package com.bramerel.app.core.album

import android.content.Context

import cm.lib.core.`in`.ICMObserver
import cm.lib.utils.UtilsLog

import com.huantansheng.easyphotos.models.album.entity.AlbumItem
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.bean.PhotoTakePic
import com.bramerel.app.bean.PhotoTitle

import app.photo.album.AlbumCallback
import app.utils.BitmapUtils
import app.common2.DateFormatter

import app.media.core.file.mime.MimeTypeUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

import java.io.File

class AlbumManagerGetPortraitsAsync2Closure1x1(
    private val manager: AlbumManager,
    private val sourceList: List<Photo>,
    private val context: Context,
    private val list: MutableList<Photo>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        manager.state = AlbumManager.STATE_DONE
        var albums = manager.getAlbum().getAlbumItems(2)
        // Clears the group so entries from an earlier pass are not merged into this rebuild.
        albums?.clear()
        try {
            for (photo in sourceList) {
                // Title and take-picture rows are list entries that are not photo files, so they
                // are skipped.
                if (photo is PhotoTitle || photo is PhotoTakePic) {
                    continue
                }
                if (!BitmapUtils.isValidFile(photo.path)) continue
                val key = DateFormatter.formatDate(context, photo.time)
                val file = File(photo.path).parentFile ?: continue
                val folderPath = file.absolutePath

                UtilsLog.logD("portrait:", photo.path)
                val mimeType = MimeTypeUtils.getMimeType(photo.path)
                val albumItem = manager.getAlbum().addAlbumItem(
                    2, key, mimeType, folderPath,
                    photo.path, photo.uri
                )
                albumItem.addImageItem(photo)
                // Re-read after adding, since the value fetched before the loop may have been
                // null.
                albums = manager.getAlbum().getAlbumItems(2)
                if (albums == null) continue
                // A fresh list is built for each photo, so later iterations never mutate a list
                // already handed to the main-thread callback.
                val albumNew: MutableList<Photo> = ArrayList()
                for ((key1, value) in albums) {
                    albumNew.add(PhotoTitle(key1, value))
                    albumNew.addAll(value.photos)
                }

                // 每处理一张就在主线程刷新当前列表
                withContext(Dispatchers.Main) {
                    manager.notifyListener(ICMObserver.ICMNotifyListener<AlbumCallback> {
                        it.onPhotosChanged(albumNew)
                    })
                }
            }
        } catch (e: Exception) {
            // Any exception ends the remaining loop, but the final list below is still built and
            // delivered.
            val json = JSONObject()
            json.put("msg", e.message)
            UtilsLog.log("scan", "foreach", json)
        }
        val items =
            manager.getAlbum().getAlbumItems(2)
        // `list` is appended to, not cleared, so anything it already holds stays ahead of the new
        // entries.
        items?.forEach { (key: String, value: AlbumItem) ->
            list.add(
                PhotoTitle(
                    key, value
                )
            )
            list.addAll(
                value.photos)
        }
        // 扫描结束后在主线程更新预览列表
        withContext(Dispatchers.Main) {
            // Clear-then-add on the main thread replaces the preview contents wholesale before
            // listeners read them.
            manager.getPreviewPhotos().clear()
            manager.getPreviewPhotos().addAll(list)
            manager.notifyListener(ICMObserver.ICMNotifyListener<AlbumCallback> {
                it.onPortraitsLoaded(manager.getPreviewPhotos())
            })
        }
    }
}
