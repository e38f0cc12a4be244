package cm.largeboard.bean

/** One withdraw of the records: status_num 0 under way, 1 done, else failed. */
class WithdrawRecordBean {
    var serial_number: String? = null
    var money: String? = null
    var create_date: String? = null
    var status: String? = null
    var status_num: Int? = null
    var status_tip: String? = null
}
