package com.bramerel.app.bean

/**
 * 点赞、举报接口返回的图片详情
 */
class PicDetail
