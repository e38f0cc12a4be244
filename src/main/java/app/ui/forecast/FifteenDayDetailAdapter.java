/*
 * Renders one row of the fifteen-day list: weekday and date, the daytime icon, a text joining the
 * day and night conditions, a min~max temperature and an air quality icon. Every value comes from
 * the DailyBean lists at the row's position, except today's air quality, which comes from the
 * real-time data. Tapping a row logs the click and then opens the fifteen-day screen at that
 * position, for the area the AreaProvider returns.
 */
package app.ui.forecast;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weather.app.R;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.RealTimeBean;
import com.weather.app.bean.SkyconBean;
import com.weather.app.main.home.FifteenDayActivity;

import java.util.Calendar;
import java.util.List;

import app.weather.Skycon;
import app.analytics4.MainPageStats;
import app.weather.home.AreaProvider;
import app.utils.AirQualityText;
import app.utils.AqiLevelUtils;
import app.utils.ElleVelUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

public class FifteenDayDetailAdapter extends AbstractFlexibleItem<FifteenDayDetailAdapter.DetailViewHolder> {

    public DailyBean daily;
    public RealTimeBean realTime;
    public AreaProvider areaProvider;

    public FifteenDayDetailAdapter(DailyBean daily, RealTimeBean realTime, AreaProvider areaProvider) {
        this.daily = daily;
        this.realTime = realTime;
        this.areaProvider = areaProvider;
    }

    /**
     * Rows at positions 0 to 2 get fixed strings, and later rows get the weekday name at
     * DAY_OF_WEEK - 1. The date prints as the month + 1 and a zero-padded day, for example 11/07.
     */
    private void setDateText(Context context, long datetime, DetailViewHolder holder, int pos) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(datetime);
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            switch (pos) {
                case 0:
                    holder.weekText.setText(context.getResources().getString(R.string.today));
                    break;
                case 1:
                    holder.weekText.setText(context.getResources().getString(R.string.tomorrow));
                    break;
                case 2:
                    holder.weekText.setText(context.getResources().getString(R.string.the_day_after_tomorrow));
                    break;
                default:
                    holder.weekText.setText(AirQualityText.WEEK_NAMES[week - 1]);
                    break;
            }

            holder.dateText.setText(String.format("%1$d/%2$02d", month + 1, day));
        } catch (Exception e) {
            // Exceptions are printed and dropped, so a failed lookup leaves the labels from a
            // previous bind.
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_fifteen_day_list_layout;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> helper, DetailViewHolder holder, int position, List<Object> list) {
        Context context = holder.getContentView().getContext();
        // The 08h-20h list gives the daytime entry and its timestamp. Every list read in this
        // method uses the same position, so each list needs at least position + 1 entries.
        SkyconBean daytime = daily.getSkycon_08h_20h().get(position);
        long datetime = daytime.getDatetime();
        String skyconText = "";
        Skycon skycon = Skycon.fromKey(daytime.getValue());
        // When the key doesn't resolve, the icon keeps its recycled image and the text stays
        // empty.
        if (null != skycon) {
            holder.skyconIcon.setImageResource(skycon.getIconRes());
            skyconText = skycon.getDisplayText(true);
        }
        SkyconBean night = daily.getSkycon_20h_32h().get(position);
        Skycon nightSkycon = Skycon.fromKey(night.getValue());
        if (null != nightSkycon) {
            String displayText = nightSkycon.getDisplayText(true);
            // The night text is appended after the separator only when it differs from the day
            // text and the day is not one of the three haze kinds. Day text A with night text B
            // gives A转B. A day key that doesn't resolve gives the separator followed by B.
            if (!TextUtils.equals(skyconText, displayText) 
                    && !Skycon.MODERATE_HAZE.equals(skycon)
                    && !Skycon.LIGHT_HAZE.equals(skycon)
                    && !Skycon.HEAVY_HAZE.equals(skycon)
            ) {  
                skyconText = skyconText.concat("转").concat(displayText);
            }
        }
        holder.skyconText.setText(skyconText);  
        setDateText(context, datetime, holder, position);
        DailyBean.AvgBean avg = daily.getTemperature().get(position);
        float min = avg.getMin();
        float max = avg.getMax();

        // Both ends go through formatTemperature and are joined by a tilde, as min~max.
        holder.temperatureText.setText(AirQualityText.formatTemperature(min) + "~" + AirQualityText.formatTemperature(max));
        float aqiIndex = 0;
        // Row 0 takes the real-time chn AQI value. Later rows take the daily average chn value at
        // the same index.
        if (position == 0) {
            aqiIndex = realTime.getAir_quality().getAqi().getChn();
        }
        else {
            aqiIndex = daily.getAir_quality().getAqi().get(position).getAvg().getChn();
        }
        int aqiLevel = AqiLevelUtils.getAqiLevel(aqiIndex);
        int[] aqiImageArr = new int[]{
                R.drawable.icon_you,
                R.drawable.icon_liang,
                R.drawable.icon_qingdu,
                R.drawable.icon_zhongdu1,
                R.drawable.icon_zhongdu,
        };
        // The level indexes the five icons directly, so getAqiLevel must return 0 to 4. Any other
        // value throws ArrayIndexOutOfBoundsException.
        holder.airQualityIcon.setImageResource(aqiImageArr[aqiLevel]);  

        // Text sizes come from the row's dimension resources and are set again on every bind.
        ElleVelUtils.setScaledTextSize(holder.weekText, R.dimen.wth_text_size_fifteen_day_item_week);
        ElleVelUtils.setScaledTextSize(holder.dateText, R.dimen.wth_text_size_fifteen_day_item_date);
        ElleVelUtils.setScaledTextSize(holder.skyconText, R.dimen.wth_text_size_fifteen_day_item_skycon);
        ElleVelUtils.setScaledTextSize(holder.temperatureText, R.dimen.wth_text_size_fifteen_day_item_temperature);

        // The lambda captures this bind's position and passes it to FifteenDayActivity.start after
        // the click is logged.
        holder.itemView.setOnClickListener(v -> {
            MainPageStats.logForecastListClick();
            FifteenDayActivity.start(v.getContext(), areaProvider.getArea(), position);
        });
    }

    @Override
    public DetailViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> helper) {
        return new DetailViewHolder(view, helper);
    }

    public static class DetailViewHolder extends FlexibleViewHolder {
        public TextView weekText;
        public TextView dateText;
        public ImageView skyconIcon;
        public TextView skyconText;
        public TextView temperatureText;
        public ImageView airQualityIcon;

        public DetailViewHolder(View itemView, FlexibleAdapter helper) {
            super(itemView, helper);

            weekText = itemView.findViewById(R.id.tv_week);
            dateText = itemView.findViewById(R.id.tv_date);
            skyconIcon = itemView.findViewById(R.id.image_skycon);
            skyconText = itemView.findViewById(R.id.tv_skycon);
            temperatureText = itemView.findViewById(R.id.tv_temperature);
            airQualityIcon = itemView.findViewById(R.id.image_air_quality);
        }
    }

    /**
     * Returns false for any argument, even this same object, so no item ever compares equal to
     * another.
     */
    @Override
    public boolean equals(Object obj) {
        return false;
    }
}
