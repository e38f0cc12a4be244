package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefresh v1's header type (not served): v2's interface under the v1 name. */
public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {
}
