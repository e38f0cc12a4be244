/*
 * Exposes two server requests as LiveData: each call builds a new liveData block that runs the
 * repository call on the IO dispatcher, logs the result and emits it once for observers.
 */
package com.bramerel.app.main.picdetail

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.bramerel.app.bean.PicDetail
import app.network.ApiService
import app.network.ApiServiceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @Description 图片详情ViewModel 负责实例化Repository 输出数据到Activity，Fragment可以观察LiveData对象
 */
class PicDetailViewModel : ViewModel() {
    /**
     * Created on first request and shared by both methods.
     */
    private val repository: ApiService by lazy { ApiServiceImpl() }

    /**
     * The block starts once the returned LiveData gains an active observer; a null result is
     * emitted as is.
     */
    fun requestLike(picId: Int, materialType: Int): LiveData<PicDetail?> = liveData {
        val result = withContext(Dispatchers.IO) {
            repository.fetchPicDetail(picId, materialType)
        }
        Log.d("aaaa", "requestLike: $result")
        emit(result)
    }
    /**
     * Same flow as requestLike, passing the report type and description through.
     */
    fun requestReport(picId: Int, materialType: Int,reportType:Int,reportDes:String): LiveData<PicDetail?> = liveData {
        val result = withContext(Dispatchers.IO) {
            repository.reportPic(picId, materialType,reportType,reportDes)
        }
        Log.d("aaaa", "requestLike: $result")
        emit(result)
    }
}
