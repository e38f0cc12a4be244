/*
 * Provides a menu row view that inflates its item layout into itself and sets a white selector
 * background. When it is built from XML through the two-argument constructor, it reads res-auto
 * "icon" and "title" resource attributes and applies them through setIcon and setName.
 */
package com.bramerel.app.main.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bramerel.app.R;

import app.databinding.ViewImageCommonItemBinding;

public class CommonItemView extends LinearLayout {

    public ViewImageCommonItemBinding binding;
    public Context context;
    /**
     * These attributes are looked up by raw namespace and name rather than through a styleable
     * array.
     */
    public final String autoNamespace = "http://schemas.android.com/apk/res-auto";

    public CommonItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CommonItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        if (attrs != null) {
            // A missing attribute returns the default 0, so the check below skips rows that have
            // no icon set.
            int drawableRes = attrs.getAttributeResourceValue(autoNamespace,"icon", 0);
            if (drawableRes != 0) {
                setIcon(drawableRes);
            }
            int titleRes = attrs.getAttributeResourceValue(autoNamespace, "title", 0);
            if (titleRes != 0 ) {
                // Resolves the resource to text and drops any styling by converting it to a plain
                // String.
                setName(getResources().getText(titleRes).toString());
            }
        }
    }

    /**
     * This constructor inflates the binding but does not read the icon and title attributes.
     */
    public CommonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Passing true attaches the inflated layout to this LinearLayout, so the binding's views
        // become its children.
        binding = ViewImageCommonItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setBackgroundResource(R.drawable.selector_white_bg);
    }

    public void setIcon(int res) {
        binding.ivMenuIcon.setImageResource(res);
    }

    public void setName(String name) {
        binding.tvMenuName.setText(name);
    }

    /**
     * Expects a colour resource id, not a colour int, and resolves it through getResources before
     * applying it.
     */
    public void setTextColor(int colorRes) {
        binding.tvMenuName.setTextColor(getResources().getColor(colorRes));
    }
}
