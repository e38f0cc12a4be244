package cm.largeboard.bean

/** The bind reply: status 1 is done; nickname is the bound WeChat name. */
class BindPayBean {
    var status: Int? = null
    var nickname: String? = null
}
