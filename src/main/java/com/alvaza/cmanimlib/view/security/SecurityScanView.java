package com.alvaza.cmanimlib.view.security;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The security scan's list: startScan scans its rows one after another, top first. When a row's
 * scan ends the listener hears its position and completes it; the next row then starts, and after
 * the last one the listener hears that the scan finished.
 */
public class SecurityScanView extends LinearLayout {

    public interface ListItemListener {
        void onItemFinished(int finishPosition);

        void onScanFinished();
    }

    public List<CustomScanItemView> items = new ArrayList<>();
    public ListItemListener listener;
    public int current;

    public SecurityScanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setListItemListener(ListItemListener listener) {
        this.listener = listener;
    }

    public void setCustomScanItemViewList(List<CustomScanItemView> list) {
        removeAllViews();
        items = list;
        for (CustomScanItemView item : list) {
            item.scanView = this;
            addView(item);
        }
    }

    public CustomScanItemView getCurrentTopItemView() {
        return items.get(current);
    }

    public void startScan() {
        current = 0;
        scanCurrent();
    }

    private void scanCurrent() {
        if (current < items.size()) {
            getCurrentTopItemView().animateProgress(60, false, 1000);
        } else if (listener != null) {
            listener.onScanFinished();
        }
    }

    void onItemProgressEnd(CustomScanItemView item) {
        if (listener != null && items.indexOf(item) == current) {
            listener.onItemFinished(current);
        }
    }

    void onItemCompleted(CustomScanItemView item) {
        if (items.indexOf(item) == current) {
            current++;
            scanCurrent();
        }
    }
}
