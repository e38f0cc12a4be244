/*
 * Adapter for a grid whose position 0 is a location header, position 1 is a title row, and every
 * later position is a city cell. The view type depends only on the position, and it picks both the
 * layout and the holder class. bindItem then casts the holder to the class that onCreateViewHolder
 * built for that type. City names come from CityManager.resolveDistrict. Taps are forwarded to an
 * optional OnItemClickListener. Because getItem takes the raw adapter position, the item list must
 * also hold two leading entries for positions 0 and 1.
 */
package com.weather.app.main.city;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.app.R;
import com.weather.app.bean.Area;
import com.weather.app.view.MarqueeTextView;

import androidx.annotation.NonNull;

import app.base.list.BaseListAdapter;
import app.base.list.ItemViewHolder;
import app.pull.PullFactory;
import app.utils.ElleVelUtils;
import app.weather.presenter.city.CityManager;

/**
 * 热门城市适配器
 */
public class HotCityAdapter extends BaseListAdapter<Area> {
    /**
     * These three constants are keys shared by getItemViewType, getItemLayoutRes and
     * onCreateViewHolder, and they must stay distinct.
     */
    public static final int TYPE_LOCATION = 0;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_ITEM = 2;

    /**
     * Obtained from PullFactory and used here only to format each city's displayed name.
     */
    public final CityManager cityRepository;

    public String locationText;

    /**
     * When this is null, taps on the header button or on cells do nothing.
     */
    public OnItemClickListener listener = null;

    public HotCityAdapter(String locationText) {
        cityRepository = PullFactory.getInstance().createInstance(CityManager.class);
        this.locationText = locationText;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        int id;
        if (viewType == TYPE_LOCATION) {
            id = R.layout.item_city_loc;
        } else if (viewType == TYPE_TITLE) {
            id = R.layout.item_city_hot;
        } else {
            id = R.layout.item_city_name;
        }
        return id;
    }

    @Override
    public ItemViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        if(position==0){
            return TYPE_LOCATION;
        }else if(position==1){
            return TYPE_TITLE;
        }else{
            return TYPE_ITEM;
        }
    }


    @Override
    public void bindItem(ItemViewHolder viewHolder, int position) {
        int type = getItemViewType(position);
        if(type == TYPE_LOCATION){
            LocViewHolder holder = (LocViewHolder) viewHolder;
            // With null or empty text the header keeps its inflated text and sizes, but the click
            // handler below is still attached.
            if (!TextUtils.isEmpty(locationText)) {
                holder.tvLoc.setText(locationText);
                ElleVelUtils.setScaledTextSize(holder.tvLocRe,R.dimen.common_12dp);
                ElleVelUtils.setScaledTextSize(holder.tvLoc,R.dimen.common_14dp);
                ElleVelUtils.setScaledTextSize(holder.tvTitle,R.dimen.common_14dp);
            }
            // The listener field is read at tap time, so a listener set after binding still takes
            // effect.
            holder.tvLocRe.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onLocationClick();
                }
            });
        }else if(type == TYPE_ITEM) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // Position is used directly as the list index, so the city at list index 5 appears at
            // position 5.
            Area item = getItem(position);
            holder.tvTitle.setText(cityRepository.resolveDistrict(item));
            // The selected state mirrors item.isInMyCity(), so cities already added can be styled
            // differently.
            holder.tvTitle.setSelected(item.isInMyCity());

            ElleVelUtils.setScaledTextSize(holder.tvTitle,R.dimen.common_13dp);
            // A new handler is set on every bind, so a recycled holder always reports the Area it
            // currently shows.
            holder.itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
        }else if(type== TYPE_TITLE) {
            TitleViewHolder holder = (TitleViewHolder) viewHolder;
            ElleVelUtils.setScaledTextSize(holder.tvTitle,R.dimen.common_14dp);
        }

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutRes(viewType), parent, false);
        ItemViewHolder holder;
        if(viewType==TYPE_LOCATION){
            holder = new LocViewHolder(view);
        }else if(viewType==TYPE_TITLE) {
            holder = new TitleViewHolder(view);
        }else{
            // City cells come from createViewHolder, which returns ViewHolder, the class bindItem
            // casts to for TYPE_ITEM.
            holder = createViewHolder(view);
        }
        return holder;
    }

    public static class ViewHolder extends ItemViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;

        public ViewHolder(View v) {
            super(v);
            // ButterKnife.bind fills tvTitle through the matching generated _ViewBinding class.
            ButterKnife.bind(this, v);
        }
    }

    public static class TitleViewHolder extends ItemViewHolder {
        @BindView(R.id.tv_hot_city)
        public TextView tvTitle;

        public TitleViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class LocViewHolder extends ItemViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_loc_re)
        public TextView tvLocRe;
        @BindView(R.id.tv_loc)
        public MarqueeTextView tvLoc;

        public LocViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public void setLocationText(String locationText){
        // Only the field changes; the header shows the new text the next time it is bound.
        this.locationText = locationText;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(Area city);
        void onLocationClick();
    }
}
