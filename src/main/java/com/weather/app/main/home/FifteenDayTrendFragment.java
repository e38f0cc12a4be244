/*
 * Fragment that shows a trend list in a RecyclerView and logs each lifecycle step under TAG.
 * obtain returns the fragment already registered in a FragmentManager under the class's simple
 * name, or a new one. onViewCreated puts an empty FlexibleAdapter on the list, so it shows no rows
 * on its own.
 */
package com.weather.app.main.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.weather.app.R;

import java.util.ArrayList;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import app.base2.BaseFragment2;

public class FifteenDayTrendFragment extends BaseFragment2 {

    /**
     * The same text as the class's simple name, the tag obtain searches for.
     */
    public static final String TAG ="FifteenDayTrendFragment";
    @BindView(R.id.recycler_trend)
    public RecyclerView recyclerTrend;

    /**
     * Returns an existing fragment when one was added under the tag, so repeated calls do not
     * produce duplicates; a new fragment is returned unattached and must be added by the caller.
     */
    public static FifteenDayTrendFragment obtain(FragmentManager fragmentManager) {
        FifteenDayTrendFragment fragment = (FifteenDayTrendFragment) fragmentManager.findFragmentByTag(FifteenDayTrendFragment.class.getSimpleName());
        return fragment == null ? new FifteenDayTrendFragment() : fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_fifteen_day_trend_layout;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view itself is inflated by the superclass; this override only logs around it.
        Log.d(TAG, "onCreateView: " + getPageIndex());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: " + getPageIndex());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView: " + getPageIndex());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG, "onHiddenChanged: " + hidden +"  "+getPageIndex());
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: " + getPageIndex());
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: " + getPageIndex());
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: " + getPageIndex());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list starts empty, so the RecyclerView stays empty until items are added to the
        // adapter.
        ArrayList list = new ArrayList<>();

        FlexibleAdapter adapter = new FlexibleAdapter<>(list);
        // recyclerTrend must already be bound here, which is why this runs after
        // super.onViewCreated.
        recyclerTrend.setAdapter(adapter);
        Log.d(TAG, "onViewCreated: " + getPageIndex());
    }

    /**
     * Returns 0 every time, so every log line in this class ends with 0.
     */
    private int getPageIndex() {
        return 0;
    }

}
