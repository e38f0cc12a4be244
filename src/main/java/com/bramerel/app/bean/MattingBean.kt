package com.bramerel.app.bean

/**
 * 抠图背景素材的一页分类
 */
class MattingBean(val has_next: Boolean?, val category_list: List<CategoryListBean>?) : ArtItem
