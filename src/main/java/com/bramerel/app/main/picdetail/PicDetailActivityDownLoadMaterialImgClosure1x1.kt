/*
 * Suspending block that waits out the rest of duration, then saves the image at path for picBean.
 */
package com.bramerel.app.main.picdetail

import com.bramerel.app.bean.HotPicBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PicDetailActivityDownLoadMaterialImgClosure1x1(
    private val duration: Long,
    private val elapsed: Long,
    private val path: String,
    private val activity: PicDetailActivity,
    private val picBean: HotPicBean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For example, duration 1000 and elapsed 1200 give a negative delay, which returns at
        // once.
        delay(duration - elapsed)
        PicDetailActivity.saveMaterialImage(path, activity, picBean)
    }

}
