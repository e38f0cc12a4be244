/*
 * On a failed save, forwards the message to cameraHelper's callback if present. It then toasts a
 * fixed prefix plus the message on the UI thread.
 */
package com.bramerel.app.main.pictake

import cm.logic.utils.ToastUtils

class Camera2HelperOnImageAvailableListenerClosure1x2(val cameraHelper: Camera2Helper) : (String) -> Unit {
    override fun invoke(msg: String) {
        cameraHelper.callback?.onError(msg)
        cameraHelper.activity.runOnUiThread {
            ToastUtils.show("\u56fe\u7247\u4fdd\u5b58\u5931\u8d25\uff01 " + msg)
        }
    }

}
