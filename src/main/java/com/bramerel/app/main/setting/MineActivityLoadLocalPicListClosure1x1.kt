package com.bramerel.app.main.setting

import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.local.AppDatabase
import kotlinx.coroutines.CoroutineScope

// Reads the locally stored pictures and unwraps each into its HotPicBean; null when nothing is stored
class MineActivityLoadLocalPicListClosure1x1 : suspend (CoroutineScope) -> List<HotPicBean>? {
    override suspend fun invoke(scope: CoroutineScope): List<HotPicBean>? =
        AppDatabase.db.picDao().queryLocalPics()?.map {
            it.picBean
        }
}
