/*
 * Shows a crop-ratio picker with cancel and apply buttons above a horizontal list of fixed aspect
 * ratios, and passes the user's choices to an ImageEditor obtained from AppFactory. Tapping a
 * ratio that is not selected stores its position in selectedIndex, redraws the list and sends that
 * ratio's value to notifyScaleChanged. Cancel calls notifyCleared. Apply calls notifyReset and
 * then logs the name of the ratio at selectedIndex. The ratio list is static, so every instance
 * shares the same entries.
 */
package com.bramerel.app.main.image.crop;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core2.AppFactory;
import app.core.image.ImageEditor;
import app.common2.ThemeResources;
import app.databinding.ViewCropBinding;
import app.glide.edit.crop.CropRatio;

import cm.lib.utils.UtilsLog;

import com.bramerel.app.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CutView extends FrameLayout {
    /**
     * Static, so every CutView reads the same CropRatio objects. Ratios are width over height (4:3
     * gives 4 / 3f ≈ 1.333), while the first entry carries -1 instead of a quotient.
     */
    public static List<CropRatio> cropRatios = new ArrayList<>();

    static {
        // The static block runs once when the class loads, so the list holds exactly these six
        // entries in this order, and list positions are the adapter positions.
        cropRatios.add(new CropRatio("自由", -1f, R.drawable.edit_icon_crop_free, 0));
        cropRatios.add(new CropRatio("1:1", 1f, R.drawable.edit_icon_crop_1_1, 0));
        cropRatios.add(new CropRatio("4:3", 4 / 3f, R.drawable.edit_icon_crop_4_3, 0));
        cropRatios.add(new CropRatio("3:4", 3 / 4f, R.drawable.edit_icon_crop_3_4, 0));
        cropRatios.add(new CropRatio("9:16", 9 / 16f, R.drawable.edit_icon_crop_9_16, 0));
        cropRatios.add(new CropRatio("16:9", 16 / 9f, R.drawable.edit_icon_crop_16_9, 0));
    }

    public ViewCropBinding binding;
    public Context context;
    public ImageEditor presenter;

    /**
     * Position in cropRatios of the current choice, shared by the adapter's click handler and the
     * apply button; it starts on the first entry.
     */
    public int selectedIndex = 0;

    public CutView(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {
        binding = ViewCropBinding.inflate(LayoutInflater.from(context), this, true);
        for (int id : new int[]{R.id.fl_give_up, R.id.fl_apply}) {
            View view = findViewById(id);
            // A button id missing from the inflated layout is skipped instead of throwing a
            // NullPointerException.
            if (view != null) view.setOnClickListener(this::onClick);
        }
        // 消费点击事件，防止穿透到下层视图
        findViewById(R.id.root).setOnClickListener(view -> {
        });
        // The presenter must exist before any click can arrive, because both onClick and the
        // adapter's item listener call it without a null check.
        presenter = AppFactory.getInstance().createInstance(ImageEditor.class);
        binding.bottomBar.tvName.setText(getResources().getText(R.string.crop));
        initRecycler();
    }

    private void initRecycler() {
        // Marks the entry through its own setter; the adapter colours items by comparing positions
        // with selectedIndex, not by this flag.
        cropRatios.get(selectedIndex).setSelected(true);
        binding.rvSize.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSize.setAdapter(new CutAdapter());
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_give_up) {
            presenter.notifyCleared();
        } else if (id == R.id.fl_apply) {
            // The log is sent even if building the JSON fails, in which case the caught exception
            // is only printed and the object may lack the "size" key.
            presenter.notifyReset();
            JSONObject json = new JSONObject();
            try {
                json.put("size", cropRatios.get(selectedIndex).getName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            UtilsLog.log("edit", "crop", json);
        }
    }

    public class CutAdapter extends RecyclerView.Adapter<CutViewHolder> {
        /**
         * The theme colour is read once, when the adapter is built in initRecycler, so later theme
         * changes are not reflected.
         */
        public int selectedColor = ThemeResources.INSTANCE.getThemeColor();
        public int normalColor = Color.BLACK;

        @NonNull
        @Override
        public CutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(contextOf()).inflate(R.layout.view_cut_item, parent, false);
            return new CutViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CutViewHolder holder, int position) {
            CropRatio ratio = getCropRatios().get(position);
            boolean isSelected = getSelectedIndex() == position;
            holder.icon.setImageResource(ratio.getIconResId());
            // Icon tint and label colour share one value, so a selected item is recoloured as a
            // whole.
            int color = isSelected ? selectedColor : normalColor;
            holder.icon.setImageTintList(ColorStateList.valueOf(color));
            holder.label.setText(getCropRatios().get(position).getName());
            holder.label.setTextColor(color);
            // The listener captures position at bind time; notifyDataSetChanged rebinds every
            // item, so each listener stays matched to its row. Tapping the selected item does
            // nothing, so notifyScaleChanged is never repeated for the same ratio. For example,
            // tapping position 2 sets selectedIndex to 2 and sends 4 / 3f.
            holder.itemView.setOnClickListener(view -> {
                if (getSelectedIndex() != position) {
                    setSelectedIndex(position);
                    notifyDataSetChanged();
                    // selectedIndex is updated before the presenter is told, so a later apply logs
                    // the ratio that was just sent.
                    getPresenter().notifyScaleChanged(ratio.getRatio());
                }
            });
        }

        @Override
        public int getItemCount() {
            return getCropRatios().size();
        }
    }

    public class CutViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;

        public CutViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_size);
            label = view.findViewById(R.id.tv_size);
        }
    }

    private Context contextOf() {
        return context;
    }

    /**
     * Static because the list it returns is static; the inner adapter reads ratios only through
     * this accessor.
     */
    private static List<CropRatio> getCropRatios() {
        return cropRatios;
    }

    private int getSelectedIndex() {
        return selectedIndex;
    }

    private void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    private ImageEditor getPresenter() {
        return presenter;
    }
}
