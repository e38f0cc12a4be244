package app.ui.forecast;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.app.R;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.RealTimeBean;
import com.weather.app.view.TemperatureLineView;

import java.util.ArrayList;
import java.util.List;

import app.analytics4.MainPageStats;
import app.weather.home.AreaProvider;
import app.utils.ElleVelUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

public class FifteenDayCard {

    public DailyBean dailyBean;
    public RealTimeBean realTimeBean;
    /**
     * True shows the list layout and false shows the trend layout. It defaults to false, so the
     * first bind shows the trend.
     */
    public boolean showList;
    /**
     * True lists every day and false caps the list at six days. It defaults to false.
     */
    public boolean listExpanded;
    public AreaProvider callback;

    /**
     * The keys for the two flags inside the nested Bundle, which saveState stores under the
     * class's simple name.
     */
    public static final String SHOW_LIST_KEY = "show_list";
    public static final String LIST_EXPAND_KEY = "list_expand";

    public FifteenDayCard(DailyBean dailyBean, RealTimeBean realTimeBean, AreaProvider callback) {
        this.dailyBean = dailyBean;
        this.realTimeBean = realTimeBean;
        this.callback = callback;
    }

    public void bind(FifteenDayViewHolder fdViewHolder, int pos, List<Object> payloads) {
        // Passed to every trend item; when an item calls it, the temperature line is shifted
        // vertically to the reported top.
        FifteenDayTrendAdapter.LayoutChangeListener listener = (v, left, top) -> fdViewHolder.temperatureLine.setTranslationY(top);

        fdViewHolder.temperatureLine.setTemperatureData(dailyBean.getTemperature(), 0);
        updateToggle(fdViewHolder, showList);

        ArrayList<IFlexible> trends = new ArrayList<>();

        List<DailyBean.AvgBean> dailyLists = dailyBean.getTemperature();

        // Declared outside the loop because the list loop below reuses it.
        int day = 0;

        // Builds one trend item per temperature entry; 15 entries give 15 items.
        for (; day < dailyLists.size(); day++) {
            trends.add(new FifteenDayTrendAdapter(dailyBean, realTimeBean, listener, callback));
        }

        FlexibleAdapter<IFlexible> trendAdapter = new FlexibleAdapter<>(trends);
        fdViewHolder.trendRecycler.setAdapter(trendAdapter);

        // A tap on the label that is already selected returns early, so re-choosing the current
        // mode neither redraws nor logs a stats event.
        fdViewHolder.trendLabel.setOnClickListener(v -> {
            if (v.isSelected()) {
                return;
            }

            // Writes the field as well as the views, so the choice survives the next bind and is
            // what saveState stores.
            showList = false;
            updateToggle(fdViewHolder, showList);

            MainPageStats.logForecastTrendShow();

        });

        fdViewHolder.listLabel.setOnClickListener(v -> {
            if (v.isSelected()) {
                return;
            }
            showList = true;
            updateToggle(fdViewHolder, showList);

            MainPageStats.logForecastListShow();

        });

        List<IFlexible> dayList = new ArrayList<>();

        int listCount = dailyLists.size();

        // The collapsed list shows at most six days
        if (!listExpanded) {
            // For example, 15 days collapsed gives 6 rows, and 4 days collapsed gives 4 rows.
            listCount = Math.min(6, listCount);
        }

        for (day = 0; day < listCount; ++day) {
            dayList.add(new FifteenDayDetailAdapter(dailyBean, realTimeBean, callback));
        }

        FlexibleAdapter<IFlexible> listAdapter = new FlexibleAdapter<>(dayList);
        fdViewHolder.listRecycler.setAdapter(listAdapter);
        fdViewHolder.expandButton.setSelected(listExpanded);
        fdViewHolder.expandButton.setText(listExpanded ? R.string.fifteen_day_weather_collapse_ : R.string.view_fifteen_day_weather);

        // The button's selected state means expanded. The handler picks the new data set from the
        // state before the flip, then flips it. For example, collapsed with 15 days, a tap loads
        // 15 items, marks the button selected, shows the collapse text and sets listExpanded to
        // true.
        fdViewHolder.expandButton.setOnClickListener(v -> {

            if (v.isSelected()) {
                List<IFlexible> partial = new ArrayList<>();
                // Uses the same six-day cap as the first bind, so collapsing by tap matches a
                // collapsed bind.
                int n = Math.min(6, dailyLists.size());
                for (int d = 0; d < n; d++) {
                    partial.add(new FifteenDayDetailAdapter(dailyBean, realTimeBean, callback));
                }
                listAdapter.updateDataSet(partial);
            } else {
                List<IFlexible> all = new ArrayList<>();
                int n = dailyLists.size();
                for (int d = 0; d < n; d++) {
                    all.add(new FifteenDayDetailAdapter(dailyBean, realTimeBean, callback));
                }
                listAdapter.updateDataSet(all);
            }

            v.setSelected(!v.isSelected());
            fdViewHolder.expandButton.setText(v.isSelected() ? R.string.fifteen_day_weather_collapse_ : R.string.view_fifteen_day_weather);
            // Storing the flag keeps the next bind in the same expanded or collapsed state.
            listExpanded = v.isSelected();
        });

        ElleVelUtils.setScaledTextSize(fdViewHolder.fifteenDayTitle, R.dimen.item_title_text_size);
        ElleVelUtils.setScaledTextSize(fdViewHolder.trendLabel, R.dimen.wth_text_size_fifteen_item_trend);
        ElleVelUtils.setScaledTextSize(fdViewHolder.listLabel, R.dimen.wth_text_size_fifteen_item_trend);
        ElleVelUtils.setScaledTextSize(fdViewHolder.expandButton, R.dimen.wth_text_size_fifteen_btn_expand);
    }

