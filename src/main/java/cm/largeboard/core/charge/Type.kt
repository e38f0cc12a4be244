package cm.largeboard.core.charge

/**
 * What coins are received for: a task done, or the new user's red packet.
 */
object Type {
    const val TASK = 1
    const val NEW_USER_TYPE = 2
}
