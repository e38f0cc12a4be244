package com.bramerel.app.core.viewmodel

import androidx.lifecycle.LiveDataScope

import com.bramerel.app.bean.ArtItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every fetch asks for pages of size 4 with the caller's page and filter; the repository call runs
 * on the dispatcher from Dispatchers.IO and its result is emitted as given, null included.
 */
suspend fun LiveDataScope<ArtItem?>.fetchMaterialDataFlow(type: Int, viewModel: MaterialLibViewModel, page: Int, filter: Int) {
    // 0: matting, 1: sticker, 2: chicken soup; other types emit nothing
    when (type) {
        0 -> {
            val response = withContext(Dispatchers.IO) {
                viewModel.repository.fetchMattingBg(page, 4, filter)
            }
            emit(response)
        }

        1 -> {
            val response = withContext(Dispatchers.IO) {
                viewModel.repository.fetchStickerBg(page, 4, filter)
            }
            emit(response)
        }

        2 -> {
            val response = withContext(Dispatchers.IO) {
                viewModel.repository.fetchChickenSooup(page, 4, filter)
            }
            emit(response)
        }
    }
}
