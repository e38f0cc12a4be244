/*
 * Builds a two-column weight picker: a value wheel listing whole numbers and a unit wheel listing
 * kg and lb, each padded with a blank entry at both ends. The value wheel's scroll callback
 * recolors and resizes rows and records the fully focused number in selectedValue. When the unit
 * wheel settles on a different unit, the current number is converted, unit is switched and the
 * value wheel is rebuilt over the matching list. The constructor only creates views and fills the
 * lists, so setInitialValue or setData must run to attach adapters. onDraw frames the middle of
 * three rows with two lines.
 */
package com.velmerex.solrovex.main.guide.guide;

import android.text.TextUtils;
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

import cm.lib.utils.UtilsSize;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.views.WheelRecyclerView;

import androidx.recyclerview.widget.LinearSnapHelper;

import java.util.ArrayList;
import java.util.List;

import app.common2.WindowUtils;

public class GuideWeightWheelView extends LinearLayout {
    public WheelRecyclerView valueWheel;
    public WheelRecyclerView unitWheel;
    /**
     * Number shown on the value wheel in the unit held by unit, so it is not always kilograms; it
     * stays 60 until a setter or the scroll callback changes it.
     */
    public int selectedValue = 60;
    /**
     * Holds either "kg" or "lb"; every branch compares it against the literal "kg", so any other
     * string is treated as pounds.
     */
    public String unit = "kg";
    /**
     * Filled once by populateLists and handed directly to each adapter that scrollToValue creates.
     */
    public List<String> kgValues = new ArrayList<>();
    public List<String> lbValues = new ArrayList<>();
    public int normalTextColor;
    public int focusTextColor;
    public float valueTextSize;
    public float unitTextSize;
    /**
     * Row height in pixels: 1.5 times the value text size plus 16dp. For example, at two pixels
     * per dp this is 1.5 × 52 + 32 = 110. It sizes every row, the divider positions and the
     * one-row unit scroll.
     */
    public int itemHeight;
    /**
     * Kept only for the unit wheel, whose idle handler asks it for the centred child; the value
     * wheel's snap helper is not stored.
     */
    public LinearSnapHelper snapHelper;
    public Paint dividerPaint;

    public GuideWeightWheelView(Context context) {
        this(context, null);
    }

