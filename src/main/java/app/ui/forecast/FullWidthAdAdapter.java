package app.ui.forecast;

import android.view.View;

import com.weather.app.R;

import java.util.List;

import l.a.b.b;
import l.a.b.f.c;
import l.a.b.f.h_2;
import l.a.c.d;

/**
 * Inflates the full-width ad layout; binding does nothing to the view.
 */
public class FullWidthAdAdapter extends c<FullWidthAdAdapter.AdViewHolder> {

    @Override
    public int k() {
        return R.layout.item_full_width_ad_layout;
    }

    @Override
    public AdViewHolder p(View view, b<h_2> helper) {
        return new AdViewHolder(view, helper);
    }

    @Override
    public void s(b<h_2> helper, AdViewHolder holder, int position, List<Object> list) {

    }

    @Override
    public boolean equals(Object obj) {
        return false;
    }

    /**
     * Holds the ad row view with no fields of its own.
     */
    public static class AdViewHolder extends d {

        public AdViewHolder(View view, b helper) {
            super(view, helper);
        }
    }
}
