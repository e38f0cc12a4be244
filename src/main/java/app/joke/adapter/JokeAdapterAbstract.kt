/*
 * Extends DataListAdapter with two abstract operations on a mutable JokeBean list, separate from
 * the item type T.
 */
package app.joke.adapter

import androidx.recyclerview.widget.RecyclerView
import app.recycler.adapter.DataListAdapter
import com.alvaza.joke.bean.JokeBean

abstract class JokeAdapterAbstract<RVH: RecyclerView.ViewHolder, T>: DataListAdapter<RVH, T>() {
    abstract fun setJokes(jokes: MutableList<JokeBean>)
    abstract fun appendJokes(jokes: MutableList<JokeBean>)
}
