/*
 * A suspend function object that waits out the rest of a minimum duration and then hands the
 * material to the activity.
 */
package com.bramerel.app.main.art

import com.bramerel.app.bean.HotPicBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MaterialActivityDownLoadMaterialClosure1x1(
    private val duration: Long,
    private val elapsed: Long,
    private val url: String?,
    private val activity: MaterialActivity,
    private val picBean: HotPicBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Wait out the remaining time before handing over the downloaded material
        delay((duration - elapsed))
        activity.onMaterialDownloaded(url, picBean)
    }
}
