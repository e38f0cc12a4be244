package app.joke.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.joke.databinding.ItemJokeListBinding
import com.alvaza.joke.bean.JokeBean

/**
 * The joke list's adapter, which JokeFragment loads by name: setJokes replaces the rows, appendJokes
 * adds rows at the end.
 */
class JokeAdapter : JokeAdapterAbstract<RecyclerView.ViewHolder, JokeBean>() {
    override fun setJokes(jokes: MutableList<JokeBean>) = replaceItems(jokes)

    override fun appendJokes(jokes: MutableList<JokeBean>) = addItems(jokes)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        JokeViewHolder(ItemJokeListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val jokeHolder = holder as JokeViewHolder
        jokeHolder.bind(items[position], jokeHolder.binding) {}
    }
}
