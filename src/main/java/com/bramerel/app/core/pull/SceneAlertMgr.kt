package com.bramerel.app.core.pull

import app.core2.AppFactory
import app.network.ApiService
import app.upload.UploadMgr
import app.upload.UploadObserver
import cm.lib.core.im.CMObserver
import cm.lib.core.`in`.ICMThreadPool
import java.util.concurrent.atomic.AtomicInteger

/**
 * Uploads one picture with its tag as a user material on the factory's thread pool; a cancelled
 * upload that has not started yet is skipped.
 */
class SceneAlertMgr : CMObserver<UploadObserver>(), UploadMgr {
    private val generation = AtomicInteger()

    override fun startUpload(tag: String, path: String?, appId: Int) {
        path ?: return
        val gen = generation.get()
        AppFactory.getInstance().createInstance(ICMThreadPool::class.java).run(Runnable {
            if (gen == generation.get()) {
                AppFactory.getInstance().createInstance(ApiService::class.java).uploadPics(tag, appId, listOf(path))
            }
        })
    }

    override fun cancelUpload() {
        generation.incrementAndGet()
    }
}
