package cm.largeboard.core.account

/**
 * Told when the account was fetched again.
 */
interface IAccountListener {
    fun onUserUpdated(coin: Long, money: String) {}

    fun onBindChanged(bindName: String?, avatarUrl: String?) {}
}
