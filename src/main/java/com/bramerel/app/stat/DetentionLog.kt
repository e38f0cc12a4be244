/*
 * Three events share one helper under the "detention" category. A null item leaves both fields
 * out, because JSONObject.put with a null value removes the key.
 */
package com.bramerel.app.stat

import cm.lib.utils.UtilsLog
import com.bramerel.app.bean.HotPicBean
import org.json.JSONObject

/**
 * 挽留弹窗埋点
 */
object DetentionLog {
    fun onShow(item: HotPicBean?) = log("show", item)

    fun onClose(item: HotPicBean?) = log("close", item)

    fun onTry(item: HotPicBean?) = log("try", item)

    private fun log(event: String, item: HotPicBean?) {
        UtilsLog.log("detention", event, JSONObject().apply {
            put("group_name", item?.group_name)
            put("pic_id", item?.pic_id)
        })
    }
}
