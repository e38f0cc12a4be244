/*
 * Time picker made of two endless vertical wheels, hours 0–23 and minutes 0–59, separated by a
 * colon, with two lines drawn around the middle row. Each wheel is a WheelRecyclerView whose
 * adapter reports Integer.MAX_VALUE items and maps a position to a label by modulo, so scrolling
 * never reaches an end. While scrolling, the wheels report each item's scale and fraction.
 * styleItem recolours and resizes the item and, when the fraction reaches 1, its list index
 * becomes the selected hour or minute. Callers seed the picker through setData or scrollToTime,
 * which also install the adapters, and read the result with getSelectedTime.
 */
package com.velmerex.solrovex.main.guide.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.views.WheelRecyclerView;

import androidx.recyclerview.widget.LinearSnapHelper;

import java.util.ArrayList;
import java.util.List;

import cm.lib.utils.UtilsSize;
import app.common2.WindowUtils;
import app.utils.DateUtils2;

public class GuideTimeWheelView extends LinearLayout {
    private WheelRecyclerView  hourWheel;
    private WheelRecyclerView  minuteWheel;
    /**
     * Starts at 8:00 and changes only when a wheel reports an item at a fraction of exactly 1.0.
     */
    private int selectedHour = 8;
    private int selectedMinute = 0;
    /**
     * Height of one wheel row in px; it is also used to place the two lines in onDraw.
     */
    private int itemHeight;
    private float textSize;
    private int normalColor;
    private int selectedColor;
    /**
     * Label lists filled once in the constructor; the adapters index into them by position modulo
     * their size.
     */
    private List<String>  hours = new ArrayList<String>();
    private List<String>  minutes = new ArrayList<String>();

    private Paint linePaint;

    public GuideTimeWheelView(Context context) {
        this(context, null);
    }

