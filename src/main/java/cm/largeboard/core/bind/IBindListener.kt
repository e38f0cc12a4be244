package cm.largeboard.core.bind

/**
 * Told when a pay account of the type was bound (onRewardLoaded) or unbound (onRewardClosed).
 */
interface IBindListener {
    fun onRewardLoaded(type: Int) {}

    fun onRewardClosed(type: Int) {}
}
