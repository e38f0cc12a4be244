package com.bramerel.app.bean

import java.io.Serializable

/**
 * 素材库的一个分类及其下的模板分组
 */
class CategoryListBean(val category_name: String?, val group_list: List<HotGroupBean>?) : Serializable
