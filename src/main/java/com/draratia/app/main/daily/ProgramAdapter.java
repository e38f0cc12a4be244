/*
 * Backs a RecyclerView list of daily health programs, one row per string key in the given list.
 * Every holder is a ButterKnife-bound ViewHolder built on the same row layout, whatever the view
 * type. Binding reads the key at the row's position and routes it to a per-program method. That
 * method reads today's stored count through the health service, or today's best plank time through
 * the plank service, and writes the icon, title, subtitle, count text and button label. A click on
 * the row logs the program name and starts that program's activity.
 */
package com.draratia.app.main.daily;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draratia.app.R;
import com.draratia.app.core.bean.HealthEntry;
import com.draratia.app.main.animation.breath.BreathingActivity;
import com.draratia.app.main.animation.drink.DrinkActivity;
import com.draratia.app.main.animation.fruit.EatFruitActivity;
import com.draratia.app.main.animation.neck.NeckActivity;
import com.draratia.app.main.animation.plank.PlankActivity;
import com.draratia.app.main.animation.sleep.SleepSettingActivity;
import com.draratia.app.main.animation.stretch.StretchActivity;

import androidx.annotation.NonNull;

import java.text.MessageFormat;
import java.util.List;

import app.data.ServiceFactory;
import app.health.entry.HealthEntryApi;
import plank.session.PlankRecords;
import app.settings.UserSettings;
import app.analytics3.DailyLogger;
import app.utils.DateUtils2;
import app.ui.recycler.BaseRecyclerAdapter;
import app.ui.recycler.BaseViewHolder;

public class ProgramAdapter extends BaseRecyclerAdapter<String> {

    public static final int VIEW_TYPE_HEADER = 1;
    /**
     * On a non-empty list, position 0 reports VIEW_TYPE_HEADER and every other position reports
     * this. getLayoutId ignores the type, so both kinds use one layout.
     */
    public static final int VIEW_TYPE_ITEM  = 3;

    public Context context;

    public HealthEntryApi healthService;

    public UserSettings statsManager;

    /**
     * Source of today's best plank time, read only by bindPlank.
     */
    public final PlankRecords sportService;

    public String category;

    /**
     * Holds the caller's list itself, so changes the caller makes to it show up at the next bind.
     * Each entry is a program key such as "pull_drink".
     */
    public List<String> items2;
    public boolean enabled = true;

   public List<Integer> positions;

