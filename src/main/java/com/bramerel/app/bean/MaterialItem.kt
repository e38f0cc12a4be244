package com.bramerel.app.bean

/**
 * 素材列表里的一项；图片素材与广告位都从它派生
 */
open class MaterialItem : ArtItem
