package cm.largeboard.bean

/** The account reply: balance, exchange rate, binds and the withdraw options. */
class AccountInfoBean {
    var balance_coin: Long? = null
    var balance_money: String? = null
    var exchange_rate: Long? = null
    var newer_red: Int? = null
    var wechat_bind: Int? = null
    var wechat_nickname: String? = null
    var wechat_avatar: String? = null
    var alipay_bind: Int? = null
    var cashout_money_list: ArrayList<MineWithdrawBean>? = null
}
