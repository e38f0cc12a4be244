package com.bramerel.app.main.art

import android.content.Context
import androidx.lifecycle.LiveDataScope
import com.bramerel.app.core.http.download
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import p.b.y3.C
import p.b.y3.j1
import p.b.y3.t1
import p.b.y3.w

class MaterialViewModelDownloadMaterialClosure(
    private val url: String,
    private val viewModel: MaterialViewModel,
    private val context: Context
) : suspend (LiveDataScope<String?>) -> Unit {

    override suspend fun invoke(liveData: LiveDataScope<String?>) {
        val flow = download(url).t1(MaterialViewModelDownloadMaterialClosure1x1())
            .w(MaterialViewModelDownloadMaterialClosure1x2())
            .j1(MaterialViewModelDownloadMaterialClosure1x3())
        flow.C { bytes: ByteArray? ->
            // Missing or empty downloads are reported as a null path
            val path = if (bytes != null && bytes.isNotEmpty()) {
                withContext(
                    Dispatchers.IO,
                    MaterialViewModelDownloadMaterialPathClosure1x4x1(viewModel, context, url, bytes)
                )
            } else {
                null
            }
            liveData.emit(path)
        }
    }
}
