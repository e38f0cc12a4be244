/*
 * A vertical list that, on each scroll, reports a scale and ratio for the items at its edges and
 * for the one after the first, so a listener can enlarge the item nearest the selection. Scales
 * for the first and last fully visible items grow with their distance from the list's top or
 * bottom, measured in item heights, and are capped at textSelectedScale. The item after the first
 * always gets the cap. itemHeight is taken from an edge item view while it is not yet positive.
 */
package com.velmerex.solrovex.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WheelRecyclerView extends RecyclerView {

    public LinearLayoutManager layoutManager;
    /**
     * Upper bound for every reported scale; at the default of 1.0 no reported scale exceeds 1.
     */
    public float textSelectedScale = 1.0f;
    public int itemHeight;

    public OnWheelScrollListener mScrollListener;

    public WheelRecyclerView(@NonNull Context context) {
        this(context,null);
    }

    public WheelRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayoutManager(context);
    }

    private void initLayoutManager(Context context){
        layoutManager = new LinearLayoutManager(context,VERTICAL,false);
        setLayoutManager(layoutManager);
    }

    public LinearLayoutManager getInitialLayoutManager() {
        return layoutManager;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        int last = layoutManager.findLastCompletelyVisibleItemPosition();

        View view = layoutManager.findViewByPosition(first);
        if (view != null) {
            if (itemHeight <= 0) itemHeight = view.getHeight();
            // The first fully visible item's top is never above the list's, so its scale is 1
            // when flush with the list and grows towards the middle: a top of 30 with itemHeight
            // 100 gives 1.3.
            dispatchItemScroll(view,1f+((float)view.getTop()/(float)itemHeight));
        }

        view = layoutManager.findViewByPosition(first + 1);
        // The item below the first fully visible one is treated as selected and always gets the
        // full scale; dispatchItemScroll skips a null view.
        dispatchItemScroll(view,textSelectedScale);

        view = layoutManager.findViewByPosition(last);
        if (view != null) {
            if (itemHeight <= 0) itemHeight = view.getHeight();
            // Mirrors the top case: with a list height of 500, an item bottom of 480 and
            // itemHeight 100, the scale is 1.2.
            dispatchItemScroll(view,1f+((float)(getHeight() - view.getBottom())/(float)itemHeight));
        }

    }

    private void dispatchItemScroll(View view,float scale){
        if (view != null) {
            if (scale > textSelectedScale) scale = textSelectedScale;
            // Maps a scale between 1 and textSelectedScale onto 0 to 1, so with a cap of 1.5 a
            // scale of 1.3 gives 0.6. With a cap of 1 or less it falls back to the scale minus 1.
            float ratio = textSelectedScale > 1f ? (scale - 1f) / (textSelectedScale - 1f) : scale - 1f;
            if (mScrollListener != null) {
                mScrollListener.onWheelScroll(view, scale, ratio);
            }
        }
    }


    public void setTextSelectedScale(float textSelectedScale) {
        this.textSelectedScale = textSelectedScale;
    }

    public void setOnWheelScrollListener(OnWheelScrollListener listener) {
        this.mScrollListener = listener;
    }

    /**
     * Receives the item view, its capped scale, and where that scale lies between 1 and the cap.
     */
    public interface OnWheelScrollListener {
        void onWheelScroll(View view, float scale, float ratio);
    }

}
