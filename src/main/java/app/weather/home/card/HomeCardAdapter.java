/*
 * Shows a fixed ten cards, each inflated from the home card layout without attaching it to the
 * parent. bind receives true only for the first position and false for the other nine.
 */
package app.weather.home.card;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.app.R;
import com.weather.app.main.home.viewholder.HomeViewHolder;

import androidx.annotation.NonNull;

public class HomeCardAdapter extends RecyclerView.Adapter<HomeViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull HomeViewHolder holder, int position) {
        holder.bind(position == 0);
    }

    @NonNull
    @Override
    public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_card, parent, false));
    }

    @Override
    public int getItemCount() {
        return 10;
    }
}