    /**
     * All three services come from the shared ServiceFactory instance, fetched again for each
     * adapter built.
     */
    public ProgramAdapter(Context context, List<String> items, String category) {
        this.context = context;
        this.items2 = items;
        this.category = category;
        healthService = ServiceFactory.getInstance().createInstance(HealthEntryApi.class);
        statsManager = ServiceFactory.getInstance().createInstance(UserSettings.class);
        sportService = ServiceFactory.getInstance().createInstance(PlankRecords.class);
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty list has no header row, so every position is treated as an item.
        if (items2 == null || items2.size() == 0) {
            return VIEW_TYPE_ITEM;
        }
        if (items2 != null && position < items2.size()) {
            // 首先判断是否是标题类型
            if (position == 0) {
                return VIEW_TYPE_HEADER;
            } else {
                return VIEW_TYPE_ITEM;
            }
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public BaseViewHolder createItemViewHolder(View itemView) {
        // Every holder this adapter creates is a ViewHolder, which is what lets bindItemViewHolder
        // cast without checking.
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_main_list_item;
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        // position must be below items2.size(), or get throws IndexOutOfBoundsException.
        String key = items2.get(position);
        bindItem(key, (ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }


    /**
     * Returns today's stored count for a program key. A null or empty key gives 0 without a
     * lookup, and a key with no entry at today's start time also gives 0.
     */
    private int queryCount(String type) {
        if (TextUtils.isEmpty(type)) {
            return 0;
        }
        HealthEntry entry = healthService.findEntry(type, DateUtils2.getTodayStartMillis());
        return entry != null ? entry.getCount() : 0;
    }

    /**
     * Builds "count target" with only the leading count part recoloured and enlarged 1.33x. With
     * count = "3", the span covers index 0 to 1 and the space and target keep the view's own style.
     * A color of 0 picks the daily item text color; any other value picks white, and the value
     * itself is never used as a color.
     */
    private SpannableString writeSpan(String count, String target, int color) {
        SpannableString builder = new SpannableString(count + " " + target);
        builder.setSpan(new ForegroundColorSpan(color == 0 ? context.getResources().getColor(R.color.colorDailyItemText)
                        : context.getResources().getColor(R.color.colorWhite)),
                0, count.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new RelativeSizeSpan(1.33f),
                0,
                count.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Shows today's drink count in front of a target text formatted with the fixed number 8.
     */
    private void bindDrink(BaseViewHolder baseViewHolder) {
        int count = queryCount("pull_drink");
        if (baseViewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) baseViewHolder;
            holder.ivIcon.setImageResource(R.drawable.ic_program_drink);
            holder.tvTitle.setText(context.getString(R.string.main_drink));
            holder.tvSubTitle.setText(context.getString(R.string.main_drink_subtitle));
            String target = String.format(context.getString(R.string.main_drink_count), 8);
            // The base size is 12 dip, and writeSpan enlarges only the count 1.33x, to about 16
            // dip (12 × 1.33 = 15.96). That roughly matches the 16 dip of the plain-text rows,
            // while the target part stays at 12 dip in the secondary color.
            holder.tvCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            holder.tvCount.setTextColor(context.getResources().getColor(R.color.colorTextSecond));
            holder.tvCount.setText(writeSpan(String.valueOf(count), target, 0));
            holder.tvEdit.setText(context.getString(R.string.go));
        }
    }

    /**
     * Same row shape as bindDrink, with a fixed target of 200. Setting color and size before or
     * after the text gives the same result, since the span overrides only the count part.
     */
    private void bindFruit(BaseViewHolder baseViewHolder) {
        int count = queryCount("pull_fruit");
        if (baseViewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) baseViewHolder;
            holder.ivIcon.setImageResource(R.drawable.ic_program_fruit);
            holder.tvTitle.setText(context.getString(R.string.main_fruit));
            holder.tvSubTitle.setText(context.getString(R.string.main_fruit_subtitle));
            String target = String.format(context.getString(R.string.main_fruit_count), 200);
            holder.tvCount.setTextColor(context.getResources().getColor(R.color.colorTextSecond));
            holder.tvCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            holder.tvCount.setText(writeSpan(String.valueOf(count), target, 0));
            holder.tvEdit.setText(context.getString(R.string.go));
        }
    }

    private void bindStretch(BaseViewHolder baseViewHolder) {
        int count = queryCount("pull_stretch");
        if (baseViewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) baseViewHolder;
            holder.ivIcon.setImageResource(R.drawable.ic_program_stretch);
            holder.tvTitle.setText(context.getString(R.string.main_stretch));
            holder.tvSubTitle.setText(context.getString(R.string.main_stretch_subtitle));
            // MessageFormat formats the int with the default locale's grouping, so if the resource
            // holds a {0} placeholder, 1234 shows as "1,234" in an English locale.
            holder.tvCount.setText(MessageFormat.format(context.getResources().getText(R.string.format_main_times).toString(), count));
            holder.tvCount.setTextColor(context.getResources().getColor(R.color.colorDailyItemText));
            holder.tvCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            holder.tvEdit.setText(context.getString(R.string.go));
        }
    }

    private void bindSleep(BaseViewHolder baseViewHolder) {
        int count = queryCount("tips_sleep");
        // The stored count goes straight to formatHoursMinutes for display. With no entry today,
        // the input is 0.
        String sleepText = DateUtils2.formatHoursMinutes(count);
        if (baseViewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) baseViewHolder;
            holder.ivIcon.setImageResource(R.drawable.ic_program_sleep);
            holder.tvTitle.setText(context.getString(R.string.main_sleep));
            holder.tvSubTitle.setText(context.getString(R.string.main_sleep_subtitle));
            holder.tvCount.setText(sleepText);
            holder.tvCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            holder.tvCount.setTextColor(context.getResources().getColor(R.color.colorDailyItemText));
            holder.tvEdit.setText(context.getString(R.string.go));
        }
    }

    /**
     * Same as bindStretch, apart from the key, the icon and the strings.
     */
    private void bindNeck(BaseViewHolder baseViewHolder) {
        int count = queryCount("pull_neck");
        if (baseViewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) baseViewHolder;
            holder.ivIcon.setImageResource(R.drawable.ic_program_neck);
            holder.tvTitle.setText(context.getString(R.string.main_neck));
            holder.tvSubTitle.setText(context.getString(R.string.main_neck_subtitle));
            holder.tvCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            holder.tvCount.setTextColor(context.getResources().getColor(R.color.colorDailyItemText));
            holder.tvCount.setText(MessageFormat.format(context.getResources().getText(R.string.format_main_times).toString(), count));
            holder.tvEdit.setText(context.getString(R.string.go));
        }
    }

    /**
     * Same as bindStretch, apart from the key, the icon and the strings.
     */
    private void bindBreath(BaseViewHolder baseViewHolder) {
        int count = queryCount("pull_breath");
        if (baseViewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) baseViewHolder;
            holder.ivIcon.setImageResource(R.drawable.ic_program_breath);
            holder.tvTitle.setText(context.getString(R.string.main_breath));
            holder.tvSubTitle.setText(context.getString(R.string.main_breath_subtitle));
            holder.tvCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            holder.tvCount.setTextColor(context.getResources().getColor(R.color.colorDailyItemText));
            holder.tvCount.setText(MessageFormat.format(context.getResources().getText(R.string.format_main_times).toString(), count));
            holder.tvEdit.setText(context.getString(R.string.go));
        }
    }

