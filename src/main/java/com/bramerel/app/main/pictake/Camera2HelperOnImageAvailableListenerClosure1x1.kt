/*
 * On a saved image, reports the path to cameraHelper's callback if present. It then shows, on the
 * UI thread, a toast of fixed text joined with the path and elapsed time.
 */
package com.bramerel.app.main.pictake

import cm.logic.utils.ToastUtils

class Camera2HelperOnImageAvailableListenerClosure1x1(val cameraHelper: Camera2Helper) : (String, String) -> Unit {
    override fun invoke(savedPath: String, time: String) {
        cameraHelper.callback?.onSaved(savedPath)
        cameraHelper.activity
            .runOnUiThread {
                ToastUtils.show("\u56fe\u7247\u4fdd\u5b58\u6210\u529f\uff01 \u4fdd\u5b58\u8def\u5f84\uff1a" + savedPath +
                        " \u8017\u65f6\uff1a" + time)
            }
    }
}
