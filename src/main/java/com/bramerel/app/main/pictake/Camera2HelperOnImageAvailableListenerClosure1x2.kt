package com.bramerel.app.main.pictake

import k.q.a.o.u_2

class Camera2HelperOnImageAvailableListenerClosure1x2(val cameraHelper: Camera2Helper) : (String) -> Unit {
    override fun invoke(msg: String) {
        cameraHelper.callback?.onSaveFailure(msg)
        cameraHelper.activity.runOnUiThread {
            u_2.a("\u56fe\u7247\u4fdd\u5b58\u5931\u8d25\uff01 " + msg, cameraHelper.activity)
        }
    }

}
