/*
 * Serves as a LiveData builder block: it collects the download flow for a URL and emits one
 * nullable path for each byte array the flow produces. Start, error and completion handling are
 * delegated to separate closure objects.
 */
package com.bramerel.app.main.art

import android.content.Context
import androidx.lifecycle.LiveDataScope
import com.bramerel.app.core.http.download
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MaterialViewModelDownloadMaterialClosure(
    private val url: String,
    private val viewModel: MaterialViewModel,
    private val context: Context
) : suspend (LiveDataScope<String?>) -> Unit {

    override suspend fun invoke(liveData: LiveDataScope<String?>) {
        // catch sits after onStart so it also handles errors thrown there, and onCompletion runs
        // last once collection ends.
        val flow = download(url).onStart(MaterialViewModelDownloadMaterialClosure1x1())
            .catch(MaterialViewModelDownloadMaterialClosure1x2())
            .onCompletion(MaterialViewModelDownloadMaterialClosure1x3())
        flow.collect { bytes: ByteArray? ->
            // Missing or empty downloads are reported as a null path
            val path = if (bytes != null && bytes.isNotEmpty()) {
                // Non-empty bytes go with the view model, context and URL to the path closure on
                // Dispatchers.IO, and its result becomes the emitted value.
                withContext(
                    Dispatchers.IO,
                    MaterialViewModelDownloadMaterialPathClosure1x4x1(viewModel, context, url, bytes)
                )
            } else {
                null
            }
            // emit suspends until the value reaches the LiveData, so paths are published in
            // collection order.
            liveData.emit(path)
        }
    }
}
