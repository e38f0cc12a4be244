/*
 * Shows three tappable reminder modes (turn off, mute and auto), each an inflated item with an
 * icon and a label. bindContent fills the icon, label and drawable arrays by index and highlights
 * the item whose mode matches the current one. ModeClickListener then updates the mode and redraws
 * every item from those same arrays. isChanged compares the final mode against the one passed to
 * show.
 */
package com.velmerex.solrovex.main.settings.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.base.BaseDialog;

import androidx.core.content.ContextCompat;

public class ReminderModeChooseDialog extends BaseDialog {
    /**
     * Indexed by position 0 to 2, one slot per mode. The three arrays must stay the same length
     * because the loops index them together.
     */
    public ImageView[] icons = new ImageView[3];
    public TextView[] labels = new TextView[3];
    /**
     * For each position, index 0 holds the normal drawable and index 1 holds the checked one.
     */
    public int[][] drawableIds = new int[3][2];
    public int normalColor;
    public int checkedColor;
    // Modes: 1 = turn off, 2 = mute, 3 = auto
    public int initialMode = 3;
    /**
     * Evaluated at construction, so it is 3 until withInitialMode sets both fields.
     */
    public int mode = initialMode;

    public ReminderModeChooseDialog(androidx.appcompat.app.AppCompatActivity activity) {
        super(activity);
    }

    public static ReminderModeChooseDialog show(Activity activity, int mode) {
        if (activity != null && !activity.isFinishing() && activity instanceof androidx.appcompat.app.AppCompatActivity) {
            return new ReminderModeChooseDialog((androidx.appcompat.app.AppCompatActivity) activity).withInitialMode(mode);
        }
        return null;
    }

    private ReminderModeChooseDialog withInitialMode(int mode) {
        initialMode = mode;
        this.mode = initialMode;
        return this;
    }

    @Override
    public void bindContent(View contentView) {
        Context context = contentView.getContext();
        normalColor = ContextCompat.getColor(context, R.color.reminder_mode_icon_normal_color);
        checkedColor = ContextCompat.getColor(context, R.color.colorBlue);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        int size = labels.length;
        // The content root must be a ViewGroup, and the items are appended to it in order.
        ViewGroup parent = (ViewGroup) contentView;
        for (int i = 0; i < size; i++) {
            // This local shadows the field, so the field is reached as this.mode below.
            int mode = 0, textId = 0;
            ViewGroup itemView = (ViewGroup) layoutInflater.inflate(R.layout.item_reminder_mode, parent, false);
            switch (i) {
                case 0:
                    mode = 1;
                    textId = R.string.reminder_mode_turn_off;
                    drawableIds[i][0] = R.drawable.ic_reminder_mode_turn_off_normal;
                    drawableIds[i][1] = R.drawable.ic_reminder_mode_turn_off_checked;
                    break;
                case 1:
                    mode = 2;
                    textId = R.string.reminder_mode_mute;
                    drawableIds[i][0] = R.drawable.ic_reminder_mode_mute_normal;
                    drawableIds[i][1] = R.drawable.ic_reminder_mode_mute_checked;
                    break;
                case 2:
                    mode = 3;
                    textId = R.string.reminder_mode_auto;
                    drawableIds[i][0] = R.drawable.ic_reminder_mode_auto_normal;
                    drawableIds[i][1] = R.drawable.ic_reminder_mode_auto_checked;
                    break;
            }
            itemView.setOnClickListener(new ModeClickListener(i, mode));

            // The item layout must have the icon as child 0 and the label as child 1.
            icons[i] = (ImageView) itemView.getChildAt(0);
            // Picks column 1 for the current mode. With mode 3, only position 2 shows its checked
            // icon.
            icons[i].setImageResource(drawableIds[i][this.mode == mode ? 1 : 0]);

            labels[i] = (TextView) itemView.getChildAt(1);
            labels[i].setText(textId);
            labels[i].setTextColor(this.mode == mode ? checkedColor : normalColor);

            parent.addView(itemView);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_reminder_mode_choose;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    public int getMode() {
        return mode;
    }

    public boolean isChanged() {
        return initialMode != getMode();
    }

    /**
     * Holds both the position, used to index the arrays, and the mode value, which is the position
     * plus one.
     */
    public class ModeClickListener implements View.OnClickListener {
        public int position;
        public int mode;

        public ModeClickListener(int position, int mode) {
            this.position = position;
            this.mode = mode;
        }

        @Override
        public void onClick(View v) {
            // Only the mode is stored. The loop then repaints all items so exactly one appears
            // checked.
            ReminderModeChooseDialog.this.mode = mode;
            for (int i = 0, size = labels.length; i < size; i++) {
                icons[i].setImageResource(drawableIds[i][position == i ? 1 : 0]);
                labels[i].setTextColor(position == i ? checkedColor : normalColor);
            }
        }
    }
}
