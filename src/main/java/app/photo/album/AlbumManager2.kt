/*
 * Declares an album manager that also extends ICMMgr and ICMObserver with AlbumCallback as its
 * listener type. getLines is the only member with a body, so implementations must supply every
 * other one.
 */
package app.photo.album

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver
import com.huantansheng.easyphotos.models.album.entity.Album
import com.huantansheng.easyphotos.models.album.entity.AlbumItem
import com.huantansheng.easyphotos.models.album.entity.Photo
import kotlin.random.Random

interface AlbumManager2 : ICMMgr, ICMObserver<AlbumCallback> {

    fun getCurrentItem(): AlbumItem?

    fun getLastScanTime(): Long

    fun isScanning(): Boolean

    fun getCoverItem(): AlbumItem?

    fun getPhotos(showTakePic: Boolean): MutableList<Photo>

    fun getSelectedPhotos(): List<Photo>

    fun getPreviewPhotos(): List<Photo>

    fun getAlbumItems2(): List<AlbumItem>

    // 默认随机返回 3 或 4
    fun getLines(): Int {
        // Both ends are inclusive and every call draws again, so callers that need one stable line
        // count should keep the result.
        return (3..4).random(Random)
    }

    fun selectAlbum(albumName: String)

    fun clearSelection()

    fun setCoverItem(item: AlbumItem?)

    /**
     * The default maxSize of Long.MAX_VALUE lets the scan take files of any size.
     */
    fun startScanAlbum(force: Boolean, maxSize: Long = Long.MAX_VALUE): Boolean

    fun setLastScanTime(lastScanTime: Long)

    fun getAlbum(): Album

    fun onItemSelected(item: AlbumItem?)

}
