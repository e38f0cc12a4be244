/*
 * A RecyclerView adapter that holds no data. The constructor ignores its arguments, getItemCount
 * is 0, binding does nothing, and the attach and detach callbacks only call super. The static
 * enabled flag and the ActionListener interface are declared here but not read by this class.
 */
package app.ui.infoflow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public class PlaceholderAdapter extends RecyclerView.Adapter<PlaceholderAdapter.PlaceholderViewHolder> {

    /**
     * Static, so one value is shared by every instance.
     */
    public static boolean enabled;

    public PlaceholderAdapter(Context context, String from, String city) {

    }

    @NonNull
    @Override
    public PlaceholderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView creates holders only for items it lays out, and with a count of zero it has
        // none to create.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceholderViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PlaceholderViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull PlaceholderViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * A callback with no arguments.
     */
    public interface ActionListener {
        void onAction();
    }
}
