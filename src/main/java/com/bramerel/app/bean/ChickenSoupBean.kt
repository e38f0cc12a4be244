package com.bramerel.app.bean

/**
 * 鸡汤语录素材的一页分类
 */
class ChickenSoupBean(val has_next: Boolean?, val category_list: List<CategoryListBean>?) : ArtItem
