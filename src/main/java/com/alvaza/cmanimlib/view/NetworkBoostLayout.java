/*
 * Builds a vertical panel in code, with a title line, a network-name line and a RecyclerView in
 * that order. Item additions and finished marks are forwarded to the NetworkBoostAdapter the panel
 * owns, so rows follow the order of addItem calls.
 */
package com.alvaza.cmanimlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.file.NetworkInfo;
import app.belsavo.list.NetworkBoostAdapter;

/**
 * The network-boost panel of the course animation: a title, the network's name and the list of
 * boost steps, each turning finished as the animation passes it.
 */
public class NetworkBoostLayout extends LinearLayout {

    public final TextView titleView;
    public final TextView wifiNameView;
    /**
     * The adapter is created with the field, so addItem and finishItem work as soon as the
     * constructor returns.
     */
    public final NetworkBoostAdapter adapter = new NetworkBoostAdapter();

    /**
     * This is the only constructor, so creating the panel in code needs an attrs argument, which
     * may be null.
     */
    public NetworkBoostLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        wifiNameView = new TextView(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        addView(titleView);
        addView(wifiNameView);
        addView(list);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setWifiName(String name) {
        wifiNameView.setText(name);
    }

    public void addItem(NetworkInfo info) {
        adapter.addItem(info);
    }

    /**
     * The index is a row position in addItem order.
     */
    public void finishItem(int index) {
        adapter.markItemFinished(index);
    }
}
