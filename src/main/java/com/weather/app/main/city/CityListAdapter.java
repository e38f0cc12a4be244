/*
 * Feeds a list of Area rows to a city list, drawing each row's name, weather, default tags and
 * edit controls, and passing deletes, default changes and taps to a CityManager obtained from
 * PullFactory. The first item may be a placeholder for a deleted location: bindArea shows it as a
 * tap target, and the delete check, the click index and getAreaList all skip it. defaultCode and
 * editMode are shared by every row, so a change to either only shows after a full rebind.
 */
package com.weather.app.main.city;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cm.lib.utils.UtilsSize;
import cm.logic.utils.ToastUtils;

import com.weather.app.R;
import com.weather.app.bean.Area;
import com.weather.app.main.location.LocationActivity;
import com.weather.app.main.location.LocationDelDialog;
import com.weather.app.view.MarqueeTextView;

import java.util.ArrayList;
import java.util.List;

import app.pull.PullFactory;
import app.weather.presenter.city.CityManager;
import app.weather.Skycon;
import app.base.list.BaseListAdapter;
import app.base.list.ItemViewHolder;
import app.utils.ElleVelUtils;

/**
 * @Desc = adapter
 */
public class CityListAdapter extends BaseListAdapter<Area> {
    public Context context;
    public boolean editMode;
    public long refreshTime = 0L;
    /**
     * Code of the default area, or 0 when there is none; rows whose code equals it show the push
     * and notification tags.
     */
    public long defaultCode = 0L;
    public long currentCode;
    public CityManager presenter;
    // address max width
    public int maxAddressWidth;

    public CityListAdapter(@NonNull Context context) {
        this.context = context;
        // Address width cap outside edit mode: screen width minus 150 dp. For example, a 1080 px
        // screen where 150 dp is 450 px gives 630 px.
        maxAddressWidth = UtilsSize.getScreenWidth(context) - UtilsSize.dpToPx(context, 150.0F);
        presenter = PullFactory.getInstance().createInstance(CityManager.class);
        Area area = presenter.getDefaultArea();
        if (area != null) {
            defaultCode = area.getCode();
        }
    }

    private void bindArea(ViewHolder holder, Area area, int position) {
        holder.tvAddress.setText(presenter.resolveDistrict(area));
        String skyCon = area.getWeather();
        // The icon is set only for a non-empty key other than the text "null" that Skycon knows
        // and that maps to a non-zero icon; otherwise ivWeather is left untouched.
        if (!TextUtils.isEmpty(skyCon) && !TextUtils.equals(skyCon, "null") && Skycon.fromKey(skyCon) != null) {
            int iconRes = Skycon.fromKey(skyCon).getIconRes();
            if (iconRes != 0) {
                holder.ivWeather.setImageResource(iconRes);
            }
        }
        // Resets to the default look before the position cases below, because a reused holder
        // still carries the settings of the row it showed last.
        holder.viewLine.setVisibility(View.VISIBLE);
        holder.contentView.setVisibility(View.VISIBLE);
        holder.placeView.setVisibility(View.GONE);
        int size = getItemCount();
        if (position == 0) {
            // set bg
            holder.itemView.setBackgroundResource(R.drawable.bg_home_item_card);
            // A lone row gets no divider; being at position 0, it also keeps the top-card
            // background instead of the bottom one.
            if (size == 1) {
                holder.viewLine.setVisibility(View.GONE);
            }
            // Only the top row is checked for the deleted-location placeholder, whose content view
            // is swapped for the placeholder view.
            holder.contentView.setVisibility(area.isAreaDeled() ? View.GONE : View.VISIBLE);
            holder.placeView.setVisibility(area.isAreaDeled() ? View.VISIBLE : View.GONE);
        } else if (position == size - 1) {
            // set bg
            holder.itemView.setBackgroundResource(R.drawable.bg_item_bottom_card);
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }

        boolean isDefault = area.getCode() == defaultCode;
        holder.tvTagPush.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        holder.tvTagNotification.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        holder.ivLoc.setVisibility(area.isLocation() ? View.VISIBLE : View.GONE);
        // The temperature is rounded to a whole number before formatting, so 23.5 shows as 24.
        holder.tvWeather.setText(String.format(context.getResources().getString(R.string.city_my_temperature), Math.round(area.getTemperature())));
        // editMode
        holder.ivDel.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.tvWeather.setVisibility(editMode ? View.GONE : View.VISIBLE);
        holder.ivWeather.setVisibility(editMode ? View.GONE : View.VISIBLE);

        holder.tvSetDefault.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.tvSetDefault.setEnabled(!isDefault);
        // content
        holder.tvSetDefault.setText(context.getString(isDefault ? R.string.city_default_sel_text : R.string.city_default_nor_text));

        // Edit mode caps the address at 150 dp instead of maxAddressWidth.
        holder.tvAddress.setMaxWidth(editMode ? UtilsSize.dpToPx(context, 150.0F) : maxAddressWidth);
        // A repeat limit of -1 scrolls the address without end; this applies in edit mode and on
        // the top row, while other rows scroll once.
        holder.tvAddress.setMarqueeRepeatLimit(editMode || position == 0 ? -1 : 1);
        ElleVelUtils.setScaledTextSize(holder.tvAddress, R.dimen.common_15dp);
        ElleVelUtils.setScaledTextSize(holder.tvTagPush, R.dimen.common_10dp);
        ElleVelUtils.setScaledTextSize(holder.tvTagNotification, R.dimen.common_10dp);
        ElleVelUtils.setScaledTextSize(holder.tvWeather, R.dimen.common_20dp);
        ElleVelUtils.setScaledTextSize(holder.tvSetDefault, R.dimen.common_10dp);
    }

