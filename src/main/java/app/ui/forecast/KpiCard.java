package app.ui.forecast;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.weather.app.R;

import java.util.List;

import l.a.b.b;
import l.a.b.f.c;
import l.a.b.f.h_2;
import l.a.c.d;

/**
 * Card for one labeled KPI value.
 */
public class KpiCard extends c<KpiCard.KpiViewHolder> {

    public String value;
    public String label;

    public KpiCard(String value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public int k() {
        return R.layout.item_weather_kpi_layout;
    }

    @Override
    public void s(b<h_2> adapter, KpiViewHolder holder, int pos, List<Object> payloads) {
        holder.labelText.setText(label);
        // A null or empty value shows "-" so the row never looks blank. The label is set as given.
        holder.valueText.setText(TextUtils.isEmpty(value) ? "-" : value);
    }

    @Override
    public KpiViewHolder p(View view, b<h_2> adapter) {
        return new KpiViewHolder(view, adapter);
    }

    public static class KpiViewHolder extends d {

        public TextView labelText;
        public TextView valueText;


        public KpiViewHolder(View view, b<h_2> adapter) {
            super(view, adapter);
            valueText = view.findViewById(R.id.tv_value);
            labelText = view.findViewById(R.id.tv_kpi);

        }
    }

    /**
     * Always false, so no two cards ever compare equal, not even a card with itself.
     */
    @Override
    public boolean equals(Object obj) {
        return false;
    }
}
