/*
 * Feeds a RecyclerView of network-boost rows: each NetworkInfo in items is bound to a
 * NetworkBoostViewHolder inflated from item_network_boost. Rows are appended one at a time or as a
 * batch. markItemFinished sets an item's finished flag and asks for a rebind, so the holder swaps
 * the spinning icon for the finished one.
 */
package app.belsavo.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaza.cmanimlib.R;

import app.anim.file.NetworkInfo;
import app.belsavo.item.NetworkBoostViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NetworkBoostAdapter extends RecyclerView.Adapter<NetworkBoostViewHolder> {
  public final List<NetworkInfo> items = new ArrayList<>();

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * Null items are dropped. The new row is always the last index, so only that position is
   * announced.
   */
  public void addItem(NetworkInfo item) {
    if (item != null) {
      items.add(item);
      notifyItemInserted(items.size() - 1);
    }
  }

  @Override public void onBindViewHolder(@NonNull NetworkBoostViewHolder holder, int position) {
    holder.bind(items.get(position));
  }

  @NonNull @Override
  public NetworkBoostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new NetworkBoostViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_network_boost, parent, false));
  }

  /**
   * Appends the whole batch and announces the inserted range.
   */
  public void addItems(List<NetworkInfo> infos) {
    if (infos != null && !infos.isEmpty()) {
      items.addAll(infos);
      notifyItemRangeInserted(items.size() - infos.size(), infos.size());
    }
  }

  public void markItemFinished(int index) {
    if (index < items.size()) {
      NetworkInfo networkInfo = items.get(index);
      networkInfo.setFinished(true);
    }
    notifyItemChanged(index);
  }
}