    private void bindPlank(BaseViewHolder baseViewHolder) {
        queryCount("pull_plank");
        if (baseViewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) baseViewHolder;
            holder.ivIcon.setImageResource(R.drawable.ic_program_plank);
            holder.tvTitle.setText(context.getString(R.string.main_plank));
            holder.tvSubTitle.setText(context.getString(R.string.main_plank_subtitle));
            holder.tvCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            holder.tvCount.setTextColor(context.getResources().getColor(R.color.colorDailyItemText));
            // The best time for the day starting at today's midnight millis is split into a
            // minutes part and a seconds part for display.
            long cost = sportService.getBestOnDay(DateUtils2.getTodayStartMillis());
            long min = DateUtils2.getMinutesPart(cost);
            long sec = DateUtils2.getSecondsPart(cost);
            // For 2 minutes 5 seconds the text is "2 分 5 秒 " (8 chars). Bold covers index 4 to 5,
            // the seconds digit. The 0.85x size covers 1 to 4 and 5 to 8, the unit labels with
            // their spaces. The minutes digit keeps 16 dip and normal weight. The offsets come
            // from string lengths, so they still line up for multi-digit values.
            SpannableString s = new SpannableString(min + " 分 " + sec + " 秒 ");
            s.setSpan(new StyleSpan(Typeface.BOLD), (min + " 分 ").length(), (min + " 分 " + sec).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new RelativeSizeSpan(0.85f), ("" + min).length(), (min + " 分 ").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new RelativeSizeSpan(0.85f), (min + " 分 " + sec).length(), s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvCount.setText(s);
            holder.tvEdit.setText(context.getString(R.string.go));
        }
    }

    // Fills the row for the given program key and opens its screen when the row is clicked.
    private void bindItem(String type, ViewHolder holder, int position) {
        // A key matching no case sets no view content in this switch; only the click listener
        // below is attached.
        switch (type) {
            case "pull_drink":
                bindDrink(holder);
                break;
            case "pull_fruit":
                bindFruit(holder);
                break;
            case "tips_sleep":
                bindSleep(holder);
                break;
            case "pull_breath":
                bindBreath(holder);
                break;
            case "pull_stretch":
                bindStretch(holder);
                break;
            case "pull_neck":
                bindNeck(holder);
                break;
            case "pull_plank":
                bindPlank(holder);
                break;
        }

        // The listener is set on every bind and replaces the one from the row's earlier use, so a
        // recycled row opens the screen for its current key.
        holder.rootLayout.setOnClickListener(v -> {
            // The logged name is the piece after the first underscore: "pull_drink" logs "drink",
            // "tips_sleep" logs "sleep", and "a_b_c" would log "b". A key with no underscore is
            // logged whole.
            String value = type.contains("_") ? type.split("_")[1] : type;
            // Each click is logged once, whether or not the key has an underscore.
            DailyLogger.logDailyClickItem(value, "main");
            switch (type) {
                case "pull_drink":
                    DrinkActivity.start(context, "main");
                    break;
                case "pull_fruit":
                    EatFruitActivity.start(context);
                    break;
                case "pull_breath":
                    BreathingActivity.launch(context, "main");
                    break;
                case "tips_sleep":
                    context.startActivity(new Intent(context, SleepSettingActivity.class));
                    break;
                case "pull_plank":
                    PlankActivity.launch(context);
                    break;
                case "pull_neck":
                    NeckActivity.start(context);
                    break;
                case "pull_stretch":
                    StretchActivity.launch(context);
                    break;
                // Any unlisted key falls back to the drink screen with the same "main" source.
                default:
                    DrinkActivity.start(context, "main");
                    break;
            }
        });

    }

    /**
     * The fields are public and non-final because the generated binding class assigns and clears
     * them directly.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.root)
        public View rootLayout;
        @BindView(R.id.iv_icon)
        public ImageView ivIcon;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_subtitle)
        public TextView tvSubTitle;
        @BindView(R.id.tv_count)
        public TextView tvCount;
        @BindView(R.id.tv_edit)
        public TextView tvEdit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding goes through ProgramAdapter$ViewHolder_ViewBinding, which throws if any of
            // the six ids is missing from itemView.
            ButterKnife.bind(this, itemView);
        }

    }
}
