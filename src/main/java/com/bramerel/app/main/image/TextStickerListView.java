/*
 * Builds the bottom panel for editing text stickers. initViews inflates the binding, routes six
 * tool buttons to onToolClick and sets up a two-page ViewPager with icon tabs. Page 0 is a two-row
 * horizontal grid of font previews loaded from the assets fonts folder, and page 1 is a horizontal
 * row of colour swatches. Every button tap and selection is forwarded to the TextStickerListener
 * set through setOnButtonClick, and each forward checks for null, so taps before a listener is set
 * are ignored. Each constructor stores context before calling initViews, because inflation and
 * font loading read that field.
 */
package com.bramerel.app.main.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.bramerel.app.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.databinding.PuzzleBottomTextStickerBinding;
import app.common2.ThemeResources;

public class TextStickerListView extends FrameLayout {
    public PuzzleBottomTextStickerBinding binding;
    /**
     * The asset subfolder scanned by loadFonts; each stored path has the form folder, separator,
     * file name.
     */
    public static final String FONTS_DIR = "fonts";
    /**
     * The swatches, in display order, for the colour page; each entry is parsed with
     * Color.parseColor both when it is bound and when it is tapped.
     */
    public String[] colorValues = new String[]{
            "#ffffff",
            "#000000",
            "#f69988",
            "#e51c23",
            "#b0120a",
            "#f48fb1",
            "#e91e63",
            "#880e4f",
            "#ffab91",
            "#ff5722",
            "#bf360c",
            "#ffcc80",
            "#ff9800",
            "#e65100",
            "#ffe082",
            "#ffc107",
            "#ff6f00",
            "#fff59d",
            "#ffeb3b",
            "#f57f17",
            "#e6ee9c",
            "#cddc39",
            "#827717",
            "#c5e1a5",
            "#8bc34a",
            "#33691e",
            "#72d572",
            "#259b24",
            "#0d5302",
            "#80cbc4",
            "#009688",
            "#004d40",
            "#80deea",
            "#00bcd4",
            "#006064",
            "#81d4fa",
            "#03a9f4",
            "#01579b",
            "#afbfff",
            "#5677fc",
            "#2a36b1",
            "#9fa8da",
            "#3f51b5",
            "#1a237e",
            "#b39ddb",
            "#673ab7",
            "#311b92",
            "#ce93d8",
            "#9c27b0",
            "#4a148c",
    };
    /**
     * Filled by loadFonts; StickerAdapter takes its item count from this list and also reads it
     * directly when binding.
     */
    public List<String> fontPaths;
    public Context context;
    /**
     * Tab icons indexed by tab position; there are two entries, matching the pager adapter's fixed
     * count of 2.
     */
    public int[] tabIcons = new int[]{
            R.drawable.text_stytle_btn_black_icon,
            R.drawable.edit_icon_blend_tone,
    };

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = PuzzleBottomTextStickerBinding.inflate(inflater, this, true);
        // Any id missing from the inflated layout gives null and is skipped, so only the buttons
        // that are present get the shared handler.
        int[] resIds = {R.id.tab_sticker_clear_state_iv, R.id.fl_give_up, R.id.fl_apply, R.id.tab_sticker_copy_iv, R.id.tab_sticker_ime_iv, R.id.btn_add_text};
        for (int id : resIds) {
            View view = findViewById(id);
            if(view!= null){
                view.setOnClickListener(this::onToolClick);
            }
        }
        // The empty click listener makes the root clickable, so taps on the panel background are
        // consumed and do not reach views behind it.
        findViewById(R.id.root).setOnClickListener(v -> {});
        binding.tabStickerImeIv.setVisibility(VISIBLE);
        loadFonts();
        if (fontPaths == null) {
            return;
        }
        StickerPagerAdapter adapter = new StickerPagerAdapter();
        binding.vpSticker.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so the custom tab views below must
        // be set after this call.
        binding.tabSticker.setupWithViewPager(binding.vpSticker, true);
        // The panel uses the white resource as the unselected tab background and white2 as the
        // selected one.
        final int unselectedColor = context.getResources().getColor(R.color.white);
        final int selectedColor = context.getResources().getColor(R.color.white2);
        binding.tabSticker.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.view.setBackground(new ColorDrawable(selectedColor));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.setBackground(new ColorDrawable(unselectedColor));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        int defaultIndex = 0;
        // A Chinese default locale opens on the colour page and any other locale opens on the font
        // page; defaultIndex records this so the loop below gives the open tab the selected
        // background.
        if (Locale.getDefault().getLanguage().equals("zh")) {
            binding.vpSticker.setCurrentItem(1);
            defaultIndex = 1;
        }

