/*
 * Provides a generic RecyclerView adapter over a list of items, with an optional header view kept
 * at adapter position 0 ahead of the items. Subclasses supply the item layout, the view holder
 * creation and the binding, while this class maps adapter positions to list indexes by subtracting
 * one whenever a header is set. Each mutation method changes the list and then sends the matching
 * RecyclerView notification at the shifted position. Select-all state is kept in allSelected,
 * pushed onto Selectable items and announced to registered SelectionObserver instances.
 */
package app.adapter2;

import android.database.Observable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public static final String TAG = "BaseRecyclerViewAdapter";

    public SelectionObservable selectionObservable = new SelectionObservable();

    /**
     * A non-null view turns the header on; it is wrapped as is in onCreateViewHolder, not
     * inflated, so this one view instance backs the header holder.
     */
    public View headerView = null;

    /**
     * View type reported for position 0 when a header is set; items then report the default type
     * plus one.
     */
    public int headerViewType = 0;

    public boolean allSelected = false;

    public List<T> items = null;

    public BaseRecyclerAdapter() {
        items = new ArrayList<>();
    }

    /**
     * The passed list is kept rather than copied, so later changes made through the adapter also
     * change the caller's list.
     */
    public BaseRecyclerAdapter(@NonNull List<T> items) {
        this.items = items;
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (hasHeader() && viewType == headerViewType) {
            return new BaseViewHolder(headerView);
        }
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayout(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (!hasHeader()) {
            bindItem(holder, position);
        } else {
            // With a header, adapter position 3 binds items index 2.
            if (position == 0) {
                bindHeader(holder);
            } else {
                bindItem(holder, position - 1);
            }
        }
    }

    public abstract BaseViewHolder createViewHolder(View itemView);

    public abstract void bindItem(BaseViewHolder holder, int itemViewPosition);

    public abstract @LayoutRes int getItemLayout(int viewType);

    public abstract void bindHeader(BaseViewHolder holder);

    public void addSelectionObserver(SelectionObserver selectionObserver) {
        selectionObservable.registerObserver(selectionObserver);
    }

    /**
     * position is an index into items; with a header, removing index 0 notifies adapter position
     * 1.
     */
    public void removeItemAt(int position) {
        items.remove(position);
        int index = position;
        if (hasHeader()) {
            index += 1;
        }
        notifyItemRemoved(index);
    }

    public boolean removeItem(T item) {
        // indexOf matches by equals and returns -1 when absent, so only the first equal item is
        // removed, and a miss returns false without any notification.
        int index = items.indexOf(item);
        if (index >= 0 && index < items.size()) {
            removeItemAt(index);
            return true;
        } else {
            return false;
        }
    }

    public void replaceAll(Collection<T> collection) {
        items.clear();
        items.addAll(collection);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(int position, View clickView);
    }

    public ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setAllSelected(boolean allSelected) {
        //bo qua neu da cai dat va bao them lan nua
        // Repeating a select-all is skipped, but a repeated deselect still clears every item and
        // notifies.
        if (this.allSelected && allSelected) return;
        // Only items implementing Selectable are changed; any other item is left as it is.
        for (T item : items) {
            if (item instanceof Selectable) {
                ((Selectable) item).setSelected(allSelected);
            }
        }
        this.allSelected = allSelected;
        notifyDataSetChanged();

        // Observers are told only after the list refresh has been requested.
        if (allSelected) {
            selectionObservable.notifySelected();
        } else {
            selectionObservable.notifyDeselected();
        }
    }

    public void removeSelectionObserver(SelectionObserver selectionObserver) {
        selectionObservable.unregisterObserver(selectionObserver);
    }

    /**
     * position is an index into items, not an adapter position, so a caller working from a
     * position with a header must subtract one first.
     */
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        int count = items.size();
        if (hasHeader()) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader()) {
            if (position == 0) {
                return headerViewType;
            } else {
                // RecyclerView.Adapter returns 0 by default, so with a header every item reports
                // type 1, apart from the header's 0.
                return super.getItemViewType(position) + 1;
            }
        } else {
            return super.getItemViewType(position);
        }
    }

    public void addItems(List<T> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void addItem(int index, T item) {
        items.add(index, item);
        if (hasHeader()) {
            index += 1;
        }
        notifyItemInserted(index);
    }

    /**
     * Passing null removes the header; a full refresh is used because every item position shifts
     * by one.
     */
    public void setHeaderView(View view) {
        this.headerView = view;
        notifyDataSetChanged();
    }

    /**
     * Walks observers from the last registered to the first; the registerObserver and
     * unregisterObserver methods of android.database.Observable throw on a null, duplicate or
     * unregistered observer.
     */
    public class SelectionObservable extends Observable<SelectionObserver> {
        public synchronized void notifySelected() {
            for (int index = mObservers.size() - 1; index >= 0; --index) {
                mObservers.get(index).onAllSelected();
            }
        }

        public synchronized void notifyDeselected() {
            for (int index = mObservers.size() - 1; index >= 0; --index) {
                mObservers.get(index).onAllDeselected();
            }
        }
    }

    public boolean updateItem(T item) {
        // The element equal to item is replaced by the passed instance, so a new object that
        // compares equal can swap in updated data.
        int index = items.indexOf(item);
        if (index >= 0 && index < items.size()) {
            items.set(index, item);
            if (hasHeader()) {
                index += 1;
            }
            notifyItemChanged(index);
            return true;
        } else {
            return false;
        }
    }

    public List<T> getItems() {
        return items;
    }

    public boolean hasHeader() {
        return headerView != null;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    /**
     * Recomputes allSelected from the items: true unless some Selectable item is unselected, so an
     * empty list, or one with no Selectable items, counts as all selected. Observers are notified
     * on every call, even when the state is unchanged, and no list refresh is sent.
     */
    public void refreshAllSelected() {
        boolean result = true;
        for (T item : items) {
            if (item instanceof Selectable) {
                if (!((Selectable) item).isSelected()) {
                    result = false;
                    break;
                }
            }
        }

        if (result) {
            selectionObservable.notifySelected();
        } else {
            selectionObservable.notifyDeselected();
        }
        allSelected = result;
    }
}
