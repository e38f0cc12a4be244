/*
 * Handles a saved image: it passes the path to the helper's callback if one is set, on the calling
 * thread. It then posts u_2.a to the UI thread with a fixed message holding the path and time,
 * plus the activity.
 */
package com.bramerel.app.main.pictake

import k.q.a.o.u_2

class Camera2Helper2OnImageAvailableListenerClosure1x1(val helper: Camera2Helper2) : (String, String) -> Unit {
    override fun invoke(savedPath: String, time: String) {
        helper.callback?.onSaveSuccess(savedPath)
        helper.activity
            .runOnUiThread {
                u_2.a(
                    "\u56fe\u7247\u4fdd\u5b58\u6210\u529f\uff01 \u4fdd\u5b58\u8def\u5f84\uff1a" + savedPath +
                        " \u8017\u65f6\uff1a" + time,
                    helper.activity
                )
            }
    }
}
