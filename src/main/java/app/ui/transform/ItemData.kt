/*
 * Read-only item record pairing display text with its index and ObjEnum.
 */
package app.ui.transform

import com.bramerel.app.core.transform.ObjEnum

class ItemData (val text: String, val index: Int, val objEnum: ObjEnum)
