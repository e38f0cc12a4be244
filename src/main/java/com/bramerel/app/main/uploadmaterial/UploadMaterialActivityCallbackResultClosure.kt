/*
 * Singleton function object that takes a nullable list of Photo and returns Unit.
 */
package com.bramerel.app.main.uploadmaterial

import com.huantansheng.easyphotos.models.album.entity.Photo

object UploadMaterialActivityCallbackResultClosure : (List<Photo>?) -> Unit {
    override fun invoke(p1: List<Photo>?) {

    }

}
