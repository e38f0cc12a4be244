/*
 * Adapts a fixed list of SportsRecordData to a RecyclerView, one item per record, each drawn by a
 * SportViewHolder.
 */
package app.sport.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import app.recycler.adapter.DataListAdapter
import app.sport.databinding.ItemSportRecordBinding

import com.alvaza.joke.bean.JokeBean

class SportsAdapter(val mData: List<SportsRecordData>) :
    DataListAdapter<SportViewHolder, JokeBean>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemSportRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SportViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The item count follows the size of mData, so an empty list shows no items.
        return mData.size
    }

    override fun onBindViewHolder(holder: SportViewHolder, position: Int) {
        holder.bind(mData[position])
    }
}
