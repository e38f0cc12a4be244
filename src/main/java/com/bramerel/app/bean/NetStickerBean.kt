package com.bramerel.app.bean

/**
 * 网络贴纸包
 */
class NetStickerBean
