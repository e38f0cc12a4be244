/*
 * Holder for a section item with a title and a nested RecyclerView; construction fails if either
 * id is missing from the layout.
 */
package app.ui.banner

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common2.ItemViewHolder
import com.bramerel.app.R

class RecyclerViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById<TextView>(R.id.textTitle)!!
    val recyclerView: RecyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)!!
}
