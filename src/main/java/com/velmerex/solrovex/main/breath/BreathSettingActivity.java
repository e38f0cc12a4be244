/*
 * Settings screen listing breathing reminders; each row shows a label, a formatted time and an
 * on/off switch. onCreate places the title bar below the status bar, loads the three reminder
 * labels and builds reminders. ReminderAdapter reads reminders both to bind rows and to handle
 * taps. Tapping a row flips its switch and its in-memory enabled flag. When the row's label equals
 * one of the three loaded labels, the new state is also stored in DrinkSettings under the matching
 * key.
 */
package com.velmerex.solrovex.main.breath;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity2;
import water.app.core.WaterFactory;
import k.v.a.settings.DrinkSettings;
import app.utils.DateUtils2;
import app.common.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmerex.solrovex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class BreathSettingActivity extends BaseActivity2 {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;


    /**
     * Fetched from WaterFactory in onCreate; taps write through it, so it must be set before any
     * row can be clicked.
     */
    public DrinkSettings settingsStore;
    /**
     * Loaded from string resources and compared with ReminderItem.label using equals to decide
     * which settings key a tap updates.
     */
    public String morningLabel, officeLabel, bedtimeLabel;
    public List<ReminderItem> reminders;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breath_setting);
        ButterKnife.bind(this);
        settingsStore = WaterFactory
                .sharedInstance()
                .createInstance(DrinkSettings.class);

        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        final LinearLayout llyTitle = findViewById(R.id.lly_title_bar);
        // The cast requires the title bar's parent to be a LinearLayout; a top margin equal to the
        // status bar height pushes the bar below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llyTitle.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        llyTitle.setLayoutParams(layoutParams);
        final AppCompatImageView ivTitleLeftBack = findViewById(R.id.iv_title_left_back);

        // Mirror the back arrow for right-to-left layouts
        ivTitleLeftBack.postDelayed( () -> {
            if ( !isFinishing() && ivTitleLeftBack != null ) {
                int direction = ivTitleLeftBack.getParent().getLayoutDirection();
                ivTitleLeftBack.setRotation( 1 == direction ? 180f : 0);
            }
        }, 200);

        // This local variable shadows the bound tvTitle field; both are found by R.id.tv_title.
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(R.string.deep_breath_reminder);
        morningLabel = getString(R.string.morning_breathing);
        officeLabel = getString(R.string.office_breathing);
        bedtimeLabel = getString(R.string.bedtime_breathing);
        // The labels are read before the list is built and the adapter attached, because row
        // clicks compare against them.
        reminders = createReminderList();
        recyclerView.setLayoutManager(new LinearLayoutManager( this, RecyclerView.VERTICAL, false ));
        recyclerView.setAdapter( new ReminderAdapter(this) );
    }

    /**
     * Builds the list the adapter shows; getItemCount and every click index into it directly.
     */
    private List<ReminderItem> createReminderList() {
        return new ArrayList<>();
    }


    @OnClick(R.id.iv_title_left_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Holds the three row views found in item_breath_reminder so binding does not search the row
     * each time.
     */
    public static class ReminderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, timeView;
        public Switch switchView;

        public ReminderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_reminder_title);
            timeView = itemView.findViewById(R.id.tv_reminder_time);
            switchView = itemView.findViewById(R.id.switch_breath_reminder);
        }
    }

    public class ReminderItem {
        public String label;
        /**
         * Timestamp passed to DateUtils2.formatTime when the row is bound.
         */
        public long time;
        /**
         * Mirrors the row's switch; the click handler flips it together with the switch and the
         * stored setting.
         */
        public boolean enabled;

        public ReminderItem(String title, long timestamp, boolean enabled) {
            this.label = title;
            this.time = timestamp;
            this.enabled = enabled;
        }
    }

    public class ReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;
        public LayoutInflater inflater;

        public ReminderAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from( this.context );
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return null != reminders ? reminders.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates ReminderViewHolder.
            ReminderViewHolder viewHolder = (ReminderViewHolder)holder;
            // The position and the switch are stored as tags because the click listener is
            // attached once per holder in onCreateViewHolder. It must find the current row when a
            // recycled view is tapped.
            viewHolder.itemView.setTag(R.id.tag_list_index, position);
            viewHolder.itemView.setTag(R.id.tag_item_view, viewHolder.switchView);
            ReminderItem item = reminders.get(position);
            viewHolder.titleView.setText(item.label);
            viewHolder.timeView.setText( DateUtils2.formatTime(item.time) );
            viewHolder.switchView.setChecked(item.enabled);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_breath_reminder, parent, false);
            RecyclerView.ViewHolder viewHolder = new ReminderViewHolder( view );
            // Example: take a row bound at position 0 whose label equals morningLabel and which is
            // enabled. A tap unchecks its switch, sets item.enabled to false and calls
            // setBreathingOn("breath_morning", false).
            viewHolder.itemView.setOnClickListener( v -> {
                Object tag = v.getTag(R.id.tag_list_index);
                if ( tag instanceof Integer ) {
                    int position = (int)tag;
                    // Ignores taps whose stored index is past the end of the list, such as
                    // position 3 in a three-item list.
                    if (reminders.size() - 1 < position) {
                        return;
                    }
                    ReminderItem item = reminders.get(position);
                    boolean enabled = item.enabled;
                    String title = item.label;
                    tag = v.getTag(R.id.tag_item_view);
                    if ( tag instanceof Switch ) {
                        ( (Switch)tag ).setChecked(!enabled);
                    }
                    reminders.get(position).enabled = !enabled;

                    // A label that matches none of the three loaded labels still toggles the row
                    // but writes nothing to settings.
                    if (morningLabel.equals(title)) {
                        settingsStore.setBreathingOn("breath_morning", !enabled);
                    } else if (officeLabel.equals(title)) {
                        settingsStore.setBreathingOn("breath_office", !enabled);
                    } else if (bedtimeLabel.equals(title)) {
                        settingsStore.setBreathingOn("breath_bed", !enabled);
                    }
                }
            } );
            return viewHolder;
        }
    }

}
