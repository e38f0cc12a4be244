/*
 * Row view that inflates the ViewImageMenuItemBinding layout into itself and sets its icon and
 * name text through the binding.
 */
package com.bramerel.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.databinding.ViewImageMenuItemBinding;

public class MenuItemView extends LinearLayout {
    public Context context;

    public MenuItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ViewImageMenuItemBinding binding;
    private void initView() {
        // attachToParent is true, so the inflated layout becomes a child of this view and binding
        // holds its views.
        binding = ViewImageMenuItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setIcon(int iconId) {
        binding.ivMenuIcon.setImageResource(iconId);
    }

    public void setName(String name) {
        binding.tvMenuName.setText(name);
    }
}
