package com.bramerel.app.bean

import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * 相册列表里的拍照入口
 */
class PhotoTakePic : Photo()
