/*
 * Wraps a HotPicBean together with its pic_id in a LocalPicBean and inserts it through the shared
 * database's picture DAO, in whatever coroutine context invokes it.
 */
package com.bramerel.app.main.art

import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.bean.LocalPicBean
import com.bramerel.app.local.AppDatabase
import kotlinx.coroutines.CoroutineScope

class MaterialViewModelSavePicBeanClosure(
    private val picBean: HotPicBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            AppDatabase.db.picDao().insertLocalPic(LocalPicBean(picBean.pic_id, picBean))
        } catch (e: Exception) {
            // database errors are ignored
        }
    }
}
