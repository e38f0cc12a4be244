package app.album.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.common2.ItemViewHolder
import com.bramerel.app.R

/**
 * Holds a nested list plus a loading layout shown in its place.
 */
class RecyclerLoadingHolder(itemView: View) : ItemViewHolder(itemView) {
    val recyclerView: RecyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)!!
    val loadingLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.flLoading)!!
}
