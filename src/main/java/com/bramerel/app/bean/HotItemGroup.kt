package com.bramerel.app.bean

/**
 * 给大神的数据进行分组
 */

class HotItemGroup(var items: MutableList<MaterialItem>, val functionList: MutableList<MaterialItem>): ArtItem{


}
