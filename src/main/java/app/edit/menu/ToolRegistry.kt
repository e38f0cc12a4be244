package app.edit.menu

import android.content.Context
import app.edit.menu.item.ToolItemBase
import cm.lib.core.`in`.ICMObj
import com.bramerel.app.core.transform.ObjEnum

/**
 * 工具注册中心
 * 负责管理和加载所有可用的编辑工具
 * Tool registry for managing and loading all available editing tools
 */
interface ToolRegistry: ICMObj {
    /** 加载基础工具集 / Load basic tool set */
    fun loadBasicTools(context: Context)
    /** 初始化全部工具集 / Initialize full tool set */
    fun init(context: Context)
    /** 根据ID获取工具 / Get tool by ID */
    fun getToolById(id: Int): ToolItemBase?
    /** 根据类型获取工具列表 / Get tools by type */
    fun getToolsByType(): Map<ObjEnum, List<ToolItemBase>>
}
