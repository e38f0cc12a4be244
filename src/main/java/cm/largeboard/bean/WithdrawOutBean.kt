package cm.largeboard.bean

/** The withdraw reply: status 1 is done. */
class WithdrawOutBean {
    var status: Int? = null
    var serial_number: String? = null
}
