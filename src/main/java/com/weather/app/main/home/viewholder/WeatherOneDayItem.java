/*
 * Shows one hourly forecast entry in a horizontal list managed by FlexibleAdapter, with one item
 * per HourlyEntity. createViewHolder sizes each cell to a sixth of the screen width and wraps it
 * in a holder whose views ButterKnife binds. bindViewHolder then fills hour, icon, sky description
 * and temperature from the entity and rescales their text. Two items count as equal when their
 * entities are equal, so hashing and equality follow the entity only.
 */
package com.weather.app.main.home.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cm.lib.utils.UtilsSize;

import com.weather.app.R;
import com.weather.app.bean.HourlyEntity;

import java.util.List;

import app.weather.Skycon;
import app.utils.AirQualityText;
import app.utils.ElleVelUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class WeatherOneDayItem extends AbstractFlexibleItem<WeatherOneDayItem.WeatherOnedayViewHolder> {

    public HourlyEntity entity;

    public WeatherOneDayItem(HourlyEntity entity) {
        this.entity = entity;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_weather_one_day_layout;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, WeatherOnedayViewHolder holder, int position, List list) {
        // With no entity nothing is set, so a reused holder keeps the content it showed before.
        if (entity == null) return;

        Skycon skycon = entity.getSkycon();

        holder.tvTemperature.setText(AirQualityText.formatTemperature(this.entity.getTemperature()));
        holder.tvSkyDesc.setText(skycon.getDisplayText(true));
        holder.ivIcon.setImageResource(skycon.getIconRes());
        holder.tvHour.setText(AirQualityText.formatHour(this.entity.getDatetime()));

        // Sizes are set on every bind because holders are reused between items.
        ElleVelUtils.setScaledTextSize(holder.tvHour, R.dimen.wth_text_size_item_one_day_hour);
        ElleVelUtils.setScaledTextSize(holder.tvSkyDesc, R.dimen.wth_text_size_item_one_day_desc);
        ElleVelUtils.setScaledTextSize(holder.tvTemperature, R.dimen.wth_text_size_item_one_day_temperature);
    }

    @Override
    public WeatherOnedayViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Integer division by six makes six cells span the screen; for example, a 1080 px wide
        // screen gives 180 px cells and drops any remainder.
        params.width = UtilsSize.getScreenWidth(view.getContext()) / 6;
        view.setLayoutParams(params);
        return new WeatherOnedayViewHolder(view, adapter);
    }

    public HourlyEntity getEntity() {
        return entity;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof WeatherOneDayItem) {
            HourlyEntity entity = ((WeatherOneDayItem) object).getEntity();
            if (entity != null) {
                return entity.equals(getEntity());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the entity alone, as equals compares, with 0 for a null entity.
        return entity != null ? entity.hashCode() : 0;
    }

    /**
     * The four fields are filled by the generated binding class when ButterKnife.bind runs in the
     * constructor.
     */
    public static class WeatherOnedayViewHolder extends FlexibleViewHolder {

        @BindView(R.id.tv_hour)
        public TextView tvHour;
        @BindView(R.id.iv_icon)
        public ImageView ivIcon;
        @BindView(R.id.tv_sky_desc)
        public TextView tvSkyDesc;
        @BindView(R.id.tv_temperature)
        public TextView tvTemperature;
        public WeatherOnedayViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
