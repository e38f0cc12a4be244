package app.edit.menu.item

import android.content.Context
import android.view.View

/**
 * 工具栏项基类（抽象类）
 * Abstract base class for toolbar items
 */
abstract class ToolItemBase {
    /**
     * 获取工具ID
     * @return Tool ID
     */
    abstract fun getId(): Int
    
    /**
     * 获取工具标题
     * @return Tool title
     */
    abstract fun getTitle(): String
    
    /**
     * 获取图标资源ID
     * @return Icon resource ID
     */
    abstract fun getIconRes(): Int
    
    /**
     * 创建工具视图
     * @param context Android上下文
     * @return 工具视图，如果不需要特殊视图则返回null
     *
     * Create tool view
     * @param context Android context
     * @return Tool view, null if no special view needed
     */
    abstract fun createView(context: Context): View?
    
    /**
     * 是否可切换（可选中状态）
     * @return 是否可切换
     *
     * Whether this tool is togglable (selectable)
     * @return true if togglable
     */
    abstract fun isTogglable(): Boolean

    /** 是否启用 / Whether enabled */
    private var enabled = true
    /**
     * Every tool starts enabled. Nothing here reads this flag, so callers must check it
     * themselves.
     */
    fun isEnabled(): Boolean = enabled
    fun setEnabled(v: Boolean) {
        enabled = v
    }
}
