/*
 * One tab. It inflates view_tab into an icon, a name label and a content layout, and setState
 * switches the icon and text color between the normal and selected values. The field-setting
 * constructors chain to the three-argument one, which runs initViews before setName writes to
 * nameView. The icon and color setters only store values, which appear on the next setState.
 */
package cm.largeboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.largeboard.R;
import cm.lib.utils.UtilsSize;

import app.common.ViewUtils;

public class MainTabView extends FrameLayout {

    @DrawableRes
    public int normalIconRes;
    @DrawableRes
    public int selectedIconRes;
    public String name;
    @ColorInt
    public int normalColor;
    @ColorInt
    public int selectColor;
    public ImageView iconView;
    public TextView nameView;
    public LinearLayout contentLayout;

    public MainTabView(@NonNull Context context) {
        this(context, null);
    }

    public MainTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Chaining first inflates the views, which setName requires because it writes to nameView.
     */
    public MainTabView(@NonNull Context context, int normalIconRes, int selectedIconRes, String name, int normalColor, int selectColor) {
        this(context);
        this.normalIconRes = normalIconRes;
        this.selectedIconRes = selectedIconRes;
        setName(name);
        this.normalColor = normalColor;
        this.selectColor = selectColor;
    }

    /**
     * textVisibility is passed to TextView.setVisibility, so it takes View.VISIBLE, INVISIBLE or
     * GONE.
     */
    public MainTabView(@NonNull Context context, int normalIconRes, int selectedIconRes, String name, int normalColor, int selectColor, int textVisibility) {
        this(context);
        this.normalIconRes = normalIconRes;
        this.selectedIconRes = selectedIconRes;
        setName(name);
        this.normalColor = normalColor;
        this.selectColor = selectColor;
        setNameVisibility(textVisibility);
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_tab, this);
        iconView = findViewById(R.id.iv_tab);
        nameView = findViewById(R.id.tv_tab);
        contentLayout = findViewById(R.id.lin_content);
    }

    public void alignContentBottom() {
        // The cast requires lin_content's parent in view_tab to be a RelativeLayout. Otherwise it
        // throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // Pins the content to the tab's bottom edge with a 5dp gap converted to pixels for this
        // display.
        params.bottomMargin = UtilsSize.dpToPx(getContext(), 5);
        contentLayout.setLayoutParams(params);
    }

    public void refreshTextSize() {
        // Reapplies the tab text size from the dimension resource, so a changed resource value
        // shows after this call.
        ViewUtils.setTextSizeFromResource(nameView, R.dimen.text_size_tab_text);
    }

    /**
     * Icons and colors default to 0 until set, so the set values only appear on tabs after this
     * runs.
     */
    public void setState(boolean selected) {
        if (selected) {
            iconView.setImageResource(selectedIconRes);
            nameView.setTextColor(selectColor);
        } else {
            iconView.setImageResource(normalIconRes);
            nameView.setTextColor(normalColor);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        nameView.setText(name);
    }

    public void setNameVisibility(int visibility) {
        nameView.setVisibility(visibility);
    }

    public void setNormalIconRes(@DrawableRes int normalIconRes) {
        this.normalIconRes = normalIconRes;
    }

    public void setSelectedIconRes(@DrawableRes int selectedIconRes) {
        this.selectedIconRes = selectedIconRes;
    }

    public void setNormalColor(@ColorInt int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectColor(@ColorInt int selectColor) {
        this.selectColor = selectColor;
    }
}