    /**
     * Keeps exactly one label selected and one layout visible. It uses its parameter, not the
     * field, so callers update the field themselves.
     */
    private void updateToggle(FifteenDayViewHolder fdViewHolder, boolean showList) {
        fdViewHolder.listLabel.setSelected(showList);
        fdViewHolder.trendLabel.setSelected(!showList);
        fdViewHolder.listLayout.setVisibility(showList ? View.VISIBLE : View.GONE);
        fdViewHolder.trendLayout.setVisibility(showList ? View.GONE : View.VISIBLE);
    }

    public FifteenDayViewHolder createViewHolder(View view) {
        return new FifteenDayViewHolder(view);
    }

    /**
     * Puts both flags under their keys in a fresh Bundle, then stores that Bundle in outState
     * under "FifteenDayCard".
     */
    public void saveState(Bundle outState) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOW_LIST_KEY, showList);
        bundle.putBoolean(LIST_EXPAND_KEY, listExpanded);
        outState.putBundle(FifteenDayCard.class.getSimpleName(), bundle);
    }

    /**
     * Returns false for every argument, including the same instance, so no card ever equals
     * another or itself.
     */
    @Override
    public boolean equals(Object obj) {
        return false;
    }

    /**
     * Looks up each view by id once, when the holder is created.
     */
    public static class FifteenDayViewHolder {

        public TextView fifteenDayTitle;
        public TextView listLabel;
        public TextView trendLabel;
        public TemperatureLineView temperatureLine;
        public FrameLayout listContainer;
        public View listLayout;
        public View divider;
        public RecyclerView trendRecycler;
        public RecyclerView listRecycler;
        public TextView expandButton;
        public View trendLayout;

        public FifteenDayViewHolder(View view) {

            fifteenDayTitle = view.findViewById(R.id.tv_15days);
            trendLabel = view.findViewById(R.id.tv_trend);
            listLabel = view.findViewById(R.id.tv_list);
            divider = view.findViewById(R.id.fifteen_day_line);


            listContainer = view.findViewById(R.id.fl_fifteen_day_container);
            trendRecycler = view.findViewById(R.id.recycler_trend);
            // The divider is marked selected once here, and bind never changes it.
            divider.setSelected(true);
            temperatureLine = view.findViewById(R.id.temperatureLineView);
            listRecycler = view.findViewById(R.id.recycler_list);
            trendLayout = view.findViewById(R.id.layout_trend);
            expandButton = view.findViewById(R.id.btn_expand_collapse);

            listLayout = view.findViewById(R.id.layout_list);
        }
    }
}
