/*
 * Plain holder around one View; the adapters create subclasses through a View constructor.
 */
package app.recycler.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
