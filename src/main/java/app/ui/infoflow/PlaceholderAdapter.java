package app.ui.infoflow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import f.b.i0;

/**
 * Adapter that never shows any items. getItemCount is always 0, so onCreateViewHolder, which
 * returns null, is never reached by RecyclerView.
 */
public class PlaceholderAdapter extends RecyclerView.Adapter<PlaceholderAdapter.PlaceholderViewHolder> {

    public static boolean enabled;

    /**
     * The arguments are ignored.
     */
    public PlaceholderAdapter(Context context, String from, String city) {

    }

    @i0
    @Override
    public PlaceholderViewHolder onCreateViewHolder(@i0 ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@i0 PlaceholderViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onViewAttachedToWindow(@i0 PlaceholderViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@i0 PlaceholderViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(@i0 View itemView) {
            super(itemView);
        }
    }

    public interface ActionListener {
        void onAction();
    }
}
