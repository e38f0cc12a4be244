package com.bramerel.app.bean

/**
 * 模板素材：目录 path 下 config.json 的内容，背景与前景是该目录里的图片
 */
class MaterialEntity(val data: Data?) {
    var path: String? = null

    class Data(val background: Layer, val foreground: Layer?)

    class Layer(val name: String)
}
