/*
 * RecyclerView adapter base holding a list of items with an optional header view at adapter
 * position 0. When a header is present, item view types are shifted by one so the header keeps
 * type 0, and adapter positions are shifted down by one before subclasses bind. Subclasses supply
 * layouts, holders and binding. A selection layer sets or checks the selected flag on
 * SelectableItem entries and tells registered DataObservers whether everything or nothing is
 * selected.
 */
package app.ui.recycler;

import android.database.Observable;
import android.util.SparseIntArray;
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

    /**
     * Type reserved for the header; it is only treated as the header while headerView is non-null.
     */
    public final int defaultViewType = 0;
    
    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }
    
   /**
    * The list constructor stores the caller's list itself, so changes made to it elsewhere appear
    * here once the adapter is notified.
    */
   public List<T> items = null;
   
   public ItemClickListener itemClickListener;

   public View.OnLongClickListener longClickListener;

    public DataObservable dataObservable = new DataObservable();

    /**
     * Walks observers from last to first, holding its own lock for the whole broadcast.
     */
    public class DataObservable extends Observable<DataObserver> {

        public synchronized void notifyAllSelected() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onAllSelected();
            }
        }

        public synchronized void notifyNoneSelected() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onNoneSelected();
            }
        }



    }

    /**
     * While non-null, it takes position 0 and every item sits one position later.
     */
    public View headerView = null;



    public SparseIntArray layoutResIds = new SparseIntArray();

    @LayoutRes
    public abstract int getLayoutId(int viewType);

    public abstract BaseViewHolder createItemViewHolder(View view);

    public abstract void bindItemViewHolder(BaseViewHolder viewHolder, int position);


    /**
     * The list index is shifted by one for the notified adapter position while a header is set.
     */
    public void addItem(int postion, T item) {
        items.add(postion, item);
        notifyItemInserted(hasHeader() ? postion + 1 : postion);
    }

    public void removeItem(int postion) {
        items.remove(postion);
        notifyItemRemoved(hasHeader() ? postion + 1 : postion);
    }


    public BaseRecyclerAdapter() {
        items = new ArrayList<>();
    }

    public BaseRecyclerAdapter(@NonNull List<T> items) {
        this.items = items;
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header holder is rebuilt from the same view each time. Removing it from any earlier
        // parent is needed because a view with a parent cannot be added again.
        if (hasHeader() && viewType == defaultViewType) {
            if (headerView.getParent() != null) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            return new BaseViewHolder(headerView);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(viewType), parent, false);
        return createItemViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, position 0 gets type 0 and every item gets the base type plus one, which
        // is 1. This keeps items from matching defaultViewType.
        if (hasHeader()) {
            if (position == 0) {
                return defaultViewType;
            } else {
                return super.getItemViewType(position) + 1;
            }
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (!hasHeader()) {
            bindItemViewHolder(holder, position);
        } else {
            if (position == 0) {
                // header view, nothing to bind
            } else {
                // Converts an adapter position to a list index, for example adapter position 3 to
                // item 2.
                bindItemViewHolder(holder, position - 1);
            }
        }

    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setLongClickListener(View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public void setAllSelected(boolean allSelected) {
        System.currentTimeMillis();
        // Returns early when the flag is unchanged, so observers are not notified twice for the
        // same state.
        if (this.allSelected == allSelected) {
            return;
        }
        // Items that do not implement SelectableItem are left as they are.
        for (T item : items) {
            if (item instanceof SelectableItem) {
                ((SelectableItem) item).setSelected(allSelected);
            }
        }
        this.allSelected = allSelected;
        // Redraws every row so the new selected state appears before observers are told.
        notifyDataSetChanged();
        if (allSelected) {
            dataObservable.notifyAllSelected();
        } else {
            dataObservable.notifyNoneSelected();
        }
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public boolean allSelected = false;

    /**
     * Recomputes allSelected from the items and always notifies observers, without redrawing rows.
     */
    public void refreshSelectState() {
        boolean result = true;
        for (int i = 0, len = items.size(); i < len; i++) {
            T data = items.get(i);
            // Items that are not SelectableItem are skipped, so an empty or fully non-selectable
            // list counts as all selected.
            if (data instanceof SelectableItem) {
                boolean selected = ((SelectableItem) data).isSelected();
                if (!selected) {
                    result = false;
                    break;
                }
            }
        }

        if (result) {
            dataObservable.notifyAllSelected();
        } else {
            dataObservable.notifyNoneSelected();
        }

        allSelected = result;
    }

    public void removeDataObserver(DataObserver observer) {
        dataObservable.unregisterObserver(observer);
    }

    @Override
    public int getItemCount() {
        // For example, 5 items with a header give 6 rows.
        int count = items.size();
        if (hasHeader()) {
            count += 1;
        }
        return count;
    }

    public void addDataObserver(DataObserver observer) {
        dataObservable.registerObserver(observer);
    }

    /**
     * Adds without notifying, so the caller must trigger a refresh. A null list is ignored.
     */
    public void addItems(List<T> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }



    public void setHeaderView(View view) {
        // Passing null removes the header; either way the whole list is redrawn.
        this.headerView = view;
        notifyDataSetChanged();
    }

    public boolean hasHeader() {
        return headerView != null;
    }

    /**
     * Keeps the same list object and swaps its contents, then redraws everything.
     */
    public void replaceItems(Collection<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }
}
