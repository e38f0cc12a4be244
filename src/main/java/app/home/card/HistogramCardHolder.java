/*
 * Binds the histogram page, wrapping the page view only when it is a HomeHistogramView; otherwise
 * bind and reset do nothing.
 */
package app.home.card;

import android.view.View;

import com.draratia.app.main.trends.view.HomeHistogramView;

public class HistogramCardHolder extends CardHolder {
    public HomeHistogramView histogramView;

    public HistogramCardHolder(View view) {
        super();
        if (view instanceof HomeHistogramView) {
            histogramView = (HomeHistogramView) view;
        }
    }

    @Override
    public void bind(HomeCardData cardData) {
        if (histogramView != null) {
            if (cardData != null) {
                histogramView.setData(cardData.getUnlockedBadges(), false, false, true, 1);
            }
        }
    }

    /**
     * Frees the histogram's bitmap when the page is torn down.
     */
    @Override
    public void reset() {
        if (histogramView != null) {
            histogramView.recycleBitmap();
        }
    }
}
