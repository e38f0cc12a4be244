/*
 * Activity result contract that maps an Int picker type to an album screen and returns the Photo
 * that screen sends back. createIntent always adds the single-select entry extra, and parseResult
 * reads the Photo from the resultPhotoKey extra.
 */
package app.album.adapter

import android.content.Context
import android.content.Intent
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.main.album.AlbumActivity
import com.bramerel.app.main.album.Entry
import com.bramerel.app.main.album.FolderNewestActivity
import com.bramerel.app.main.album.FolderPhotosActivity
import com.bramerel.app.main.album.PhotoConst

class AlbumIntentContract:androidx.activity.result.contract.ActivityResultContract<Int?, Photo>() {
    companion object{
        const val TYPE_ALBUM=0
        const val TYPE_NEWEST=1
        const val TYPE_FOLDER=2
    }
    override fun createIntent(context: Context, input: Int?): Intent {
        // Null input gives no target class. Unknown numbers fall back to AlbumActivity, so an
        // input of 5 opens the album screen.
        val clazz:Class<*>? =when(input){
            null->null
            TYPE_ALBUM-> AlbumActivity::class.java
            TYPE_NEWEST-> FolderNewestActivity::class.java
            TYPE_FOLDER->FolderPhotosActivity::class.java
            else->AlbumActivity::class.java
        }
        // With no class the intent has no component, but it still carries the entry extra.
        return (if (clazz == null) Intent() else Intent(context, clazz)).apply {
            this.putExtra(PhotoConst.entryKey,Entry.SINGLE_SELECT)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?):Photo? {
      // A missing intent yields null, and resultCode is never consulted.
      if(intent==null)return null
     return  intent.getParcelableExtra(PhotoConst.resultPhotoKey)
    }
}
