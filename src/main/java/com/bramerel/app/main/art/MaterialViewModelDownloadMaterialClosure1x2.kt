package com.bramerel.app.main.art

import kotlinx.coroutines.flow.FlowCollector

// download() already turns failures into a null result, so nothing is left to handle here
class MaterialViewModelDownloadMaterialClosure1x2 : suspend (FlowCollector<ByteArray?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ByteArray?>, e: Throwable) {}
}
