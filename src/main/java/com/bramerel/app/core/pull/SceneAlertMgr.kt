package com.bramerel.app.core.pull

import app.core2.AppFactory
import app.network.ApiService
import app.upload.UploadMgr
import app.upload.UploadObserver
import cm.lib.core.im.CMObserver
import cm.lib.core.`in`.ICMThreadPool

/**
 * Uploads one picture with its tag as a user material on the factory's thread pool; a cancelled
 * upload that has not started yet is skipped.
 */
class SceneAlertMgr : CMObserver<UploadObserver>(), UploadMgr {
    @Volatile
    private var cancelled = false

    override fun startUpload(tag: String, path: String?, appId: Int) {
        path ?: return
        cancelled = false
        AppFactory.getInstance().createInstance(ICMThreadPool::class.java).run(Runnable {
            if (!cancelled) {
                AppFactory.getInstance().createInstance(ApiService::class.java).uploadPics(tag, appId, listOf(path))
            }
        })
    }

    override fun cancelUpload() {
        cancelled = true
    }
}
