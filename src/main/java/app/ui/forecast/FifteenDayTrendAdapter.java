/*
 * Renders one column of the fifteen-day trend strip, one sixth of the screen wide. A column shows
 * the weekday and date, the day and night sky text and icon, the wind direction and speed levels,
 * and an air quality icon. These are read from the DailyBean lists at the column's position, with
 * today's air quality taken from the real-time data. Each column's TemperatureSpaceView receives
 * the whole temperature list, and its layout changes are forwarded as view, left and top to the
 * LayoutChangeListener given at construction. Tapping a column opens the fifteen-day screen at
 * that position and then logs the click.
 */
package app.ui.forecast;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cm.lib.utils.UtilsSize;

import com.weather.app.R;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.RealTimeBean;
import com.weather.app.bean.SkyconBean;
import com.weather.app.main.home.FifteenDayActivity;
import com.weather.app.view.TemperatureSpaceView;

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

public class FifteenDayTrendAdapter extends AbstractFlexibleItem<FifteenDayTrendAdapter.TrendViewHolder> {

    public DailyBean daily;
    public RealTimeBean realTime;
    /**
     * Receives the layout changes of every bound column's temperature view. It must be non-null by
     * the time a column lays out, because onLayoutChange calls it directly.
     */
    public LayoutChangeListener listener;
    public AreaProvider areaProvider;

    public FifteenDayTrendAdapter(DailyBean daily, RealTimeBean realTime, LayoutChangeListener listener, AreaProvider areaProvider) {
        this.daily = daily;
        this.realTime = realTime;
        this.listener = listener;
        this.areaProvider = areaProvider;
    }

