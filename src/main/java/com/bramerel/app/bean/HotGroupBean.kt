package com.bramerel.app.bean

import java.io.Serializable

/**
 * 一组模板；cover_id 是作为封面的那张图片的 pic_id
 */
class HotGroupBean(
    val group_id: Long?,
    val group_name: String?,
    val cover_id: Long?,
    val material_type: Int?,   //1 图片，3 用户上传
    val pic_list: List<HotPicBean>?
) : Serializable {
    /**
     * 来自素材库分类时的分类名
     */
    var categoryName: String? = null
}
