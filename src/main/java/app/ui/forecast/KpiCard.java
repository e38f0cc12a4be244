/*
 * A FlexibleAdapter item that shows one label and one value, and falls back to "-" when the value
 * is null or empty.
 */
package app.ui.forecast;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.weather.app.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

public class KpiCard extends AbstractFlexibleItem<KpiCard.KpiViewHolder> {

    public String value;
    public String label;

    public KpiCard(String value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_weather_kpi_layout;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, KpiViewHolder holder, int pos, List<Object> payloads) {
        holder.labelText.setText(label);
        // TextUtils.isEmpty treats both null and "" as empty, and either shows "-".
        holder.valueText.setText(TextUtils.isEmpty(value) ? "-" : value);
    }

    @Override
    public KpiViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new KpiViewHolder(view, adapter);
    }

    /**
     * Holds the two text views, found by id once when the holder is created.
     */
    public static class KpiViewHolder extends FlexibleViewHolder {

        public TextView labelText;
        public TextView valueText;


        public KpiViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
            super(view, adapter);
            valueText = view.findViewById(R.id.tv_value);
            labelText = view.findViewById(R.id.tv_kpi);

        }
    }

    /**
     * Returns false for every argument, including itself, so no two KpiCard items ever compare
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        return false;
    }
}
