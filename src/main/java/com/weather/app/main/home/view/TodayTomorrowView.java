/*
 * Builds two equal-width columns in code, one for today and one for tomorrow. Each column holds a
 * name text over a details text. setData fills the details from entries 0 and 1 of the daily
 * lists, and a tap on a column calls the listener method that matches its index. Text sizes are
 * set through ElleVelUtils both at construction and whenever applyTextSizes is called again.
 */
package com.weather.app.main.home.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weather.app.R;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.SkyconBean;

import java.util.List;

import app.utils.AirQualityText;
import app.utils.ElleVelUtils;

/**
 * Today and tomorrow side by side: each the day's name, temperatures, sky and air; a tap on
 * either tells the listener.
 */
public class TodayTomorrowView extends LinearLayout {
    /**
     * Index 0 is today and index 1 is tomorrow in both arrays, in the click routing and in
     * setData.
     */
    public final TextView[] titles = new TextView[2];
    public final TextView[] details = new TextView[2];
    public OnClickDayListener listener;

    public TodayTomorrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] names = {context.getString(R.string.today), context.getString(R.string.tomorrow)};
        for (int day = 0; day < 2; day++) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);
            titles[day] = new TextView(context);
            titles[day].setText(names[day]);
            details[day] = new TextView(context);
            details[day].setGravity(Gravity.CENTER);
            for (TextView text : new TextView[]{titles[day], details[day]}) {
                text.setTextColor(Color.WHITE);
                column.addView(text);
            }
            // The lambda needs an effectively final copy of the loop index to know which column
            // was tapped.
            final int which = day;
            column.setOnClickListener(v -> {
                // Taps made before a listener is set are ignored.
                if (listener == null) return;
                if (which == 0) listener.onTodayClick();
                else listener.onTomorrowClick();
            });
            // Width 0 with weight 1 splits the row evenly between the two columns.
            addView(column, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Runs after the loop because it sizes all four text views, which must exist by then.
        applyTextSizes();
    }

    public void setOnClickDayListener(OnClickDayListener listener) {
        this.listener = listener;
    }

    public void applyTextSizes() {
        for (int day = 0; day < 2; day++) {
            ElleVelUtils.setScaledTextSize(titles[day], R.dimen.item_title_text_size);
            ElleVelUtils.setScaledTextSize(details[day], R.dimen.common_12dp);
        }
    }

    public void setData(DailyBean daily) {
        // A null answer returns at once and leaves the texts already shown.
        if (daily == null) return;
        List<DailyBean.AvgBean> temperature = daily.getTemperature();
        List<SkyconBean> day = daily.getSkycon_08h_20h(), night = daily.getSkycon_20h_32h();
        // A missing air_quality object gives a null aqi, and the air part is then skipped for both
        // days.
        List<DailyBean.AirQualityBean.AqiBean> aqi = daily.getAir_quality() == null ? null : daily.getAir_quality().getAqi();
        for (int i = 0; i < 2; i++) {
            StringBuilder text = new StringBuilder();
            // Each part is checked on its own. For example, with one temperature entry but two sky
            // entries, tomorrow's column shows only the sky and air, with no range.
            if (temperature != null && temperature.size() > i) {
                text.append(AirQualityText.formatTemperatureRange(temperature.get(i).getMin(), temperature.get(i).getMax()));
            }
            // The sky text needs both the day and the night entry for that index. If either list
            // is too short, that day gets no sky line.
            if (day != null && night != null && day.size() > i && night.size() > i) {
                text.append('\n').append(AirQualityText.getSkyconText(day.get(i), night.get(i)));
            }
            if (aqi != null && aqi.size() > i) {
                // Uses the day's average AQI, turned into a description by getAqiDesc after the
                // air label.
                text.append("  空气").append(AirQualityText.getAqiDesc(aqi.get(i).getAvg().getChn()));
            }
            // Replaces the whole text on each call, so a day with no data at all is shown empty.
            details[i].setText(text);
        }
    }

    public interface OnClickDayListener {
        void onTodayClick();

        void onTomorrowClick();
    }
}
