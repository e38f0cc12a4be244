package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefresh v1's RefreshLayout (not served): v2's interface under the v1 name. */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
