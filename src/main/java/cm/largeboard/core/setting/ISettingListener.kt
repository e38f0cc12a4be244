package cm.largeboard.core.setting

/**
 * onActiveChanged: the feedback was taken; onVisibleChanged: the logout was.
 */
interface ISettingListener {
    fun onActiveChanged(success: Boolean) {}

    fun onVisibleChanged(success: Boolean) {}
}
