/*
 * Holds a banner row's inflated binding so an adapter can reach its views after creating the
 * holder.
 */
package app.joke.adapter

import androidx.recyclerview.widget.RecyclerView
import app.joke.databinding.ItemJokeListBannerBinding

class ViewBindingHolder(
    viewBinding: ItemJokeListBannerBinding
) :
    RecyclerView.ViewHolder(

        viewBinding.root
    ) {
        val binding = viewBinding
    }
