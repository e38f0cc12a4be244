/*
 * Bottom control panel for a mosaic brush. It inflates the shared paint layout and offers a
 * horizontal strip of pattern tiles, a brush/eraser tab pair, a width seek bar and cancel/apply
 * buttons, reporting each choice to one ConsoleListener. The chosen tile is tracked twice, as
 * selectedIndex and as the single true entry in selectedFlags, and the two must change together.
 * Brush width is kept in dp in brushWidth and handed out in pixels. The listener may be set after
 * construction: every callback is skipped while it is null, but both buttons still call
 * editor.notifyCleared.
 */
package com.bramerel.app.main.image.mosaic;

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
public class MosaicConsoleView extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    public ViewPaintBinding binding;
    public ConsoleListener listener;
    public Context context;
    /**
     * Drawable resource ids used as tile backgrounds, one per tile; never null once the
     * constructor has run.
     */
    public List<Integer> mosaicResIds;
    /**
     * Parallel to mosaicResIds, with exactly one true entry marking the highlighted tile when the
     * list is non-empty.
     */
    public boolean[] selectedFlags;
    public ImageEditor editor;
    public int selectedIndex = 0;

    public enum Mode {
        MODE_PAINT,
        MODE_ERASER,
    }

    public interface ConsoleListener {
        void onSizeChanged(float val);

        void onSizeChangeFinished();

        void onModeChanged(Mode mode);

        void onMosaicSelected(int res);

        void onCancel();

        void onApply();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public MosaicConsoleView(@NonNull Context context, List<Integer> colorResIds) {
        super(context);
        this.context = context;
        this.mosaicResIds = colorResIds;
        // A null list becomes an empty one so that getItemCount and the flag array can rely on
        // size(); with no items the strip stays empty and getMosaicRes returns 0.
        if (this.mosaicResIds == null) this.mosaicResIds = Collections.emptyList();
        this.selectedFlags = new boolean[this.mosaicResIds.size()];
        // The first tile starts highlighted, which matches the initial selectedIndex of 0.
        if (this.selectedFlags.length > 0) selectedFlags[0] = true;
        initViews();
    }

    private void initViews() {
        // The inflated layout is attached to this view, so the findViewById calls below search
        // inside it.
        binding = ViewPaintBinding.inflate(LayoutInflater.from(context), this, true);
        int[] buttonIds = {R.id.fl_give_up, R.id.fl_apply};
        for (int buttonId : buttonIds) {
            View button = findViewById(buttonId);
            if (button != null) {
                button.setOnClickListener(this::onButtonClick);
            }
        }
        // An empty click listener makes the root clickable, so taps on blank parts of the panel
        // are consumed instead of reaching views underneath.
        findViewById(R.id.root).setOnClickListener(v -> {
        });
        // Field initializers have already run, so this sets progress 5. The seek bar listener is
        // registered only later, so no onProgressChanged fires here and brushWidth stays 10, which
        // equals 5 + 5.
        binding.sbPaintWidth.setProgress(maxBrushWidth - minBrushWidth);
        binding.bottomBar.tvName.setVisibility(View.GONE);
        binding.bottomBar.llTab.setVisibility(View.VISIBLE);
        updateTabColor(binding.bottomBar.tvTab1, true);
        binding.bottomBar.tvTab1.setText(getResources().getString(R.string.mosaic));
        //mosaic
        binding.bottomBar.tvTab1.setOnClickListener(v -> {
            updateTabColor(binding.bottomBar.tvTab1, true);
            updateTabColor(binding.bottomBar.tvTab2, false);
            // The pattern strip is shown only in paint mode, because the eraser has no pattern
            // choice.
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
        // This editor is used only by onButtonClick.
        editor = AppFactory.getInstance().createInstance(ImageEditor.class);
        binding.sbPaintWidth.setOnSeekBarChangeListener(this);
        binding.rvColor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvColor.setAdapter(new RecyclerView.Adapter<ItemHolder>() {
            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int pos) {
                ImageView view = (ImageView) holder.itemView;
                view.setBackgroundResource(mosaicResIds.get(pos));
                if (selectedFlags[pos]) {
                    // The selected tile draws the theme overlay on top of its pattern. Other tiles
                    // clear the image with 0 so that a recycled holder does not keep a stale
                    // overlay.
                    view.setImageResource(ThemeResources.INSTANCE.getPaintBgRes());
                } else {
                    view.setImageResource(0);
                }
                view.setOnClickListener(view1 -> {
                    // Tapping the tile that is already selected does nothing, so the listener is
                    // never told about an unchanged pattern.
                    if (pos == selectedIndex) return;
                    if (listener != null) {
                        listener.onMosaicSelected(mosaicResIds.get(pos));
                    }
                    // The old flag is cleared before the new one is set so only one tile stays
                    // highlighted; the full rebind then redraws both tiles.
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
                        // Gives each tile 4dp rounded corners, which take effect through
                        // setClipToOutline below.
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), UtilsSize.dpToPx(view.getContext(), 4));
                    }
                });
                imageView.setClipToOutline(true);
                int w = UtilsSize.dpToPx(parent.getContext(), 50);
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(w, w);
                imageView.setLayoutParams(lp);
                return new ItemHolder(imageView);
            }

            @Override
            public int getItemCount() {
                return mosaicResIds.size();
            }
        });
        binding.rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds an 8dp gap to the left of every tile, including the first.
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
            // In both branches the listener is told first and the editor is cleared afterwards.
            editor.notifyCleared();
        } else if (id == R.id.fl_apply) {
            if (listener != null) {
                listener.onApply();
            }
            editor.notifyCleared();
        }
    }

    public float getCurrentWidth() {
        return UtilsSize.dpToPx(getContext(), brushWidth);
    }

    /**
     * Returns the selected pattern, or 0 when the list is empty because get throws and the
     * exception is swallowed.
     */
    public int getMosaicRes() {
        int res = 0;
        try {
            res = mosaicResIds.get(selectedIndex);
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * Widths are in dp; brushWidth starts at maxBrushWidth and is then driven by the seek bar.
     */
    public int maxBrushWidth = 10;
    public int minBrushWidth = 5;
    public int brushWidth = maxBrushWidth;

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Reporting the end of a drag separately lets the listener do its final work once, not on
        // every progress step.
        if (listener != null) {
            listener.onSizeChangeFinished();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This simplifies to minBrushWidth + progress. With 10 and 5 it gives 10 + 1 + p - 6 = 5 +
        // p, so progress 0 gives 5dp and progress 5 gives 10dp; the listener receives that value
        // in pixels.
        brushWidth = maxBrushWidth + 1 + progress - (maxBrushWidth - minBrushWidth + 1);
        if (listener != null) {
            listener.onSizeChanged(UtilsSize.dpToPx(context, brushWidth));
        }
    }

    public void setListener(ConsoleListener listener) {
        this.listener = listener;
    }
}
