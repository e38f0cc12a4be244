/*
 * Binds one day of a daily forecast into a row with a weekday label, a month/day date and a
 * weather icon. The binder keeps one DailyBean. bindView reads the sky entry at the row's
 * position, passes its timestamp to setDateText for the labels, and maps its value key to an icon
 * through Skycon.fromKey. The holder looks up its three views once, when created, so each bind
 * only sets their contents.
 */
package app.ui.forecast;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.app.R;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.SkyconBean;

import java.util.Calendar;
import java.util.Locale;

import app.weather.Skycon;
import app.utils.AirQualityText;

public class DailyItemBinder {

    public DailyBean dailyData;

    public DailyItemBinder(DailyBean data) {
        this.dailyData = data;
    }

    /**
     * Rows 0, 1 and 2 get fixed string resources. Later rows index WEEK_NAMES with DAY_OF_WEEK -
     * 1, which runs from 0 for Sunday to 6 for Saturday, so Wednesday (4) reads entry 3.
     */
    private void setDateText(Context context, long datetime, DailyViewHolder holder, int pos) {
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

            // MONTH counts from zero, hence the + 1. The day is zero-padded and the month is not,
            // so 5 March prints as 3/05.
            holder.dateText.setText(String.format(Locale.getDefault(),
                    "%1$d/%2$02d", month + 1, day));
        } catch (Exception e) {
            // Any failure is printed and swallowed, so text views not yet reached keep whatever a
            // recycled row last showed.
            e.printStackTrace();
        }
    }

    public void bindView(DailyViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        SkyconBean daytime = dailyData.getSkycon().get(position);
        // A null entry ends the bind early and leaves the holder's views as they were.
        if (daytime == null) {
            return;
        }
        setDateText(context, daytime.getDatetime(), holder, position);
        Skycon skycon = Skycon.fromKey(daytime.getValue());
        holder.skyconIcon.setImageResource(skycon.getIconRes());  
    }

    public DailyViewHolder createViewHolder(View view) {
        return new DailyViewHolder(view);
    }

    public int getLayoutId() {
        return R.layout.item_fifteen_day_detail_layout;
    }

    public static class DailyViewHolder extends RecyclerView.ViewHolder {
        public TextView weekText;
        public TextView dateText;
        public ImageView skyconIcon;

        public DailyViewHolder(View itemView) {
            super(itemView);
            weekText = itemView.findViewById(R.id.tv_week);
            dateText = itemView.findViewById(R.id.tv_date);
            skyconIcon = itemView.findViewById(R.id.image_skycon);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return false;
    }
}
