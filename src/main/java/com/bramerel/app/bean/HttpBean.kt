package com.bramerel.app.bean

/**
 * 接口返回的外层结构：code 为 1 表示成功，data 为具体数据
 */
class HttpBean<T>(val code: Int, val msg: String?, val data: T?)
