package com.bramerel.app.bean

import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * 相册列表里的小广告位
 */
class PhotoSmallAd : Photo()
