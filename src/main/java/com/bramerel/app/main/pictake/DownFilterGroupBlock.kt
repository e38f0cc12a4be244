package com.bramerel.app.main.pictake

import android.content.Context

import androidx.lifecycle.LiveDataScope

import com.bramerel.app.core.http.downloadFlow

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

// The filter group is fetched with the scheme the url carries.
internal suspend fun LiveDataScope<Any>.downFilterGroupBlock(url: String, model: FilterViewModel, context: Context) {
    // The chain sets the order: the download flow goes through step 1, then 2, then 3, and step
    // 4 runs last with this scope, model, context and url.
    downloadFlow(url)
        .onStart(downFilterGroupStep1())
        .catch(downFilterGroupStep2())
        .onCompletion(downFilterGroupStep3())
        .collect(downFilterGroupStep4(this, model, context, url))
}
