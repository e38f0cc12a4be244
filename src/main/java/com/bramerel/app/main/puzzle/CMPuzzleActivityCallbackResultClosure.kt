/*
 * Supplies a callback that takes an optional Photo, ignores it and returns nothing.
 */
package com.bramerel.app.main.puzzle

import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * 默认的空回调
 */
object CMPuzzleActivityCallbackResultClosure : (Photo?) -> Unit {
    override fun invoke(p1: Photo?) {
    }
}
