/*
 * Plain ViewHolder wrapping an item view; BaseListAdapter also wraps its header in one.
 */
package app.base.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
