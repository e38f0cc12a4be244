package com.bramerel.app.bean

/**
 * 图片编辑的一个菜单项：功能 id、图标与文字
 */
class ImageMenuItem(val menuId: Int, val iconRes: Int, val textRes: Int)
