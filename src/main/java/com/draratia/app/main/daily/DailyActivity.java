/*
 * Activity that lists the daily program rows from programs in a RecyclerView through
 * ProgramAdapter. It refreshes rows when the health-entry or settings service reports a change.
 * init registers listeners with both services and then builds the list, and onDestroy removes the
 * listeners. Each health-entry change also runs scheduleSleepReminder, which from 07:00 on writes
 * a default tips_sleep count and sleep span once per day. Change events are matched to rows by
 * their string key through findPosition.
 */
package com.draratia.app.main.daily;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cm.lib.utils.UtilsSize;

import com.draratia.app.R;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.ServiceFactory;
import app.health.entry.HealthEntryApi;
import app.health.entry.HealthEntryListener;
import app.settings.SettingListener;
import app.settings.UserSettings;
import app.sleep.SleepRepository;
import app.ui.base.BaseActivity2;
import app.utils.DateUtils2;
import app.common.util.StatusBarUtils;

public class DailyActivity extends BaseActivity2 {
    public HealthEntryApi dataService;
    public UserSettings progressService;

    /**
     * Refreshes the matching row, then always row 0. The first check skips position 0 because the
     * second refresh covers it, including names with no match, which findPosition maps to 0.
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
     * Refreshes only the row that findPosition returns, so an unknown setting name refreshes row 0
     * (pull_drink here).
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
     * Row keys in display order; each key's index is the adapter position the listeners refresh.
     */
    public String[] programs = {
            "pull_drink",
            "pull_fruit",
            "tips_sleep",
            "pull_breath",
            "pull_plank",
            "pull_neck",
            "pull_stretch",
    };

    private void scheduleSleepReminder() {
        int hour = DateUtils2.getCurrentHour();
        // Before 07:00 nothing is written, so the default night is only added from the morning on.
        if (hour < 7) {
            return;
        }
        HealthEntryApi repository = ServiceFactory.getInstance().createInstance(HealthEntryApi.class);
        if (repository == null) {
            return;
        }
        long date = System.currentTimeMillis();
        // If a tips_sleep entry already exists for the current time, nothing more happens, which
        // limits the write to once a day. Otherwise the method adds 8 * 1000 * 60 * 60 =
        // 28,800,000 ms (eight hours, within int range) and then saves a sleep span.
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
        // The span starts one day (86,400,000 ms) before the time DateUtils2 gives for 23:00 today
        // and ends at 07:00 today. The date passed is the current moment minus one day.
        long todayStart = DateUtils2.getTodayMillisAt(23, 0) - (1000 * 60 * 60 * 24);
        long wakeTime = DateUtils2.getTodayMillisAt(7, 0);
        long todayDate = System.currentTimeMillis() - (1000 * 60 * 60 * 24);
        sleepRepository.saveSleep(todayStart, wakeTime, todayDate);
    }

    /**
     * Returns the last index whose key equals name, or 0 when there is no match or items is null.
     * For example, "pull_plank" gives 4 and an unknown name gives 0.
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

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ProgramAdapter(this, items, "");
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                // Only the last row gets 20 dp of bottom space; every other row keeps its default
                // offsets.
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
    public void init() {
        StatusBarUtils.setLightStatusBar(this,false);
        StatusBarUtils.setTransparentStatusBar(this);
        dataService = ServiceFactory.getInstance().createInstance(HealthEntryApi.class);
        progressService = ServiceFactory.getInstance().createInstance(UserSettings.class);
        dataService.addListener(dataListener);
        progressService.addListener(progressListener);

        setupRecycler();
    }

    @Override
    public void onDestroy() {
        // Both listeners are removed before super.onDestroy, so the services no longer call into
        // this activity.
        if (dataService != null && dataListener != null) {
            dataService.removeListener(dataListener);
        }
        if (progressService != null && progressListener != null) {
            progressService.removeListener(progressListener);
        }
        super.onDestroy();
    }

    public static void start(Context context) {
        // A null context makes this a no-op instead of throwing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DailyActivity.class);
        context.startActivity(intent);
    }
}
