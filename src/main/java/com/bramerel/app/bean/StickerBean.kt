package com.bramerel.app.bean

/**
 * 贴纸素材的一页分类
 */
class StickerBean(val has_next: Boolean?, val category_list: List<CategoryListBean>?) : ArtItem
