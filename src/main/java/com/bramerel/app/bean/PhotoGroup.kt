package com.bramerel.app.bean

import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * A Photo subclass with a title and a mutable child count.
 */
class PhotoGroup(val title: String,       //相册的名称
                 var childCount: Int  //相册内含的图片数
): Photo() {
}
