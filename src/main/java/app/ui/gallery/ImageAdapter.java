/*
 * Shows a grid of background images, with a highlight frame on the selected one. The items come
 * once from WeatherImageUtil.getBackgroundOptions, and position 0 always shows a fixed placeholder
 * drawable. A tap on a row, when a listener is set, moves the selection, redraws every row and
 * reports the position.
 */
package app.ui.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weather.app.R;

import androidx.annotation.NonNull;

import java.util.List;

import app.utils.WeatherImageUtil;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    /**
     * Read once when the adapter is built. A null list gives an item count of 0.
     */
    public List<Object> items = WeatherImageUtil.getBackgroundOptions();

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Starts at 1, so the entry after the placeholder is highlighted before any tap.
     */
    public int selectedIndex = 1;

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public FrameLayout background;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_img);
            background = itemView.findViewById(R.id.fl_bg);
        }
    }

    public OnImageClickListener listener;

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // INVISIBLE rather than GONE keeps the frame's space, so rows keep the same size whether
        // selected or not.
        holder.background.setVisibility(selectedIndex == position ? View.VISIBLE : View.INVISIBLE);
        // The first position always shows the placeholder background
        Object item = position == 0 || items == null ? R.drawable.bg_share_place_s : items.get(position);
        Glide.with(holder.itemView.getContext()).load(item).into(holder.image);

        // The position is captured at bind time. Without a listener a tap does nothing, not even a
        // change of selection.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                setSelectedIndex(position);
                listener.onImageClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does no range check, and rebinds every row, so the old highlight hides and the new one
     * shows.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public interface OnImageClickListener {
        void onImageClick(int position);
    }
}
