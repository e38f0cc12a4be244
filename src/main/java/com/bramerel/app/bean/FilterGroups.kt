package com.bramerel.app.bean

/**
 * 一组滤镜的下载信息
 */
class FilterGroups(val filter_id: Int?, val filter_url: String?)