        for (int i = 0; i < binding.tabSticker.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabSticker.getTabAt(i);
            if (null == tab) {
                continue;
            }
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            // Each tab icon gets a fixed width of 130 raw pixels and fills the tab's height.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(130, ViewGroup.LayoutParams.MATCH_PARENT));
            // Indexing by tab position means the tab count must not exceed the length of tabIcons.
            imageView.setImageResource(tabIcons[i]);
            tab.setCustomView(imageView);
            tab.view.setBackground(new ColorDrawable(i == defaultIndex ? selectedColor : unselectedColor));
        }

        binding.btnAddText.setImageResource(ThemeResources.INSTANCE.getAddTextIcon());
    }

    private void loadFonts() {
        fontPaths = new ArrayList<>();
        try {
            // Every name that AssetManager.list returns for the folder becomes a path such as
            // "fonts/" followed by the file name.
            for (String file : context.getAssets().list(FONTS_DIR)) {
                String font = FONTS_DIR + File.separator + file;
                fontPaths.add(font);
            }
        } catch (IOException e) {
            // On an IOException the list keeps whatever paths were added before the failure, and
            // may be empty.
            e.printStackTrace();
        }
    }

    public class StickerPagerAdapter extends PagerAdapter {
        /**
         * Holds the list from the most recently instantiated page, so it is overwritten as each
         * page is created.
         */
        public RecyclerView recyclerView;

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its inflated root view, which instantiateItem returns.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View inflate = inflater.inflate(R.layout.dialog_camera_sticker_item, container, false);
            recyclerView = inflate.findViewById(R.id.rv_sticker);

            // The page is added to the container before it is returned, as PagerAdapter requires,
            // and destroyItem removes that same view.
            container.addView(inflate);

            if (position == 0) {
                // Two spans with horizontal orientation give two rows that scroll sideways; for
                // example, five fonts fill three columns.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false);

                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setBackground(new ColorDrawable(0xffeeeeee));
                recyclerView.setAdapter(new StickerAdapter(fontPaths));
            } else if (position == 1) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setBackground(new ColorDrawable(0xffeeeeee));
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(new ColorAdapter(colorValues));
            }

            return inflate;
        }
    }

    public class ColorAdapter extends RecyclerView.Adapter<ColorViewHolder> {
        public String[] colors;

        public ColorAdapter(String[] colors) {
            this.colors = colors;
        }

        @Override
        public int getItemCount() {
            if (colors == null) {
                return 0;
            } else {
                return colors.length;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ColorViewHolder holder, @SuppressLint("RecyclerView") int position) {
            if (colors == null || colors.length <= 0) {
                return;
            }
            // A null entry gets no new background or listener, so a recycled holder keeps the
            // colour and click of its previous item.
            if (colors[position] != null) {
                holder.colorView.setBackgroundColor(Color.parseColor(colors[position]));
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            // Parses the entry again on tap and passes an ARGB int; for example
                            // "#ffffff" gives opaque white, 0xFFFFFFFF.
                            listener.onColorSelected(Color.parseColor(colors[position]));
                        }
                    }
                });
            }
        }

        @NonNull
        @Override
        public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View inflate = inflater.inflate(R.layout.puzzle_bottom_select_color, parent, false);
            return new ColorViewHolder(inflate);
        }
    }

    public class StickerAdapter extends RecyclerView.Adapter<StickerViewHolder> {
        public List<String> fonts;

        public StickerAdapter(List<String> fonts) {
            this.fonts = fonts;
        }

        @Override
        public int getItemCount() {
            // The count comes from the list passed in, while binding reads the outer fontPaths;
            // the two are the same list because the pager builds this adapter with fontPaths.
            if (fonts == null) {
                return 0;
            } else {
                return fonts.size();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull StickerViewHolder holder, int position) {
            if (fontPaths == null || fontPaths.size() <= 0) {
                return;
            }
            if (fontPaths.get(position) != null) {
                Typeface typeface = null;
                try {
                    // Loads the font file from assets on every bind; if it throws, the catch
                    // clears the text, resets the typeface and removes the click listener, so a
                    // recycled holder does not keep the previous font.
                    typeface = Typeface.createFromAsset(context.getAssets(), fontPaths.get(position));
                    if (typeface != null) {
                        // Each preview shows the same sample string rendered in its own typeface.
                        holder.stickerText.setText(context.getString(R.string.abc));
                        holder.stickerText.setTypeface(typeface);
                        // The lambda needs an effectively final variable, and typeface is assigned
                        // twice, so its value is copied here.
                        Typeface finalTypeface = typeface;
                        holder.itemView.setOnClickListener(v -> {
                            if (listener != null) {
                                listener.onFontSelected(finalTypeface);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.stickerText.setText(null);
                    holder.stickerText.setTypeface(Typeface.DEFAULT);
                    holder.itemView.setOnClickListener(null);
                }
            }
        }

        @NonNull
        @Override
        public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View inflate = inflater.inflate(R.layout.puzzle_bottom_text_sticker_stytle_layout, parent, false);
            return new StickerViewHolder(inflate);
        }
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.puzzle_bg_select_color);
        }
    }


    public class StickerViewHolder extends RecyclerView.ViewHolder {

        public TextView stickerText;

        public StickerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The text view is looked up directly after the ButterKnife bind, and that lookup is
            // what sets stickerText.
            stickerText = itemView.findViewById(R.id.iv_sticker);
        }
    }

    public TextStickerListView(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public TextStickerListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TextStickerListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Dispatches on the clicked view's id, matching the ids wired in initViews; any other id is
     * ignored.
     */
    public void onToolClick(View v) {
        int id = v.getId();
        if (id == R.id.tab_sticker_clear_state_iv) {
            if(listener != null){
                listener.onClearClick();
            }
        } else if (id == R.id.fl_give_up) {
            if (listener != null) {
                listener.onBackClick();
            }
        } else if (id == R.id.fl_apply) {
            if (listener != null) {
                listener.onApplyClick();
            }
        } else if (id == R.id.tab_sticker_copy_iv) {
            if (listener != null) {
                listener.onCopyClick();
            }
        } else if (id == R.id.tab_sticker_ime_iv) {
            if (listener != null) {
                listener.onKeyboardClick();
            }
        } else if (id == R.id.btn_add_text) {
            if (listener != null) {
                listener.onAddTextClick();
            }
        }
    }

    public void setBottomName(String name) {
        // A null or empty name leaves the current bottom bar text in place.
        if (!TextUtils.isEmpty(name)) {
            binding.bottomBar.tvName.setText(name);
        }
    }

    public void setCopyBtn(boolean visible) {
        if (binding.tabStickerCopyIv != null) {
            binding.tabStickerCopyIv.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * The value is passed straight to setVisibility, so callers must pass VISIBLE, INVISIBLE or
     * GONE.
     */
    public void setSaveBtnState(int state) {
        binding.bottomBar.flApply.setVisibility(state);
    }

    // 按钮回调
    public interface TextStickerListener {
        void onApplyClick();

        void onCopyClick();

        void onKeyboardClick();

        void onAddTextClick();

        void onFontSelected(Typeface typeface);

        void onColorSelected(int color);

        void onBackClick();

        void onClearClick();
    }

    /**
     * Only one listener is held: each setOnButtonClick call replaces it, and setting null silences
     * every button and selection.
     */
    public TextStickerListener listener;

    public void setOnButtonClick(TextStickerListener listener) {
        this.listener = listener;
    }
}
