/*
 * Function object that takes a nullable Photo and ignores it.
 */
package com.bramerel.app.main.picdetail

import com.huantansheng.easyphotos.models.album.entity.Photo

object PicDetailActivityCallbackSelectPhotoResultClosure : (Photo?) -> Unit {
    override fun invoke(photo: Photo?) {}
}