    @Override
    public void bindItem(ItemViewHolder itemHolder, int position) {
        Area area = getItem(position);
        ViewHolder holder = (ViewHolder) itemHolder;
        bindArea(holder, area, position);
        // Deletion must leave at least one real city: child is the largest count that refuses it,
        // raised to 2 when a placeholder heads the list. With [placeholder, A] the count is 2,
        // which is not above 2, so the toast appears instead.
        holder.ivDel.setOnClickListener(view -> {
            int child = 1;
            if (getItemCount() > 0 && getItem(0).isAreaDeled()) {
                child = 2;
            }
            if (getItemCount() > child) {
                // A location area is removed only after confirmation through LocationDelDialog;
                // with a context that is not an AppCompatActivity, or a finishing activity,
                // nothing happens. The adapter's own items are not changed here.
                if (area.isLocation()) {
                    if (context instanceof AppCompatActivity) {
                        AppCompatActivity activity = (AppCompatActivity) context;
                        LocationDelDialog dialog = new LocationDelDialog(activity,area);
                        dialog.setListener(areaLoc -> presenter.removeCity(area));
                        if (!activity.isFinishing()) {
                            dialog.show();
                        }
                    }
                } else {
                    presenter.removeCity(area);
                }
            } else {
                ToastUtils.show(context.getString(R.string.city_add_too_min));
            }
        });
        // Only the deleted-location placeholder reacts, reopening location selection in dialog
        // mode.
        holder.placeView.setOnClickListener(view -> {
            if (area.isLocation() && area.isAreaDeled()) {
                if (context instanceof Activity){
                    LocationActivity.start(context, LocationActivity.MODE_DIALOG);
                }
            }
        });

        holder.itemView.setOnClickListener(view -> {
            if (!editMode && itemClickListener != null) {
                // a deleted-location placeholder at the top is not counted
                int index = 0;
                if (getItems().size() > 0 && getItems().get(0).isAreaDeled()) {
                    index = 1;
                }
                // The listener receives the index within getAreaList: with a placeholder on top,
                // tapping position 2 reports 1. The position is the one captured at bind time.
                itemClickListener.onItemClick(position - index, view);
            }
        });

        holder.tvSetDefault.setOnClickListener(v -> {
            if (presenter != null) {
                // Marks the choice as made by the user, then stores it locally and in the
                // presenter through setDefaultArea.
                presenter.setManualDefault(true);
                setDefaultArea(area);
            }
        });
    }

    @Override
    public ItemViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_my_city;
    }

    public static class ViewHolder extends ItemViewHolder {
        @BindView(R.id.tv_address)
        public MarqueeTextView tvAddress;
        @BindView(R.id.tv_tag_push)
        public TextView tvTagPush;
        @BindView(R.id.tv_tag_notification)
        public TextView tvTagNotification;
        @BindView(R.id.iv_location)
        public ImageView ivLoc;
        @BindView(R.id.tv_weather)
        public TextView tvWeather;
        @BindView(R.id.iv_weather)
        public ImageView ivWeather;
        @BindView(R.id.iv_del)
        public ImageView ivDel;
        @BindView(R.id.view_line)
        public View viewLine;
        @BindView(R.id.cl_content_view)
        public View contentView;
        @BindView(R.id.fl_place)
        public View placeView;
        @BindView(R.id.tv_set_default)
        public TextView tvSetDefault;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public List<Area> getAreaList() {
        List<Area> areaList = new ArrayList<>();
        // Works on a new list, so dropping the placeholder leaves the adapter's own items intact.
        areaList.addAll(getItems());
        if (areaList.size() > 0 && areaList.get(0).isAreaDeled()) {
            areaList.remove(0);
        }
        return areaList;
    }

    /**
     * refresh time
     *
     * @param refreshTime
     */
    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
        notifyDataSetChanged();
    }

    public void setDefaultArea(Area area) {
        // A null area clears the code to 0. The local code is updated and the rows rebound before
        // the presenter is told.
        defaultCode = (area == null) ? 0L : area.getCode();
        notifyDataSetChanged();
        presenter.setDefaultArea(area);
    }

    /**
     * The city whose page the pager shows.
     */
    public void setCurrentCityCode(long code) {
        // Only stores the code; no row is rebound.
        currentCode = code;
    }

    /**
     * toggles delete mode
     *
     * @param mode
     */
    public void setEditMode(boolean mode) {
        // Rows are not rebound here, so the caller must refresh the list for the delete and
        // set-default controls to appear or hide.
        editMode = mode;
    }

    /**
     * When the deleted area was the default, or no default exists, the first real area in the
     * current list becomes the default; with an empty list the default stays as it is.
     */
    public void onAreaDeleted(Area area) {
        CityManager presenter = this.presenter;
        if (presenter != null) {
            Area defaultArea = presenter.getDefaultArea();
            if (defaultArea != null) {
                if (defaultArea.getCode() == area.getCode()) {
                    List<Area> areas = getAreaList();
                    if (areas != null && areas.size() > 0) {
                        setDefaultArea(areas.get(0));
                    }
                }
            } else {
                List<Area> areas = getAreaList();
                if (areas != null && areas.size() > 0) {
                    setDefaultArea(areas.get(0));
                }
            }
        }
    }
}
