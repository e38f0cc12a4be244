package com.bramerel.app.main.art

import kotlinx.coroutines.flow.FlowCollector

// Nothing to release when the download ends
class MaterialViewModelDownloadMaterialClosure1x3 : suspend (FlowCollector<ByteArray?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ByteArray?>, e: Throwable?) {}
}
