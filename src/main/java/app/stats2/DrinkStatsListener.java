/*
 * Change callbacks for drink statistics with empty bodies, so a subclass overrides only the events
 * it needs.
 */
package app.stats2;

import com.velmerex.solrovex.core.data.RecordBean;

public class DrinkStatsListener {
    public void onRecordAdded(RecordBean record) {

    }

    public void onRecordUpdated(float oldValue, RecordBean record) {

    }

    public void onRecordRemoved(RecordBean record) {

    }

    public void onTargetCountChanged(int targetCount) {

    }
}
