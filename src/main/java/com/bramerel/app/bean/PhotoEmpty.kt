package com.bramerel.app.bean

import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * 相册列表里的空白占位
 */
class PhotoEmpty : Photo()
