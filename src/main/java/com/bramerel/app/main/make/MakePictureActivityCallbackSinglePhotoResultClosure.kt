/*
 * A singleton (Photo?) -> Unit handler that accepts any photo, null included, and does nothing
 * with it.
 */
package com.bramerel.app.main.make

import com.huantansheng.easyphotos.models.album.entity.Photo

object MakePictureActivityCallbackSinglePhotoResultClosure : (Photo?) -> Unit {
    override fun invoke(photo: Photo?) {
        // Default callback, does nothing
    }
}
