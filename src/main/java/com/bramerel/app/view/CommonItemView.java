/*
 * Menu row built from an inflated binding that holds an icon and a label, on a white selector
 * background. Callers set the icon, the label and the text colour. The two-argument constructor
 * also reads optional icon and title resource attributes from the app namespace.
 */
package com.bramerel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bramerel.app.R;

import app.databinding.ViewImageCommonItemBinding;

public class CommonItemView extends LinearLayout {
    public Context context;
    public ViewImageCommonItemBinding binding;
    public CommonItemView(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    private void initView(){
        // Attaches the inflated layout straight into this LinearLayout.
        binding=ViewImageCommonItemBinding.inflate(LayoutInflater.from(context),this,true);
        setBackgroundResource(R.drawable.selector_white_bg);
    }

    public void setIcon(int resId){
        binding.ivMenuIcon.setImageResource(resId);
    }

    public void setName(String name){
        binding.tvMenuName.setText(name);
    }

    public void setTextColor(int color){
        // Takes a colour resource id, not a colour value, and resolves it here.
        binding.tvMenuName.setTextColor(getResources().getColor(color));
    }

    public CommonItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
        if (attrs!=null){
            // namespaceUri is already set at this point, because field initialisers run right
            // after super() and before the rest of the constructor body.
            int iconId=attrs.getAttributeResourceValue(namespaceUri,"icon", 0);
            // A value of 0 means the attribute is absent or not a resource reference, so nothing
            // is set.
            if (iconId!=0) setIcon(iconId);

            int titleId=attrs.getAttributeResourceValue(namespaceUri,"title", 0);
            if (titleId!=0) setName(getResources().getText(titleId).toString());
        }
    }
    public final String namespaceUri="http://schemas.android.com/apk/res-auto";

    public CommonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView();
    }
}
