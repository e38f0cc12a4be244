/*
 * Single tab view that inflates view_tab into itself and keeps the icon and name views it finds
 * there. It stores a normal and a selected icon resource plus a normal and a selected text color.
 * setState applies one pair or the other. The colour and icon setters only store values, so a
 * change shows on the next setState call.
 */
package com.bramerel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.app.R;

/**
 * Single tab: an icon and a name, with normal and selected looks.
 */
public class MainTabView extends FrameLayout {

    @DrawableRes
    public int normalIconRes, selectedIconRes;
    @ColorInt
    public int normalColor, selectColor;
    public String name;
    public ImageView iconView;
    public TextView nameView;

    public MainTabView(@NonNull Context context) {
        this(context, null);
    }

    public MainTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs for every constructor, because all of them chain here; iconView and nameView are
        // therefore set before any setter uses them.
        initView();
    }

    public MainTabView(@NonNull Context context, int normalIconRes, int selectedIconRes, String name, int normalColor, int selectColor) {
        // Chaining to this(context) inflates the layout first, which setName below needs because
        // it writes to nameView.
        this(context);
        this.normalIconRes = normalIconRes;
        this.selectedIconRes = selectedIconRes;
        setName(name);
        this.normalColor = normalColor;
        this.selectColor = selectColor;
    }

    public MainTabView(@NonNull Context context, int normalIconRes, int selectedIconRes, String name, int normalColor, int selectColor, int nameVisibility) {
        this(context);
        this.normalIconRes = normalIconRes;
        this.selectedIconRes = selectedIconRes;
        setName(name);
        this.normalColor = normalColor;
        this.selectColor = selectColor;
        // Takes a View visibility constant such as VISIBLE or GONE, for example to show only
        // icons.
        setNameVisibility(nameVisibility);
    }

    private void initView(){
        View.inflate(getContext(), R.layout.view_tab, this);
        iconView = findViewById(R.id.iv_tab);
        nameView = findViewById(R.id.tv_tab);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        nameView.setText(name);
    }

    public void setNameVisibility(int nameVisibility) {
        nameView.setVisibility(nameVisibility);
    }

    public void setNormalColor(@ColorInt int normalColor) {
        this.normalColor = normalColor;
    }

    public void setNormalIconRes(@DrawableRes int normalIconRes) {
        this.normalIconRes = normalIconRes;
    }

    public void setSelectColor(@ColorInt int selectColor) {
        this.selectColor = selectColor;
    }

    public void setSelectedIconRes(@DrawableRes int selectedIconRes) {
        this.selectedIconRes = selectedIconRes;
    }

    /**
     * true applies selectedIconRes and selectColor, false the normal pair; build sets every tab to
     * false before choosing one.
     */
    public void setState(boolean state){
        if(state){
            iconView.setImageResource(selectedIconRes);
            nameView.setTextColor(selectColor);
        }else{
            iconView.setImageResource(normalIconRes);
            nameView.setTextColor(normalColor);
        }
    }
}
