/*
 * Inflates a material tag layout into this view, picks one of five backgrounds by tag index, and
 * shows an indicator only while selected.
 */
package app.material.view

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bramerel.app.R

class MaterialTagView(
    context: Context,
    tagIndex: Int,
) : ConstraintLayout(context, null) {

    /**
     * inflate attaches the layout to this view and returns this view, so contentView is this view
     * itself.
     */
    private val contentView = inflate(context, R.layout.item_material_tag, this)

    private val tagBackgrounds = listOf(
        R.drawable.bg_material_tag_1,
        R.drawable.bg_material_tag_2,
        R.drawable.bg_material_tag_3,
        R.drawable.bg_material_tag_4,
        R.drawable.bg_material_tag_5
    )

    fun clearState() {

    }

    /**
     * Property initializers run in declaration order before this block, so the list is already
     * built here.
     */
    init {
        // Indexes 0 to 4 get a background and larger ones keep the layout's own, but a negative
        // index passes this check and makes the lookup throw.
        if (tagIndex < tagBackgrounds.size) {
            findViewById<ConstraintLayout>(R.id.cl_root)!!
                .setBackgroundResource(tagBackgrounds[tagIndex])
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // INVISIBLE keeps the indicator's space, so selection does not shift the layout.
        contentView.findViewById<View>(R.id.v_indicator)!!.visibility =
            if (selected) View.VISIBLE else View.INVISIBLE
    }
}