    public GuideWeightWheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Fixes left-to-right order so the value column stays left of the unit column in
        // right-to-left locales.
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        initViews(context);
        populateLists();
    }

    private void initViews(Context context) {
        setOrientation(HORIZONTAL);

        GradientDrawable shapeDrawable = new GradientDrawable();
        int heightPx = UtilsSize.dpToPx(context, 1.0F);
        int colorLine = ContextCompat.getColor(context, R.color.guide_chooser_line_color);
        shapeDrawable.setShape(GradientDrawable.RECTANGLE);
        shapeDrawable.setSize(UtilsSize.getScreenWidth(context), heightPx);
        shapeDrawable.setColor(colorLine);

        setDividerDrawable(shapeDrawable);
        valueTextSize = UtilsSize.dpToPx(context, 26);
        unitTextSize = UtilsSize.dpToPx(context, 22);
        itemHeight = (int) (1.5F * valueTextSize + UtilsSize.dpToPx(context, 16));

        valueWheel = new WheelRecyclerView(context);
        LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        valueParams.weight = 1.4F;
        valueWheel.setLayoutParams(valueParams);
        new LinearSnapHelper().attachToRecyclerView(valueWheel);
        valueWheel.setOverScrollMode(View.OVER_SCROLL_NEVER);
        addView(valueWheel);

        valueWheel.setTextSelectedScale(1.5F);
        // Called per item with its focus fraction. Colour is blended by offset and size is set by
        // scaleOffset through a span rebuilt from the plain text, so each call replaces the
        // earlier span instead of stacking on it.
        valueWheel.setOnWheelScrollListener(((view, scaleOffset, offset) -> {
            WheelAdapter.TextHolder holder = (WheelAdapter.TextHolder) valueWheel.getChildViewHolder(view);
            holder.textView.setTextColor(WindowUtils.blendColor(offset, normalTextColor, focusTextColor));

            String text = holder.textView.getText().toString();
            SpannableString content = new SpannableString(text);
            content.setSpan(new RelativeSizeSpan(scaleOffset), 0, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.textView.setText(content);

            // The fully focused item is the current selection
            if (offset == 1.0F && !TextUtils.isEmpty(text)) {
                // Only an offset of exactly 1.0 counts. The blank pad rows are skipped because
                // parseInt would throw on an empty string.
                this.selectedValue = Integer.parseInt(text);
            }
        }));

        unitWheel = new WheelRecyclerView(context);
        LinearLayout.LayoutParams unitParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        unitParams.weight = 1.6F;
        unitWheel.setLayoutParams(unitParams);
        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(unitWheel);
        unitWheel.setOverScrollMode(View.OVER_SCROLL_NEVER);
        addView(unitWheel);

        unitWheel.setTextSelectedScale(1.2F);
        unitWheel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once the wheel settles, so a fling across kg and lb converts just
                // once, against the unit it lands on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centralView = snapHelper.findSnapView(unitWheel.getInitialLayoutManager());
                    if (centralView != null) {
                        WheelAdapter.TextHolder holder = (WheelAdapter.TextHolder) unitWheel.getChildViewHolder(centralView);
                        String text = holder.textView.getText().toString();
                        // Unit changed: convert the current value into the new unit
                        if (!text.equals(unit)) {
                            String valueStr;
                            // Converts from the old unit, which unit still holds at this point; a
                            // kg reading becomes the rounded pound figure and the reverse.
                            if ("kg".equals(unit)) {
                                valueStr = String.valueOf(Math.round(WindowUtils.kilogramsToPounds(selectedValue)));
                            } else {
                                valueStr = String.valueOf(Math.round(WindowUtils.poundsToKilograms(selectedValue)));
                            }
                            // Must change before scrollToValue, which picks its list by unit.
                            // selectedValue itself keeps the old number until the value wheel
                            // reports a fully focused row.
                            unit = text;
                            scrollToValue(Integer.valueOf(valueStr));
                        }
                    }
                }
            }
        });
        // The unit wheel only recolors its rows here; unlike the value wheel, its text is not
        // resized.
        unitWheel.setOnWheelScrollListener(((view, scaleOffset, offset) -> {
            WheelAdapter.TextHolder holder = (WheelAdapter.TextHolder) unitWheel.getChildViewHolder(view);
            holder.textView.setTextColor(WindowUtils.blendColor(offset, normalTextColor, focusTextColor));
        }));

        // Stroke matches the 1dp divider height and colour computed above.
        this.dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(heightPx);
        dividerPaint.setColor(colorLine);

        normalTextColor = ContextCompat.getColor(context, R.color.guide_chooser_color_normal);
        focusTextColor = ContextCompat.getColor(context, R.color.guide_chooser_color_focus);
    }

    private void populateLists() {
        // Index 0 and the last index are blanks, so numbers 1 to 400 sit at indices 1 to 400 of a
        // 402-entry list and both ends can reach the middle row.
        kgValues.add("");
        for (int i = 1; i <= 400; ++i) {
            kgValues.add(String.valueOf(i));
        }
        kgValues.add("");

        lbValues.add("");
        // The pound list spans the rounded conversions of 1 and 400 kg, so both units cover the
        // same weight range.
        int min = Math.round(WindowUtils.kilogramsToPounds(1));
        int max = Math.round(WindowUtils.kilogramsToPounds(400));
        for (int i = min; i <= max; ++i) {
            lbValues.add(String.valueOf(i));
        }
        lbValues.add("");
    }

    /**
     * Installs a fresh adapter over the list for the current unit, then finds the value's index by
     * string match. A value missing from the list falls back to index 0, the blank pad.
     */
    private void scrollToValue(int value) {
        List<String> list = "kg".equals(this.unit) ? this.kgValues : this.lbValues;
        valueWheel.setAdapter(new WheelAdapter(list, false));

        int position = 0;
        String valueStr = String.valueOf(value);
        for (int i = 0, len = list.size(); i < len; ++i) {
            if (valueStr.equals(list.get(i))) {
                position = i;
                break;
            }
        }

        int finalPosition = position;
        // Posted so the scroll runs after the new adapter has been laid out.
        valueWheel.post(() -> valueWheel.scrollToPosition(finalPosition));
    }

    private void updateWheels() {
        scrollToValue(this.selectedValue);

        List<String> unitData = new ArrayList<>();
        unitData.add("");
        unitData.add("kg");
        unitData.add("lb");
        unitData.add("");

        unitWheel.setAdapter(new WheelAdapter(unitData, true));
        // Rows are blank, kg, lb, blank. Shifting by one itemHeight for lb moves lb to where kg
        // otherwise sits.
        unitWheel.post(() -> unitWheel.scrollBy(0, "kg".equals(unit) ? 0 : getItemViewHeight()));
    }

    public void setInitialValue(int value, boolean isKg, boolean needConvert) {
        // Stores one more than the number given, so 59 shows as 60. With needConvert in pound
        // mode, that figure is read as kilograms and converted and rounded to pounds.
        this.selectedValue = value + 1;
        this.unit = isKg ? "kg" : "lb";

        if (needConvert && !isKg) {
            this.selectedValue = Math.round(WindowUtils.kilogramsToPounds(this.selectedValue));
        }
        updateWheels();
    }

    public void setData(int gender) {
        // Gender 1 starts at 61 kg and any other value at 71 kg. The number is converted when the
        // unit already set is lb.
        this.selectedValue = (1 == gender) ? 61 : 71;
        if (!"kg".equals(this.unit)) {
            this.selectedValue = Math.round(WindowUtils.kilogramsToPounds(this.selectedValue));
        }
        updateWheels();
    }

    /**
     * Always returns kilograms, rounding a pound reading; getSelectedShowValue returns the number
     * as displayed.
     */
    public int getSelectedValue() {
        int value = this.selectedValue;
        if (!"kg".equals(this.unit)) {
            value = Math.round(WindowUtils.poundsToKilograms(this.selectedValue));
        }
        return value;
    }

    public int getSelectedShowValue() {
        return this.selectedValue;
    }

    public int getItemViewHeight() {
        return this.itemHeight;
    }

    public boolean isKgUnit() {
        return "kg".equals(this.unit);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Lines at one and two row heights frame the middle row of a wheel three rows tall, which
        // is the height both dialogs give it.
        canvas.drawLine(0, itemHeight, getWidth(), itemHeight, dividerPaint);
        canvas.drawLine(0, itemHeight * 2, getWidth(), itemHeight * 2, dividerPaint);
    }

    /**
     * Shared by both wheels; unitMode only chooses the smaller unit text size.
     */
    public class WheelAdapter extends RecyclerView.Adapter<WheelAdapter.TextHolder> {
        public List<String> items;
        public boolean unitMode;

        public WheelAdapter(List<String> items, boolean unitMode) {
            this.items = items;
            this.unitMode = unitMode;
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows instead of failing.
            return items != null ? items.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull TextHolder holder, int position) {
            holder.textView.setText(items.get(position));
        }

        @NonNull
        @Override
        public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // Each row is exactly itemHeight tall, which the one-row unit scroll and the divider
            // lines depend on.
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            textView.setGravity(Gravity.CENTER);
            textView.getPaint().setFakeBoldText(true);
            if (this.unitMode) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
            }
            textView.setTextColor(normalTextColor);
            return new TextHolder(textView);
        }

        public class TextHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            public TextHolder(@NonNull View itemView) {
                super(itemView);
                // The cast holds because onCreateViewHolder always passes a bare TextView.
                textView = (TextView) itemView;
            }
        }
    }
}
