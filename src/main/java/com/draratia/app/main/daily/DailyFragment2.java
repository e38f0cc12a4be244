/*
 * Fragment version of the daily program list, with five keys starting at pull_fruit and the same
 * fragment_daily2 layout. onViewCreated gets the health-entry and settings services, registers
 * listeners, and builds the RecyclerView; onDestroy unregisters the listeners. A health-entry
 * change refreshes the matching row and row 0, then runs scheduleSleepReminder. From 07:00 on,
 * that method stores a default tips_sleep count and sleep span once per day.
 */
package com.draratia.app.main.daily;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cm.lib.utils.UtilsSize;

import com.draratia.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.ServiceFactory;
import app.health.entry.HealthEntryApi;
import app.health.entry.HealthEntryListener;
import app.settings.SettingListener;
import app.settings.UserSettings;
import app.sleep.SleepRepository;
import app.ui.base.BaseFragment2;
import app.utils.DateUtils2;

public class DailyFragment2 extends BaseFragment2 {
    public HealthEntryApi dataService;
    public UserSettings progressService;

    /**
     * Row 0 is refreshed on every change, so the position > 0 check only avoids refreshing that
     * row twice. Names with no match also land on row 0.
     */
    public HealthEntryListener dataListener = new HealthEntryListener() {
        @Override
        public void onChanged(String name, long value, long date, boolean today) {
            int position = findPosition(name);
            if (position > 0 && position < items.size()) {
                adapter.notifyItemChanged(position);
            }
            if (items != null && items.size() > 0) {
                adapter.notifyItemChanged(0);
            }
            scheduleSleepReminder();
        }

        @Override
        public void onPulled(String entryName, int max) {

        }
    };

    /**
     * An unmatched setting name refreshes row 0, which here is pull_fruit.
     */
    public SettingListener progressListener = new SettingListener() {
        @Override
        public void onSettingChanged(String name, int value) {
            int position = findPosition(name);
            if (position >= 0 && position < items.size()) {
                adapter.notifyItemChanged(position);
            }
        }
    };

    public List<String> items;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Display order of the rows. pull_drink and tips_sleep are not in this list, so findPosition
     * maps their events to row 0.
     */
    public String[] programs = {
            "pull_fruit",
            "pull_breath",
            "pull_plank",
            "pull_neck",
            "pull_stretch",
    };

    private void scheduleSleepReminder() {
        int hour = DateUtils2.getCurrentHour();
        // Skipped before 07:00, based on the hour from DateUtils2.
        if (hour < 7) {
            return;
        }
        HealthEntryApi repository = ServiceFactory.getInstance().createInstance(HealthEntryApi.class);
        if (repository == null) {
            return;
        }
        long date = System.currentTimeMillis();
        // Writing happens only while no tips_sleep entry exists for the current time. It adds
        // eight hours as 28,800,000 ms and then stores a sleep span.
        Object item = repository.findEntry("tips_sleep", date);
        if (item != null) {
            return;
        }
        //保存数据库
        repository.addCount("tips_sleep", 8 * 1000 * 60 * 60);
        //添加睡眠数据到进度里
        SleepRepository sleepRepository = ServiceFactory.getInstance().createInstance(SleepRepository.class);
        if (sleepRepository == null) {
            return;
        }
        // The span runs from one day before today's 23:00 time to 07:00 today, and it is tagged
        // with the current moment minus one day.
        long todayStart = DateUtils2.getTodayMillisAt(23, 0) - (1000 * 60 * 60 * 24);
        long wakeTime = DateUtils2.getTodayMillisAt(7, 0);
        long todayDate = System.currentTimeMillis() - (1000 * 60 * 60 * 24);
        sleepRepository.saveSleep(todayStart, wakeTime, todayDate);
    }

    /**
     * Scans the whole list and keeps the last match. For example, "pull_neck" gives 3, and a
     * missing name or null items gives 0.
     */
    private int findPosition(String name) {
        if (items == null) {
            return 0;
        }
        int pos = 0;
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(name, items.get(i))) {
                pos = i;
            }
        }
        return pos;
    }

    private void setupRecycler() {
        items = new ArrayList<>();
        items.addAll(Arrays.asList(programs));

        // getContext() is available here because the fragment is attached while its view is being
        // set up.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ProgramAdapter(getContext(), items, "");
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                // Adds 20 dp below the final row only, leaving the other rows flush.
                if (adapter != null && position == adapter.getItemCount() - 1) {
                    outRect.bottom = UtilsSize.dpToPx(view.getContext(), 20);
                }
            }
        });
        adapter.addItems(items);
        recyclerView.setAdapter(adapter);
    }

    public ProgramAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily2;
    }

    @Override
    public void onDestroy() {
        // Unregisters both listeners before super.onDestroy, so the services no longer hold a
        // reference to this fragment.
        if (dataService != null && dataListener != null) {
            dataService.removeListener(dataListener);
        }
        if (progressService != null && progressListener != null) {
            progressService.removeListener(progressListener);
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The services are looked up and the listeners registered each time a view is created.
        dataService = ServiceFactory.getInstance().createInstance(HealthEntryApi.class);
        progressService = ServiceFactory.getInstance().createInstance(UserSettings.class);
        dataService.addListener(dataListener);
        progressService.addListener(progressListener);

        setupRecycler();
    }
}
