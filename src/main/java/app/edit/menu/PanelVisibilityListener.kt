package app.edit.menu

/**
 * 面板可见性监听 / Panel visibility listener
 */
interface PanelVisibilityListener {
    /** 面板显示时回调 / Called when panel is shown */
    fun onShown() {}
    /** 面板隐藏时回调 / Called when panel is hidden */
    fun onHidden() {}
}
