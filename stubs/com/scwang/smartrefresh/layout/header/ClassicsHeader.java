package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for SmartRefresh v1's classic header (not served): the served v2 header under the v1 name. */
public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {
    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
