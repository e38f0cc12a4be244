/*
 * Loads daily recommendation pages from ApiService and exposes them as LiveData. One path streams
 * every page on the IO dispatcher until the server reports no next page. The other fetches one
 * page per call, advancing curPage only on success, and keeps the first page in a serialized cache
 * file as a fallback when that request returns null.
 */
package com.bramerel.app.main.fragments

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.bramerel.app.bean.HotRecommendBean
import app.core2.AppFactory
import app.network.ApiService
import app.network.ApiServiceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * @desc 每日推荐数据
 */
class DailyUpdateViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: ApiService by lazy {
        ApiServiceImpl()
    }

    private val initialPage = 0
    var curPage = initialPage
    private val pageSize = 10

    fun fetchAllDailyUpdate(): LiveData<HotRecommendBean?> = liveData {
        flow {
            var startId = 1
            var hasNext = true
            while (hasNext) {
                // startId is a page number starting at 1; a null response also ends the loop,
                // since has_next then fails the true check.
                val data = repository.fetchDailyUpdate(startId, 40)
                emit(data)
                hasNext = data?.has_next == true
                startId++
            }
        }.flowOn(Dispatchers.IO).collect(this::emit)
    }

    /**
     * 根据页码获取数据
     */
    fun fetchDailyUpdate(): LiveData<HotRecommendBean?> = liveData(Dispatchers.IO) {
        // With curPage 0 this requests page 1; a null result leaves curPage unchanged, so the next
        // call retries the same page.
        val page = curPage + 1
        var data = repository.fetchDailyUpdate(page, pageSize)
        if (curPage == initialPage && data != null) {
            try {
                // Write failures are swallowed so the fresh data is still emitted.
                ObjectOutputStream(FileOutputStream(generateDailyFile())).use { it.writeObject(data) }
            } catch (e: Exception) {
            }
        }

        // 如果请求到的是第一页且返回数据为空，则尝试读取本地缓存字段
        if (curPage == initialPage && data == null) {
            data = try {
                FileInputStream(generateDailyFile()).use { fis ->
                    ObjectInputStream(fis).use { it.readObject() as HotRecommendBean }
                }
            } catch (e: Exception) {
                // A missing, empty or unreadable cache yields null, as if nothing was fetched.
                null
            }
        }

        // 读取成功更新下一页
        if (data != null) curPage = page
        emit(data)
    }


    private fun generateDailyFile(): File {
        // This one path is both written and read as the cache file; createNewFile makes it an
        // empty file when absent.
        val folder = File(AppFactory.getApplication().cacheDir, "dailyUpdate")
        if (!folder.exists()) {
            folder.createNewFile()
        }
        return folder
    }

}