    public GuideTimeWheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Forcing left-to-right keeps the hour wheel on the left and the minute wheel on the
        // right, even in right-to-left locales.
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        initViews(context);
        loadTimeLists();
    }

    private void initViews(Context context) {
        setOrientation(HORIZONTAL);
        // 设置分割线
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        int lineSize = UtilsSize.dpToPx(context, 1);
        drawable.setSize(UtilsSize.getScreenWidth(context), lineSize);
        int lineColor = ContextCompat.getColor(context, R.color.guide_chooser_line_color);
        drawable.setColor(lineColor);
        setDividerDrawable(drawable);

        textSize = UtilsSize.dpToPx(context, 26);
        // Example at 2 px per dp: textSize is 52 px and itemHeight is 32 + 78 = 110 px, leaving
        // room for text enlarged by the 1.5 selected scale plus padding.
        itemHeight = (int) (UtilsSize.dpToPx(context, 16) + textSize * 1.5f);
        normalColor = ContextCompat.getColor(context, R.color.guide_chooser_color_normal);
        selectedColor = ContextCompat.getColor(context, R.color.guide_chooser_color_focus);

        hourWheel = new WheelRecyclerView(context);
        // Zero width with weight 1 makes the two wheels split equally the width left over after
        // the colon.
        LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        hourWheel.setLayoutParams(layoutParams);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(hourWheel);
        hourWheel.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        addView(hourWheel);
        hourWheel.setTextSelectedScale(1.5f);
        // Called for each item view during scrolling. Only a fully selected item (fraction 1.0)
        // updates selectedHour, so items partway through never change the selection.
        hourWheel.setOnWheelScrollListener((view, scale, fraction) -> {
            RecyclerView.ViewHolder holder = hourWheel.getChildViewHolder(view);
            int selectItemIndex = styleItem((WheelAdapter.WheelViewHolder)holder, scale, fraction);
            if(fraction == 1.0f) {
                selectedHour = selectItemIndex;
            }
        });

        TextView tvDivider = new TextView(context);
        LayoutParams lp2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tvDivider.setLayoutParams(lp2);
        tvDivider.setText(":");
        // The colon is drawn at 1.5 times the base text size in the selected colour, matching the
        // scale of a selected wheel item.
        tvDivider.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.5f);
        tvDivider.setTextColor(selectedColor);
        tvDivider.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        addView(tvDivider);

        minuteWheel = new WheelRecyclerView(context);
        LayoutParams layoutParams2 = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams2.weight = 1;
        minuteWheel.setLayoutParams(layoutParams2);
        LinearSnapHelper minuteSnapHelper = new LinearSnapHelper();
        minuteSnapHelper.attachToRecyclerView(minuteWheel);
        minuteWheel.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        addView(minuteWheel);
        minuteWheel.setTextSelectedScale(1.5f);
        minuteWheel.setOnWheelScrollListener((view, scale, fraction) -> {
            RecyclerView.ViewHolder holder = minuteWheel.getChildViewHolder(view);
            int selectItemIndex = styleItem((WheelAdapter.WheelViewHolder)holder, scale, fraction);
            if(fraction == 1.0f) {
                selectedMinute = selectItemIndex;
            }
        });

        // Stroke paint for the lines in onDraw, using the same 1 dp width and colour as the
        // divider drawable.
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineSize);
        linePaint.setColor(lineColor);
    }

    private void loadTimeLists() {
        // Index i of each list holds the label for value i, and styleItem later returns that index
        // as the selection.
        for(int hour = 0; hour <= 23; hour ++) {
            hours.add(DateUtils2.formatHour(hour));
        }

        for(int min = 0; min <= 59; min ++) {
            minutes.add(DateUtils2.formatMinute(min));
        }
    }

    /**
     * Blends the item's colour from normalColor at fraction 0 towards selectedColor at 1, and
     * rewraps its current text in a RelativeSizeSpan of the given scale. It returns the list index
     * stored in the item's tag; a null holder or a missing tag gives 0.
     */
    private int styleItem(WheelAdapter.WheelViewHolder holder, float scale, float fraction) {
        int index = 0;
        if(holder != null) {
            int cr = WindowUtils.blendColor(fraction, normalColor, selectedColor);
            holder.textView.setTextColor(cr);
            String itemText = holder.textView.getText().toString();
            SpannableString spannableString = new SpannableString(itemText);
            // The span is rebuilt from plain text each time, since toString drops the old span, so
            // scales never stack.
            spannableString.setSpan(new RelativeSizeSpan(scale), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.textView.setText(spannableString);
            Object objIndex = holder.textView.getTag(R.id.tag_list_index);
            if(objIndex instanceof Integer) {
                index = (int) objIndex;
            }
        }
        return index;
    }

    /**
     * 获取Item的高度
     */
    public int getItemViewHeight() {
        return itemHeight;
    }

    public long getSelectedTime() {
        // Combines the selected hour and minute through DateUtils2.getTodayMillisAt. The result is
        // only as current as the last item that reached fraction 1.
        return DateUtils2.getTodayMillisAt(selectedHour, selectedMinute);
    }

    public void scrollToTime(int hour, int minute) {
        // A new adapter is installed on each call, and the scroll is posted so it runs after the
        // current UI work with the fresh adapter in place.
        hourWheel.setAdapter(new GuideTimeWheelView.WheelAdapter(hours));
        hourWheel.post(() -> {
            // 48000 is 2000 × 24, so the target position sits far from both ends, yet its label is
            // index hour + 1 mod 24. For hour 8 it is position 48009 with label index 9; hour 23
            // wraps to label 0.
            hourWheel.scrollToPosition(hour + 24000 * 2 + 1);
        });

        minuteWheel.setAdapter(new GuideTimeWheelView.WheelAdapter(minutes));
        minuteWheel.post(() -> {
            // Likewise, 120000 is 2000 × 60, so minute 30 goes to position 120031 with label index
            // 31, and minute 59 wraps to 0.
            minuteWheel.scrollToPosition(minute + 60 * 2000 + 1);
        });
    }


    /**
     * 滚轮的Adapter
     */
    class WheelAdapter extends RecyclerView.Adapter<WheelAdapter.WheelViewHolder> {

        private List<String> items;

        public WheelAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // Integer.MAX_VALUE positions make the wheel practically endless; a null list gives an
            // empty wheel.
            return this.items != null ? Integer.MAX_VALUE : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull GuideTimeWheelView.WheelAdapter.WheelViewHolder holder, int position) {
            // Position 48009 with 24 hours gives index 9. The index is also written into the tag
            // that styleItem reads back.
            int itemIndex = position % items.size();
            holder.textView.setText(items.get(itemIndex));
            holder.textView.setTag(R.id.tag_list_index, itemIndex);
        }

        @NonNull
        @Override
        public GuideTimeWheelView.WheelAdapter.WheelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // A fixed row height lets the lines drawn at itemHeight and 2 × itemHeight frame
            // exactly one row.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            textView.getPaint().setFakeBoldText(true);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setTextColor(normalColor);
            return new GuideTimeWheelView.WheelAdapter.WheelViewHolder(textView);
        }

        class WheelViewHolder extends RecyclerView.ViewHolder {

            public TextView textView;
            public WheelViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = (TextView)itemView;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The two lines, at one and two row heights from the top, bound the middle row of the
        // picker.
        canvas.drawLine(0, itemHeight, getWidth(), itemHeight, linePaint);
        canvas.drawLine(0, itemHeight * 2, getWidth(), itemHeight * 2, linePaint);
    }

    public void setData(long sleepTime) {
        String sleepTimeText = DateUtils2.formatTime(sleepTime);
        // A blank formatted time skips scrolling. Because adapters are only set in scrollToTime,
        // the wheels then stay empty.
        if(!WindowUtils.isBlank(sleepTimeText)) {
            // The text is split on ":". Any part that doesn't parse as an int keeps the fallback
            // of 8 for the hour or 0 for the minute.
            String[] hourSeg = sleepTimeText.split(":");
            int hour = 8;
            int minute = 0;
            try {
                hour = Integer.parseInt(hourSeg[0]);
            } catch (NumberFormatException e) {
            }
            try {
                minute = Integer.parseInt(hourSeg[1]);
            } catch (NumberFormatException e) {
            }
            scrollToTime(hour, minute);
        }
    }
}
