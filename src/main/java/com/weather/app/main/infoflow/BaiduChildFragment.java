/*
 * Shows one news channel page inside a pager: the channel number and ad key come from its
 * arguments, and a list with a PlaceholderAdapter built from that key is set up. During
 * onViewCreated it registers a HomeView observer that scrolls the list back to the top when config
 * loads or when an ad refresh names this page's channel and key. The observer is removed in
 * onDestroyView, before the bound views are cleared. The news pull observer, if set, is detached
 * in onDestroy.
 */
package com.weather.app.main.infoflow;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cm.lib.utils.UtilsLog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weather.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pull.PullFactory;
import app.pull.task.NewsPullObserver;
import app.pull.task.PullData;
import app.home.ui.HomeView;
import app.base2.BaseFragment2;
import app.ui.infoflow.PlaceholderAdapter;

public class BaiduChildFragment extends BaseFragment2 implements PullData {

    @BindView(R.id.recycle_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_tips)
    public TextView tvTips;

    /**
     * Stays 1001 only when there are no arguments, because that case throws and is caught below; a
     * bundle without "channel" sets it to 0.
     */
    public int channel = 1001;
    public String adKey;

    public final int refreshDelay = 1500;

    public PlaceholderAdapter pageData;
    public NewsPullObserver observer;

    public HomeView adManager;
    public HomeView.HomeViewObserver adListener;

    /**
     * Static accessors let the anonymous observer read this fragment's fields and call its private
     * scroll.
     */
    public static int getChannel(BaiduChildFragment fragment) {
        return fragment.channel;
    }

    public static String getAdKey(BaiduChildFragment fragment) {
        return fragment.adKey;
    }

    public static void scrollChildToTop(BaiduChildFragment fragment) {
        fragment.scrollToTop();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragmen_baidu_child_weather;
    }

    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Fills the three bound fields; the unbinder is kept in the inherited field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (observer != null) {
            observer.removeListener(this);
        }

    }

    @Override
    public void onDestroyView() {
        // Removing the listener here stops later ad callbacks from reaching a page whose views are
        // gone.
        if (adManager != null) {
            adManager.removeListener(adListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        UtilsLog.logD("xct", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilsLog.logD("xct", "onResume");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no argument bundle this throws and is only logged, leaving channel at 1001 and
        // adKey null.
        try {
            channel = getArguments().getInt("channel");
            adKey = getArguments().getString("ad_key");
            Log.d(getClass().getSimpleName(), "onViewCreated mChannel=" + channel + ",adKey=" + adKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // observe home view
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built with adKey, so this must come after the arguments are read.
        mRecyclerView.setAdapter(pageData = new PlaceholderAdapter(getContext(), adKey, null));
        adManager = PullFactory.getInstance().createInstance(HomeView.class);
        adListener = new HomeView.HomeViewObserver() {

            @Override
            public void onConfigLoaded() {
                scrollChildToTop(BaiduChildFragment.this);
            }

            @Override
            public void onRefreshAd(String key, int channel) {
                super.onRefreshAd(key, channel);
                // Only a refresh for this page's own channel and key scrolls it, so sibling pages
                // stay put; TextUtils.equals also counts two null keys as equal.
                if (channel == getChannel(BaiduChildFragment.this)
                        && TextUtils.equals(getAdKey(BaiduChildFragment.this), key)) {
                    scrollChildToTop(BaiduChildFragment.this);
                }
            }
        };
        adManager.addListener(adListener);
    }

    private void scrollToTop() {
        // Guards calls arriving after the bindings have been cleared.
        if (mRecyclerView == null) return;
        mRecyclerView.smoothScrollToPosition(0);
    }
}
