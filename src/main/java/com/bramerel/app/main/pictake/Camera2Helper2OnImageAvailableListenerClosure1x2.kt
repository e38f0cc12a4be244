/*
 * On a failed save, gives the message to the helper's callback if one is set. It then calls u_2.a
 * on the UI thread with a fixed prefix plus the message.
 */
package com.bramerel.app.main.pictake

import k.q.a.o.u_2

class Camera2Helper2OnImageAvailableListenerClosure1x2(val helper: Camera2Helper2) : (String) -> Unit {
    override fun invoke(msg: String) {
        helper.callback?.onSaveFailure(msg)
        helper.activity.runOnUiThread {
            u_2.a("\u56fe\u7247\u4fdd\u5b58\u5931\u8d25\uff01 " + msg, helper.activity)
        }
    }

}
