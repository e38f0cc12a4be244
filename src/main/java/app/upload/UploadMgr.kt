/*
 * Starts or cancels an upload and is an ICMObserver over UploadObserver.
 */
package app.upload

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface UploadMgr : ICMMgr, ICMObserver<UploadObserver> {
    fun startUpload(tag: String, path: String?, appId: Int)
    fun cancelUpload()
}
