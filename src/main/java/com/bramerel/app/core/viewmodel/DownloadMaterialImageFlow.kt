package com.bramerel.app.core.viewmodel

import androidx.lifecycle.LiveDataScope

import com.bramerel.app.core.http.download

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Unused parameters viewModel and pageType are kept so callers share one signature; the download
 * result is only passed through the onStart, catch, onCompletion and collect handlers.
 */
suspend fun LiveDataScope<String>.downloadMaterialImageFlow(url: String, viewModel: MaterialLibViewModel, pageType: Int) {
    // Material images are requested with the scheme of the given url
    download(url)
        .onStart { }
        .catch { }
        .onCompletion { }
        .collect { }
}
