/*
 * Lists share options as strings and tracks at most one chosen value in selected, where an empty
 * string means none. Tapping a row toggles it: tapping the selected row clears the choice to
 * empty, and tapping any other row selects it. The listener, if set, then gets the new value, and
 * the whole list is redrawn so the highlight moves. Each row is bound with its text, whether it
 * matches selected, and whether it is the last row.
 */
package app.weather.home.card;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.app.R;
import com.weather.app.main.home.viewholder.ShareContentViewHolder;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ShareContentAdapter extends RecyclerView.Adapter<ShareContentViewHolder> {

    public List<String> items = new ArrayList<>();
    public OnItemSelectedListener listener;
    public String selected;

    public ShareContentAdapter(List<String> list, String selected) {
        this.selected = selected;
        // The given list is copied into the adapter's own list; a null or empty list leaves it
        // empty.
        if (null != list && !list.isEmpty()) {
            this.items.addAll(list);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public String getSelected() {
        return selected;
    }

    @Override
    public void onBindViewHolder(@NonNull ShareContentViewHolder holder, int position) {
        String item = items.get(position);
        holder.bind(item, TextUtils.equals(selected, item), position == getItemCount() - 1);
        holder.itemView.setOnClickListener(v -> {

            if (TextUtils.equals(selected, item)) {
                selected = "";
            } else {
                selected = item;
            }
            if (null != listener) {
                listener.onItemSelected(selected);
            }

            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public ShareContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_window_share, parent, false));
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {

        void onItemSelected(String selected);
    }
}
