/*
 * Holds one template picture as both a Room row and list data; group is kept out of the table, and
 * the getters below read the stored fields.
 */
package com.bramerel.app.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 一张模板图片；既是接口数据，也是本地数据库的一行
 */
@Entity
class HotPicBean(
    @PrimaryKey var pic_id: Long?,
    var tag_list: List<String?>?,
    var pic_name: String?,
    var ratio: String?,   //宽高比，如 "3:4"
    var type: Int?,
    var lock: Int?,       //1 表示需要解锁
    var is_new: Int?,     //1 表示最新
    var like_count: Int?,
    var author_name: String?,
    var pic_url: String?,
    var thumb_url: String?,
    var group_id: Long?,
    var group_name: String?
) : MaterialItem(), IDailyItem {

    var localUrlPath: String? = null

    /**
     * 所在的分组，由列表接口的 group_list 填入
     */
    @Ignore
    var group: HotGroupBean? = null

    /**
     * The thumbnail wins; pic_url is used only when thumb_url is null.
     */
    val imageUrl: String?
        get() = thumb_url ?: pic_url

    fun showNewest(): Boolean = is_new == 1

    fun showBadge(): Boolean = lock == 1

    /**
     * Falls back to 0 when group is null.
     */
    fun materialType(): Int = group?.material_type ?: 0
}
