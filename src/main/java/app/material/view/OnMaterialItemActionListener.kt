/*
 * Receives the four tap events of a material item, each with the tapped view.
 */
package app.material.view

import android.view.View

interface OnMaterialItemActionListener {

    fun onItemClick(view: View)

    fun onSelectClick(view: View)

    fun onCenterIconClick(view: View)

    fun onDeleteClick(view: View)
}
