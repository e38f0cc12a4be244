package com.bramerel.app.bean

import java.io.Serializable

/**
 * 热门推荐、轮播图和每日更新的一页数据
 */
class HotRecommendBean(
    val code: Int?,
    val has_next: Boolean?,
    val group_list: List<HotGroupBean>?
) : Serializable
