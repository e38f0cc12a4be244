package com.bramerel.app.main.art

import kotlinx.coroutines.flow.FlowCollector

// Nothing to prepare before the download starts
class MaterialViewModelDownloadMaterialClosure1x1 : suspend (FlowCollector<ByteArray?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ByteArray?>) {}
}
