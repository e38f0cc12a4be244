/*
 * All four callbacks have empty default bodies, so implementers override only what they need.
 */
package app.photo.album

import com.huantansheng.easyphotos.models.album.entity.Photo

interface AlbumCallback {

    fun onPhotosChanged(portraits: List<Photo>) {}

    fun onPortraitsLoaded(portraits: List<Photo>) {}

    fun onCancel() {}

    fun onMessage(message: String) {}
}
