/*
 * Fragment that shows hot cities in a three-column grid with full-width header and title rows. In
 * onViewCreated it reads the address argument, builds the grid and adapter, registers a
 * CityManager listener, and then asks for all cities. When the cities arrive it puts two empty
 * Area placeholders in front of them, so that adapter positions 0 and 1 line up with the header
 * and title rows. Tapping a city adds it and finishes the host activity; tapping the header's
 * button opens LocationActivity as a dialog. The listener is removed in onDestroyView.
 */
package com.weather.app.main.city;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cm.lib.utils.UtilsSize;

import com.weather.app.R;
import com.weather.app.bean.Area;
import com.weather.app.main.location.LocationActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseFragment2;
import app.pull.PullFactory;
import app.weather.presenter.city.CityListenerKt;
import app.weather.presenter.city.CityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门城市列表，前两项为定位项和标题项
 */
public class HotCityFragment extends BaseFragment2 {

    /**
     * Argument key for the text shown in the location header.
     */
    public static final String ARG_ADDRESS = "address";

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public CityManager cityManager;

    public HotCityAdapter adapter;

    public String address;

    /**
     * The address is stored in the fragment's arguments rather than a field, so it is restored
     * when the system recreates the fragment.
     */
    public static HotCityFragment newInstance(String address) {
        HotCityFragment fragment = new HotCityFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ADDRESS, address);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The same instance is kept here so onDestroyView can unregister exactly the listener that was
     * added.
     */
    public CityManager.Listener cityListener;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_hot_city;
    }

    @Override
    public void onDestroyView() {
        // The null checks cover a view that is destroyed before onViewCreated registered a
        // listener.
        if (cityManager != null && cityListener != null) {
            cityManager.removeListener(cityListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The address must be read before setupViews, because the adapter's constructor takes it
        // as the header text.
        Bundle arguments = getArguments();
        if (arguments != null) {
            address = arguments.getString(ARG_ADDRESS);
        }

        // Views are built before the listener is registered, so the adapter normally exists by the
        // time cities arrive.
        setupViews();
        cityManager = PullFactory.getInstance().createInstance(CityManager.class);
        cityManager.addListener(cityListener = new CityManager.Listener() {


            @Override
            public void onAllCitiesLoaded(List<Area> cities) {
               // A null list is ignored; an empty list still yields the two placeholders, so the
               // header and title show with no cells.
               if(cities!=null){
                   // two placeholder items for the location header and the title row
                   List<Area> list = new ArrayList<>();
                   list.add(new Area());
                   list.add(new Area());
                   // Example: with 10 cities the list has 12 entries, and city i sits at adapter
                   // position i + 2.
                   list.addAll(cities);
                   if(adapter!=null){
                       adapter.setItems(list);
                   }
               }
            }

            @Override
            public void onCityAdded(Area area) {
                // The remaining events go to CityListenerKt helpers, with this listener passed in.
                CityListenerKt.onCityAdded(this, area);
            }

            @Override
            public void onCityRemoved(Area area, List<Area> cities) {
                CityListenerKt.onCityRemoved(this, area, cities);
            }

            @Override
            public void onMyCitiesLoaded(List<Area> cities) {
                CityListenerKt.onMyCitiesLoaded(this, cities);
            }

            @Override
            public void onCitiesChanged() {
                CityListenerKt.onCitiesChanged(this);
            }

            @Override
            public void onLocationCityChanged(Area area) {
                CityListenerKt.onLocationCityChanged(this, area);
            }

            @Override
            public void onCityUpdated(Area area, boolean updated) {
                CityListenerKt.onCityUpdated(this, area, updated);
            }

            @Override
            public void onCitiesSorted(List<Area> cities) {
                CityListenerKt.onCitiesSorted(this, cities);
            }

            @Override
            public void onCityLocated(Area area) {
                CityListenerKt.onCityLocated(this, area);
            }
        });
        // Loading starts only after registration, so onAllCitiesLoaded cannot fire before the
        // listener is in place.
        cityManager.loadAllCities();
    }

    private void setupViews() {
        final GridLayoutManager manager = new GridLayoutManager(getContext(),3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 0 and 1 take all 3 spans, a full row each; each later cell takes 1
                // span, so cells fill three to a row.
                if ( position ==0 || position ==1) {
                    return 3;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        adapter = new HotCityAdapter(address);
        recyclerView.setAdapter(adapter);

        int spacing = UtilsSize.dpToPx(getContext(), 8.0F);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // For a view being removed this can be NO_POSITION (-1); that fails the check
                // below, so the view gets no offsets.
                int position = parent.getChildAdapterPosition(view);
                if (position > 1) {
                    // Half the spacing on each side adds up to a full gap between neighbours.
                    // Example: with spacing 24 px each cell gets 12 px left and right and 24 px
                    // below, so adjacent cells sit 24 px apart.
                    outRect.set(spacing / 2, 0, spacing / 2, spacing);
                }

            }
        });
        adapter.setOnItemClickListener(new HotCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Area city) {
                recyclerView.setEnabled(false);
                // The city is added first; the host is then finished only when the context really
                // is an Activity.
                cityManager.addCity(city);

                Context context = getContext();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }

            @Override
            public void onLocationClick() {
                // Opens LocationActivity in its MODE_DIALOG mode from the header's relocate
                // button.
                LocationActivity.start(getContext(), LocationActivity.MODE_DIALOG);
            }
        });
    }
}
