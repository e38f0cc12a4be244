package app.edit.menu.item

import android.content.Context
import android.view.View
import java.util.Arrays

/**
 * 工具栏项（具体实现类）
 * Concrete implementation of a toolbar item
 *
 * @param id 工具ID / Tool ID
 * @param name 工具名称 / Tool name
 * @param iconRes 图标资源ID / Icon resource ID
 */
open class ToolItem(
    private val id: Int,
    private val name: String,
    private val iconRes: Int
): ToolItemBase() {
    /**
     * This is the shared view slot used by BokehItem and WatermarkItem. The other subclasses keep
     * their own cachedView, so getView returns null for them.
     */
    private var view: View? = null
    /** ID 不在 layerToolIds 中时可切换 / Togglable unless its ID is in layerToolIds */
    override fun isTogglable(): Boolean {
        // Ids 12, 9, 13 and 14 are one-shot actions. Every other id, including unknown ones,
        // counts as togglable.
        return getId() !in layerToolIds
    }
    fun getView() = view
    fun setView(v: View?) { view = v }
    /**
     * The base item has no panel, so plain ToolItem instances such as copy and the layer tools
     * always return null.
     */
    override fun createView(context: Context): View? {
        return null
    }

    override fun getId(): Int = id
    override fun getTitle(): String = name
    override fun getIconRes(): Int = iconRes

    companion object {
        /**
         * 不可切换的工具ID：另存为贴纸、复制、上移图层、下移图层
         * IDs of non-togglable tools: save as sticker, copy, layer up, layer down
         */
        val layerToolIds: List<Int> = Arrays.asList(
            12, 9, 13, 14
        )
    }
}
