package com.bramerel.app.main.pictake

import android.content.Context

import androidx.lifecycle.LiveDataScope

import com.bramerel.app.core.http.downloadFlow

import p.b.y3.h_2

// The filter group is fetched with the scheme the url carries.
internal suspend fun LiveDataScope<Any>.downFilterGroupBlock(url: String, model: FilterViewModel, context: Context) {
    // The nesting sets the order: the download flow goes through step 1, then 2, then 3, and step
    // 4 runs last with this scope, model, context and url.
    h_2.C(
        h_2.j1(
            h_2.w(
                h_2.t1(
                    downloadFlow(url),
                    downFilterGroupStep1()
                ),
                downFilterGroupStep2()
            ), downFilterGroupStep3()
        ), downFilterGroupStep4(this, model, context, url)
    )
}
