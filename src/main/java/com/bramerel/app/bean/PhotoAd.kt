/*
 * A Photo subclass carrying a number, which defaults to zero.
 */
package com.bramerel.app.bean

import com.huantansheng.easyphotos.models.album.entity.Photo

class PhotoAd(val num: Int = 0): Photo() {
}
