/*
 * Passes a picked photo's path to the activity's clipPhotoLauncher; a null photo launches nothing.
 */
package com.bramerel.app.main.make

import com.huantansheng.easyphotos.models.album.entity.Photo

class MakePictureActivityInitViewClosure6x3(
    private val activity: MakePictureActivity
) : (com.huantansheng.easyphotos.models.album.entity.Photo?) -> Unit {
    override fun invoke(photo: Photo?) {
        if (photo != null) {
            activity.clipPhotoLauncher.launch(photo.path)
        }
    }
}
