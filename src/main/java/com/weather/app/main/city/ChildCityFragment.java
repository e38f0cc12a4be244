/*
 * Fills a list with every known place through CityManager. onViewCreated reuses the hot city page
 * layout and CitySearchAdapter, gets the manager from PullFactory, registers a listener and then
 * asks for all cities. The answer arrives in onAllCitiesLoaded and replaces the adapter's items.
 * onDestroyView removes that listener, so the manager no longer calls into an adapter whose view
 * is gone.
 */
package com.weather.app.main.city;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.app.R;
import com.weather.app.bean.Area;

import java.util.List;

import app.base2.BaseFragment2;
import app.pull.PullFactory;
import app.weather.presenter.city.CityManager;

/**
 * The add-city screen's "all cities" page: every known place in a list; a tap adds it and closes
 * the screen, as on the hot cities page.
 */
public class ChildCityFragment extends BaseFragment2 {

    public RecyclerView recyclerView;

    public CityManager cityManager;
    public CityManager.Listener cityListener;
    public CityManagerAddActivity.CitySearchAdapter adapter;

    /**
     * Stores the address under HotCityFragment's key so both pages use one argument name. Nothing
     * in this class reads it back.
     */
    public static ChildCityFragment newInstance(String address) {
        ChildCityFragment fragment = new ChildCityFragment();
        Bundle args = new Bundle();
        args.putString(HotCityFragment.ARG_ADDRESS, address);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        // Borrows the hot city page's layout, so that layout must keep a view with id
        // recycler_view.
        return R.layout.fragment_hot_city;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CityManagerAddActivity.CitySearchAdapter();
        recyclerView.setAdapter(adapter);
        cityManager = PullFactory.getInstance().createInstance(CityManager.class);
        adapter.setOnItemClickListener((position, v) -> {
            // The city comes from the adapter's current items, which onAllCitiesLoaded replaced.
            cityManager.addCity(adapter.getItem(position));
            // getActivity() is null once the fragment is detached, and instanceof is false for
            // null, so a late tap adds the city without finishing anything.
            if (getActivity() instanceof Activity) {
                getActivity().finish();
            }
        });
        // The listener is kept in a field so onDestroyView can remove this exact instance. It is
        // registered before loading, so a callback made during loadAllCities itself is not missed.
        cityManager.addListener(cityListener = new CityManager.Listener() {
            @Override
            public void onAllCitiesLoaded(List<Area> allCities) {
                adapter.setItems(allCities);
            }
        });
        cityManager.loadAllCities();
    }

    @Override
    public void onDestroyView() {
        // Guards against onDestroyView running when onViewCreated never assigned these fields.
        if (cityManager != null && cityListener != null) {
            cityManager.removeListener(cityListener);
        }
        super.onDestroyView();
    }
}
