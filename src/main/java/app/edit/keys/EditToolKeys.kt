/*
 * Keeps the edit tool identifiers as compile-time constants in a companion object, so they can be
 * used anywhere.
 */
package app.edit.keys

class EditToolKeys {
    companion object{
        const val bgimage = "bgimage"
        const val matting = "matting"
        const val sticker = "sticker"
        const val soup = "soup"

        //全部写在这里 必须和工具列表的数量一致
        const val toolCount = 4
    }
}
