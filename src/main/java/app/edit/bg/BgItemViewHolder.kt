/*
 * Caches the row's BgItemView, found once by id at construction, for use when binding background
 * items.
 */
package app.edit.bg

import android.view.View
import app.common2.ItemViewHolder
import com.bramerel.app.R
import com.bramerel.app.view.BgItemView

class BgItemViewHolder : ItemViewHolder {
    val bgItemView: BgItemView

    constructor(itemView: View) : super(itemView) {
        bgItemView = itemView.findViewById(R.id.bg_item_view)
    }
}
