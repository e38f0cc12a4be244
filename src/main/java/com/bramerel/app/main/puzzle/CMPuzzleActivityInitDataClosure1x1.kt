/*
 * Loads the first fileCount photos into scaled drawables and pairs each one with a starting
 * rotation of zero, so drawables and degrees grow in step.
 */
package com.bramerel.app.main.puzzle

import kotlinx.coroutines.CoroutineScope

/**
 * 拼图默认图片加载
 */
class CMPuzzleActivityInitDataClosure1x1(
    private val activity: CMPuzzleActivity
) : suspend CoroutineScope.() -> Unit? {
    override suspend fun invoke(p1: CoroutineScope): Unit? = activity.photos?.let { photos ->
        for (i in 0 until activity.fileCount) {
            photos[i].apply {
                activity.drawables.add(activity.getScaledDrawable(path, uri))
                // 每张图片的初始角度为 0
                activity.degrees.add(0)
            }
        }
    }
}