    /**
     * Positions 0 to 2 get fixed strings, and later ones get WEEK_NAMES at DAY_OF_WEEK - 1, so
     * Friday (6) reads entry 5. The date is the month + 1 and a zero-padded day, for example 1/09.
     */
    private void setDateText(Context context, long datetime, TrendViewHolder holder, int pos) {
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
            // Failures are printed and ignored, leaving any unset labels as a recycled column last
            // had them.
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_fifteen_day_trend_layout;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> helper, TrendViewHolder holder, int position, List<Object> list) {
        Context context = holder.getContentView().getContext();
        List<DailyBean.AvgBean> data = daily.getTemperature();
        // Each column receives the full temperature list, not only its own day's entry.
        holder.temperatureSpace.setTemperatureData(data);
        // The listener from the previous bind is removed before the new one is added, so a
        // recycled column reports each layout change once.
        if (holder.layoutChangeListener != null) {
            holder.temperatureSpace.removeOnLayoutChangeListener(holder.layoutChangeListener);
        }
        holder.layoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The view's left and top are passed on, in that order.
                listener.onLayoutChanged(v, left, top);
            }
        };
        holder.temperatureSpace.addOnLayoutChangeListener(holder.layoutChangeListener);
        // Daytime and night conditions come from the 08h-20h and 20h-32h lists. A key that doesn't
        // resolve leaves that half's text and icon as the recycled column had them.
        SkyconBean daytime = daily.getSkycon_08h_20h().get(position);
        long datetime = daytime.getDatetime();
        Skycon skycon = Skycon.fromKey(daytime.getValue());
        if (null != skycon) {
            holder.daylightSkyconText.setText(skycon.getDisplayText(true));
            holder.daylightSkyconIcon.setImageResource(skycon.getIconRes());
        }

        setDateText(context, datetime, holder, position);
        SkyconBean night = daily.getSkycon_20h_32h().get(position);
        Skycon nightSkycon = Skycon.fromKey(night.getValue());
        if (null != nightSkycon) {
            holder.nightSkyconText.setText(nightSkycon.getDisplayText(true));
            holder.nightSkyconIcon.setImageResource(nightSkycon.getIconRes());
        }

        // The wind, sky and air quality lists are all read at the same position, so each must hold
        // at least position + 1 entries.
        DailyBean.WindBean wind = daily.getWind().get(position);
        float direction = wind.getAvg().getDirection();
        // Only the average direction sets the description text.
        String text = AirQualityText.formatWindDirection(direction);
        holder.windDescText.setText(text);

        float min = wind.getMin().getSpeed();
        float max = wind.getMax().getSpeed();
        // The min and max speeds are each converted by getWindLevel and passed, min first, as the
        // two format arguments of wind_speed.
        holder.windValueText.setText(context.getString(R.string.wind_speed, AirQualityText.getWindLevel(min), AirQualityText.getWindLevel(max)));  

        float aqiIndex = 0;
        // Column 0 reads the real-time chn AQI value. Other columns read the daily average chn
        // value at the same index.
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
        // The level indexes the five drawables directly, so getAqiLevel must return 0 to 4, or
        // this line throws ArrayIndexOutOfBoundsException.
        holder.airQualityIcon.setImageResource(aqiImageArr[aqiLevel]);  

        // Both sky texts share one size resource, and all sizes are reapplied on every bind.
        ElleVelUtils.setScaledTextSize(holder.weekText, R.dimen.wth_text_size_fifteen_day_trend_week);
        ElleVelUtils.setScaledTextSize(holder.dateText, R.dimen.wth_text_size_fifteen_day_trend_date);
        ElleVelUtils.setScaledTextSize(holder.daylightSkyconText, R.dimen.wth_text_size_fifteen_day_trend_skycon);
        ElleVelUtils.setScaledTextSize(holder.nightSkyconText, R.dimen.wth_text_size_fifteen_day_trend_skycon);
        ElleVelUtils.setScaledTextSize(holder.windDescText, R.dimen.wth_text_size_fifteen_day_trend_desc);
        ElleVelUtils.setScaledTextSize(holder.windValueText, R.dimen.wth_text_size_fifteen_day_trend);

        // The activity opens with the bound position before the click is logged.
        holder.itemView.setOnClickListener(v -> {
            FifteenDayActivity.start(v.getContext(), areaProvider.getArea(), position);  
            MainPageStats.logForecastTrendClick();
        });
    }

    @Override
    public TrendViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> helper) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Integer division gives each column a sixth of the screen width, truncated: 1080 px gives
        // 180, and 1085 px also gives 180. The inflated view must already have layout parameters
        // at this point.
        layoutParams.width = UtilsSize.getScreenWidth(view.getContext()) / 6;
        view.setLayoutParams(layoutParams);
        return new TrendViewHolder(view, helper);
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for any argument, even this same object, so no item compares equal to
        // another.
        return false;
    }

    public interface LayoutChangeListener {

        /**
         * root is the temperature view whose layout changed, and left and top are its new edges
         * within its parent.
         */
        void onLayoutChanged(View root, int left, int top);
    }

    public static class TrendViewHolder extends FlexibleViewHolder {
        public TemperatureSpaceView temperatureSpace;
        public TextView weekText;
        public TextView dateText;
        public TextView daylightSkyconText;
        public ImageView daylightSkyconIcon;
        public ImageView nightSkyconIcon;
        public TextView nightSkyconText;
        public TextView windDescText;
        public TextView windValueText;
        public ImageView airQualityIcon;
        /**
         * Holds the listener currently attached to temperatureSpace, so the next bind can detach
         * it. It is null until the first bind.
         */
        private View.OnLayoutChangeListener layoutChangeListener;

        public TrendViewHolder(View itemView, FlexibleAdapter helper) {
            super(itemView, helper);

            temperatureSpace = itemView.findViewById(R.id.temperature_space);

            weekText = itemView.findViewById(R.id.tv_week);
            dateText = itemView.findViewById(R.id.tv_date);
            daylightSkyconText = itemView.findViewById(R.id.tv_daylight_skycon);
            daylightSkyconIcon = itemView.findViewById(R.id.image_daylight_skycon);
            nightSkyconIcon = itemView.findViewById(R.id.image_night_skycon);
            nightSkyconText = itemView.findViewById(R.id.tv_night_skycon);

            windDescText = itemView.findViewById(R.id.tv_wind_desc);
            windValueText = itemView.findViewById(R.id.tv_wind_value);

            airQualityIcon = itemView.findViewById(R.id.image_air_quality);
        }
    }
}
