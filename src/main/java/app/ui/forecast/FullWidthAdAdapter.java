/*
 * Provides a list item that only inflates the full-width ad layout. Its holder keeps no view
 * references and binding changes nothing, so the row shows that layout exactly as inflated.
 */
package app.ui.forecast;

import android.view.View;

import com.weather.app.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

public class FullWidthAdAdapter extends AbstractFlexibleItem<FullWidthAdAdapter.AdViewHolder> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_full_width_ad_layout;
    }

    @Override
    public AdViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> helper) {
        return new AdViewHolder(view, helper);
    }

    /**
     * Nothing is bound here, so a recycled row keeps whatever its views already hold.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> helper, AdViewHolder holder, int position, List<Object> list) {

    }

    /**
     * Returns false for any argument, so no two items compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        return false;
    }

    public static class AdViewHolder extends FlexibleViewHolder {

        public AdViewHolder(View view, FlexibleAdapter helper) {
            super(view, helper);
        }
    }
}
