package com.bramerel.app.bean

import android.graphics.Bitmap

/**
 * 一个水印：category 为 WatermarkManager 的 CATEGORY_*（本地、官方、姓名），
 * name 为文件名或姓名文字
 */
class WatermarkEntity(val category: Int, var name: String) {
    var index = 0
    var iconRes = 0
    var viewType = 0
    var path: String? = null
    var bitmap: Bitmap? = null
}
