/*
 * Keeps the editing tools in two views: toolsById maps each tool ID to one instance, and
 * toolsByType maps each ObjEnum object kind to the ordered tools its menu shows. Either
 * loadBasicTools or init fills the maps. Because the maps are keyed by ID, a later registration
 * replaces an earlier instance with the same ID. Within init, every category list shares the same
 * item instances, so an item's enabled flag or cached view is the same in every menu that lists
 * it.
 */
package app.edit.menu

import android.content.Context
import app.common2.getResString
import app.edit.menu.item.AlbumItem
import app.edit.menu.item.BackgroundItem
import app.edit.menu.item.BokehItem
import app.edit.menu.item.FineAdjustItem
import app.edit.menu.item.StickerItem
import app.edit.menu.item.TemplateItem
import app.edit.menu.item.ToolItem
import app.edit.menu.item.ToolItemBase
import app.edit.menu.item.WatermarkItem
import com.bramerel.app.R
import com.bramerel.app.core.transform.ObjEnum

/**
 * 工具注册实现类
 * Tool registry implementation
 */
class ToolRegistryImpl : ToolRegistry {
    /** 按ID索引的工具映射 / Tool map indexed by ID */
    val toolsById = mutableMapOf<Int, ToolItemBase>()
    /** 按类型分组的工具映射 / Tool map grouped by type */
    private val toolsByType = mutableMapOf<ObjEnum, List<ToolItemBase>>()

    /**
     * Returns the same live map as getToolsByType, so callers see whatever init writes into it
     * later.
     */
    fun getCategoryTools(): Map<ObjEnum, List<ToolItemBase>> {
        return toolsByType
    }

    override fun getToolById(id: Int): ToolItemBase? {
        return toolsById[id]
    }

    override fun getToolsByType(): Map<ObjEnum, List<ToolItemBase>> {
        return toolsByType
    }

    /**
     * Registers only background (ID 1) and album (ID 16) by ID and leaves toolsByType empty.
     * Calling init afterwards replaces both with new instances, which have no cached views yet.
     */
    override fun loadBasicTools(context: Context) {
        val background = BackgroundItem()
        toolsById[background.getId()] = background
        val album = AlbumItem()
        toolsById[album.getId()] = album

    }

    override fun init(context: Context) {
        // This is an alias of the field, not a copy, so the writes below fill toolsByType.
        val all = toolsByType
        val template = TemplateItem()
        toolsById[template.getId()] = template
        val background = BackgroundItem()
        toolsById[background.getId()] = background
        val watermark = WatermarkItem()
        toolsById[watermark.getId()] = watermark
        val adjust = FineAdjustItem()
        toolsById[adjust.getId()] = adjust
        // IDs 9, 13 and 14 are in ToolItem.layerToolIds, so isTogglable() is false for copy, layer
        // up and layer down.
        val copy = ToolItem(9, getResString(R.string.text_copy), R.drawable.cutout_edit_icon_copy)
        toolsById[copy.getId()] = copy

        val blur = BokehItem()
        toolsById[blur.getId()] = blur

        val layerUp = ToolItem(13, getResString(R.string.text_layer_up), R.drawable.cutout_edit_icon_bring_up)
        toolsById[layerUp.getId()] = layerUp
        val layerDown = ToolItem(14, getResString(R.string.text_layer_down), R.drawable.cutout_edit_icon_bring_down)
        toolsById[layerDown.getId()] = layerDown
        // The sticker tool (ID 15) is reachable only through getToolById, because no category list
        // below includes it.
        val tag = StickerItem()
        toolsById[tag.getId()] = tag
        // OBJ_ALL gets three tools, OBJ_BACKGROUND five, and the person, image, text and sticker
        // kinds get the same eight in the same order.
        val allTools = listOf(template, background, watermark)

        val backgroundTools = listOf(
            template, background,watermark, adjust, blur,
        )

        val personTools = listOf(
            template, background, watermark,adjust, copy, blur, layerUp, layerDown
        )

        val imageTools = listOf(
            template,background, watermark,adjust, copy, blur, layerUp, layerDown
        )

        val textTools = listOf(
            template,background, watermark, adjust, copy, blur, layerUp, layerDown
        )

        val stickerTools = listOf(
            template,background, watermark, adjust, copy, blur, layerUp, layerDown
        )



        // toList() stores a separate list per kind, but the items inside are still the shared
        // instances.
        all[ObjEnum.OBJ_ALL] = allTools.toList()
        all[ObjEnum.OBJ_BACKGROUND] = backgroundTools.toList()
        all[ObjEnum.OBJ_PERSON] = personTools.toList()
        all[ObjEnum.OBJ_IMAGE] = imageTools.toList()
        all[ObjEnum.OBJ_STICKER] = stickerTools.toList()
        all[ObjEnum.OBJ_TEXT] = textTools.toList()

        // The album tool (ID 16) is added after the category maps are filled and appears only in
        // toolsById.
        val camera = AlbumItem()
        toolsById[camera.getId()] = camera
    }
}
