package com.model.base.bean

/**
 * A server reply: code 1 is success, msg says why not, data is the payload.
 */
open class BaseBean<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null
}
