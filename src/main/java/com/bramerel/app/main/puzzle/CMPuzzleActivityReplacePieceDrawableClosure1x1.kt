/*
 * Loads the given replacement photo as a scaled drawable from its path and uri, running as a
 * coroutine body, and returns it to the awaiting caller.
 */
package com.bramerel.app.main.puzzle

import android.graphics.drawable.Drawable

import com.huantansheng.easyphotos.models.album.entity.Photo

import kotlinx.coroutines.CoroutineScope

/**
 * 加载替换图片
 */
class CMPuzzleActivityReplacePieceDrawableClosure1x1(
    private val activity: CMPuzzleActivity,
    private val photo: Photo
) : suspend CoroutineScope.() -> Drawable {
    override suspend fun invoke(p1: CoroutineScope): Drawable = photo.run {
        activity.getScaledDrawable(path, uri)
    }
}
