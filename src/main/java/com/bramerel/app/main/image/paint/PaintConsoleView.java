/*
 * Bottom control panel for a color brush. It inflates the shared paint layout and offers a
 * horizontal strip of color swatches, a brush/eraser tab pair, a width seek bar and cancel/apply
 * buttons, forwarding each choice to one ConsoleListener. The chosen swatch is recorded both in
 * selectedIndex and as the single true entry in selectedFlags, and the click handler keeps the two
 * in step. Width is held in dp in brushWidth and reported in pixels. Every callback is skipped
 * while no listener is set, but both buttons always call editor.notifyCleared.
 */
package com.bramerel.app.main.image.paint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewPaintBinding;
import app.core2.AppFactory;
import app.core.image.ImageEditor;
import app.common2.ThemeResources;

import cm.lib.utils.UtilsSize;

import com.bramerel.app.R;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

@SuppressLint("ViewConstructor")
public class PaintConsoleView extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    public ViewPaintBinding binding;
    public ConsoleListener listener;
    public Context context;
    /**
     * ARGB color ints, one per swatch; replaced by an empty list when null, so it is never null
     * after construction.
     */
    public List<Integer> colors;
    /**
     * Same length as colors, with exactly one true entry marking the highlighted swatch when there
     * are any colors.
     */
    public boolean[] selectedFlags;
    public ImageEditor editor;
    public int selectedIndex = 0;

    public enum Mode {
        MODE_PAINT,
        MODE_ERASER,
    }

    public interface ConsoleListener {
        void onColorSelected(int color);

        void onSizeChanged(float val);

        void onSizeChangeFinished();

        void onModeChanged(Mode mode);

        void onCancel();

        void onApply();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public PaintConsoleView(@NonNull Context context, List<Integer> colors) {
        super(context);
        this.context = context;
        this.colors = colors;
        if (this.colors == null) this.colors = Collections.emptyList();
        this.selectedFlags = new boolean[this.colors.size()];
        // Swatch 0 starts highlighted, in agreement with the initial selectedIndex.
        if (selectedFlags.length > 0) selectedFlags[0] = true;
        initViews();
    }

    private void initViews() {
        // The layout is attached to this view, which is why the findViewById lookups that follow
        // find its buttons.
        binding = ViewPaintBinding.inflate(LayoutInflater.from(context), this, true);
        int[] buttonIds = {R.id.fl_give_up, R.id.fl_apply};
        for (int buttonId : buttonIds) {
            View button = findViewById(buttonId);
            if (button != null) {
                button.setOnClickListener(this::onButtonClick);
            }
        }
        // A no-op click listener makes the root clickable, so touches on empty panel areas stop
        // here rather than passing through.
        findViewById(R.id.root).setOnClickListener(v -> {
        });
        // Runs after the field initializers, so progress becomes 10 - 5 = 5. The seek bar listener
        // is not registered yet, so brushWidth keeps its starting value of 10, consistent with 5 +
        // 5.
        binding.sbPaintWidth.setProgress(maxBrushWidth - minBrushWidth);
        binding.bottomBar.tvName.setVisibility(View.GONE);
        binding.bottomBar.llTab.setVisibility(View.VISIBLE);
        updateTabColor(binding.bottomBar.tvTab1, true);
        //paint
        binding.bottomBar.tvTab1.setOnClickListener(v -> {
            updateTabColor(binding.bottomBar.tvTab1, true);
            updateTabColor(binding.bottomBar.tvTab2, false);
            // The swatch strip is visible only in paint mode, because choosing a color means
            // nothing while erasing.
            binding.rvColor.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.onModeChanged(Mode.MODE_PAINT);
            }
        });
        //eraser
        binding.bottomBar.tvTab2.setOnClickListener(v -> {
            updateTabColor(binding.bottomBar.tvTab2, true);
            updateTabColor(binding.bottomBar.tvTab1, false);
            binding.rvColor.setVisibility(View.GONE);
            if (listener != null) {
                listener.onModeChanged(Mode.MODE_ERASER);
            }
        });
        // Obtained once here and used only when cancel or apply is pressed.
        editor = AppFactory.getInstance().createInstance(ImageEditor.class);
        binding.sbPaintWidth.setOnSeekBarChangeListener(this);
        binding.rvColor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvColor.setAdapter(new RecyclerView.Adapter<ItemHolder>() {
            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int pos) {
                ImageView view = (ImageView) holder.itemView;
                // The swatch shows its color as the background, so the overlay image set below can
                // mark the selection on top of it.
                view.setBackgroundColor(colors.get(pos));
                if (selectedFlags[pos]) {
                    view.setImageResource(ThemeResources.INSTANCE.getPaintBgRes());
                } else {
                    // Image resource 0 removes the overlay, so a recycled holder does not keep the
                    // previous swatch's highlight.
                    view.setImageResource(0);
                }
                view.setOnClickListener(view1 -> {
                    // A second tap on the current swatch is ignored, so onColorSelected only fires
                    // on a real change.
                    if (pos == selectedIndex) return;
                    if (listener != null) {
                        listener.onColorSelected(colors.get(pos));
                    }
                    // The previous flag is cleared before the new one is set, keeping one
                    // highlight; notifyDataSetChanged then rebinds all swatches.
                    selectedFlags[selectedIndex] = false;
                    selectedFlags[pos] = true;
                    selectedIndex = pos;
                    notifyDataSetChanged();
                });
            }

            @NonNull
            @Override
            public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new AppCompatImageView(parent.getContext());
                imageView.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // Rounds each swatch's corners by 4dp; the clipping only applies because
                        // setClipToOutline is enabled right after.
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), UtilsSize.dpToPx(view.getContext(), 4));
                    }
                });
                imageView.setClipToOutline(true);
                // Every swatch is a 50dp square.
                int w = UtilsSize.dpToPx(parent.getContext(), 50);
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(w, w);
                imageView.setLayoutParams(lp);
                return new ItemHolder(imageView);
            }

            @Override
            public int getItemCount() {
                return colors.size();
            }
        });
        binding.rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Puts 8dp of space before each swatch, including the first.
                outRect.left = UtilsSize.dpToPx(getContext(), 8);
            }
        });
    }

    private void updateTabColor(TextView textView, boolean selected) {
        if (selected) {
            textView.setTextColor(getResources().getColor(ThemeResources.INSTANCE.getThemeTextColor()));
        } else {
            textView.setTextColor(getResources().getColor(R.color.black1));
        }
    }

    public void onButtonClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_give_up) {
            if (listener != null) {
                listener.onCancel();
            }
            // The listener always hears first, and only then is the editor cleared, for both
            // cancel and apply.
            editor.notifyCleared();
        } else if (id == R.id.fl_apply) {
            if (listener != null) {
                listener.onApply();
            }
            editor.notifyCleared();
        }
    }

    public float getCurrentWidth() {
        // Converts the dp width to pixels on each call, so the value follows the current screen
        // density.
        return UtilsSize.dpToPx(getContext(), brushWidth);
    }

    /**
     * Both bounds are in dp; brushWidth begins at the maximum until the seek bar moves.
     */
    public int maxBrushWidth = 10;
    public int minBrushWidth = 5;
    public int brushWidth = maxBrushWidth;

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Marks the end of a drag, so the listener can act once instead of on every intermediate
        // step.
        if (listener != null) {
            listener.onSizeChangeFinished();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Width grows linearly from the minimum: progress 0 gives 5dp and progress 5 gives 10dp.
        // The listener receives the same value converted to pixels.
        brushWidth = minBrushWidth + progress;
        if (listener != null) {
            listener.onSizeChanged(UtilsSize.dpToPx(context, minBrushWidth + progress));
        }
    }

    public void setListener(ConsoleListener listener) {
        this.listener = listener;
    }
}
