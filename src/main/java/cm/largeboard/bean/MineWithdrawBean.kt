package cm.largeboard.bean

/** One withdraw option: money for coin coins; type 2 is the one-time new-user amount. */
class MineWithdrawBean {
    var id: Int? = null
    var money: String? = null
    var coin: Long? = null
    var type: Int? = null
}
