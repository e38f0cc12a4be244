package com.bramerel.app.bean

/**
 * 素材列表中的广告占位
 */
class AdMaterialItem : MaterialItem()
