package com.bramerel.app.core.viewmodel

import androidx.lifecycle.LiveDataScope

import com.bramerel.app.core.http.download

import p.b.y3.C
import p.b.y3.j1
import p.b.y3.t1
import p.b.y3.w

/**
 * Unused parameters viewModel and pageType are kept so callers share one signature; the download
 * result is only passed through the t1, w, j1 and C handlers.
 */
suspend fun LiveDataScope<String>.downloadMaterialImageFlow(url: String, viewModel: MaterialLibViewModel, pageType: Int) {
    // Material images are requested with the scheme of the given url
    download(url)
        .t1 { }
        .w { }
        .j1 { }
        .C { }
}
