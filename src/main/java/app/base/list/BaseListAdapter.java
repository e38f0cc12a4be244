/*
 * Base RecyclerView adapter for a list of items plus an optional header view. Subclasses supply
 * the item layout, the holder and the binding by data index. The adapter maps positions to data
 * indexes and sends matching insert, remove and change notifications. For Selectable items it
 * tracks an all-selected flag and reports it to registered DataObservers: onChanged when every
 * item is selected, onInvalidated otherwise.
 */
package app.base.list;

import android.database.Observable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * When headerView is set, adapter position 0 is the header and data index = position - 1. Item
 * removal, insertion and refresh notify with that offset applied to the data index.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    public static final String TAG = "BaseRecyclerViewAdapter";

    public OnItemClickListener itemClickListener;
    public View.OnLongClickListener longClickListener;
    public DataObservable observable = new DataObservable();
    public View headerView = null;
    /**
     * Compared against each position's view type; with a header, ordinary rows report 1, so this
     * must not be 1 or rows would get the header holder.
     */
    public int headerViewType = 0;
    public boolean allSelected = false;

    public List<T> items = null;

    public abstract ItemViewHolder createViewHolder(View itemView);

    @LayoutRes
    public abstract int getItemLayoutRes(int viewType);

    public abstract void bindItem(ItemViewHolder holder , int index);

    public BaseListAdapter() {
        items = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, so later edits through this adapter change that list too.
     */
    public BaseListAdapter(@NonNull List<T> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder,final int position) {
        // With a header, position 0 binds nothing here; the header view is shown as supplied.
        if(!hasHeader()){
            bindItem(holder , position );
        }else if(position != 0){
            // 第0项是头部，数据项下标要减一
            bindItem(holder, position - 1);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(hasHeader() && viewType == headerViewType){
            return new ItemViewHolder(headerView);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutRes(viewType), parent, false);
            return createViewHolder(view);
        }
    }

    public void registerDataObserver(DataObserver observer){
        observable.registerObserver(observer);
    }

    public void removeItemAt(int index){
        items.remove(index);
        notifyItemRemoved(hasHeader() ? index + 1 : index);
    }

    /**
     * The index is taken before removal so the right position is notified; an item not in the list
     * changes and notifies nothing.
     */
    public void removeItem(T item){
        int index = items.indexOf(item);
        items.remove(item);
        if(index >= 0){
            notifyItemRemoved(hasHeader() ? index + 1 : index);
        }
    }

    /**
     * Because the list is cleared before copying, passing the list returned by getItems() leaves
     * the adapter empty.
     */
    public void setItems(Collection<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setAllSelected(boolean selected){
        // Selecting when already all selected is skipped; deselecting always runs, even if nothing
        // was selected.
        if(allSelected && selected){
            return;
        }

        for(T item: items){
            if(item instanceof Selectable){
                ((Selectable) item).setSelected(selected);
            }
        }

        allSelected = selected;
        notifyDataSetChanged();

        if(selected){
            observable.dispatchChanged();
        }else{
            observable.dispatchInvalidated();
        }
    }

    public void unregisterDataObserver(DataObserver observer){
        observable.unregisterObserver(observer);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        final int count = items.size();
        return hasHeader() ? count+1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        if(hasHeader()){
            if(position == 0){
                return headerViewType;
            }else{
                // The default type is 0, so ordinary rows report 1 here and getItemLayoutRes
                // receives 1; without a header it receives 0.
                return super.getItemViewType(position)+1;
            }
        }else{
            return super.getItemViewType(position);
        }
    }

    /**
     * Appends without any notify call, so the RecyclerView shows the new rows only after a later
     * notification.
     */
    public void addAll(List<T> items){
        if(items != null) {
            this.items.addAll(items);
        }
    }

    public void insertItem(int index , T item){
        items.add(index , item);
        notifyItemInserted(hasHeader() ? index + 1 : index);
    }

    public void addItem(T item){
        items.add(item);
        // The new item's data index is size-1, plus one with a header: with a header and three
        // items after adding, position 3 is notified.
        notifyItemInserted(hasHeader() ? items.size() : items.size()-1);
    }

    public void setHeaderView(View header){
        this.headerView = header;
        notifyDataSetChanged();
    }

    public void updateItem(T item , int index){
        if(index < 0){
            return;
        }

        // On an empty list with index 0 the item is appended and then set at 0 again, so an insert
        // and a change are both notified for position 0. These positions are not shifted for a
        // header, and an index past the end makes set throw.
        if(index == 0 && index == items.size()){
            items.add(item);
            notifyItemInserted(0);
        }

        items.set(index,item);
        notifyItemChanged(index);
    }

    public List<T> getItems() {
        return items;
    }

    public boolean hasHeader(){
        return headerView != null;
    }

    public boolean isAllSelected(){
        return allSelected;
    }

    public void refreshItem(Object item){
        int index = items.indexOf(item);
        if(index >= 0){
            notifyItemChanged(hasHeader() ? index + 1 : index);
        }
    }

    public void updateSelectAllState(){
        // Items that are not Selectable are ignored, so an empty list counts as all selected and
        // dispatches onChanged. Unlike setAllSelected, no adapter notification is sent.
        boolean allSelected = true;
        for(T item: items){
            if(item instanceof Selectable){
                boolean selected = ((Selectable) item).isSelected();
                if(!selected){
                    allSelected = false;
                    break;
                }
            }
        }

        if(allSelected){
            observable.dispatchChanged();
        }else{
            observable.dispatchInvalidated();
        }

        this.allSelected = allSelected;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public class DataObservable extends Observable<DataObserver>{

        public synchronized void dispatchChanged(){
            // Walking from the end lets an observer unregister itself during its callback without
            // shifting the observers still to be called.
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        public synchronized void dispatchInvalidated(){
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onInvalidated();
            }
        }
    }
}
