/*
 * Fetches paged hot recommendations and a main banner from the API on the IO dispatcher, emitting
 * each as LiveData. Successful responses are serialized to cache files and read back when the API
 * returns null; for recommendations only the first page uses the cache. curPage carries the paging
 * cursor between calls.
 */
package com.bramerel.app.main.fragments

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.bramerel.app.bean.HotRecommendBean
import app.core2.AppFactory
import app.ad.AdConfigApi
import app.network.ApiService
import app.network.ApiServiceImpl
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class HotRecommendViewModel(application: Application) : AndroidViewModel(application) {

    private val initialPage = 0

    /**
     * Last page loaded; starting at 0 makes the first call request page 1.
     */
    var curPage = initialPage

    private val repositoryDelegate = lazy { ApiServiceImpl() }

    private val repository: ApiService
        private get() = repositoryDelegate.value


    fun fetchHotRecommend(): LiveData<HotRecommendBean?> = liveData(Dispatchers.IO) {
        // Page size is three times mainNativeInterval, so an interval of 5 requests 15 items.
        var pageCount = 3 * AppFactory.getInstance()
            .createInstance(AdConfigApi::class.java).mainNativeInterval
        val nextPage = curPage + 1
        var bean = repository.fetchPopularRecommend(nextPage, pageCount)
        // On the first page a result overwrites the cache file and a null result is replaced by
        // the cached copy; cache failures are swallowed, leaving bean unchanged.
        if (curPage == initialPage) { //首页
            if (bean != null) {
                try {
                    ObjectOutputStream(FileOutputStream(generateRecommendFile())).use {
                        it.writeObject(bean)
                    }
                } catch (e: Exception) {
                }
            } else {
                try {
                    bean = FileInputStream(generateRecommendFile()).use {
                        ObjectInputStream(it).readObject() as HotRecommendBean
                    }
                } catch (e: Exception) {
                }
            }
        }

        // Advancing only on a non-null result makes the next call retry the same page.
        if (bean != null) {
            curPage = nextPage
        }
        emit(bean)
    }


    fun fetchMainBanner(): LiveData<HotRecommendBean?> = liveData(Dispatchers.IO) {
        var bean = repository.fetchMainBanner(5)

        if (bean != null) {
            try {
                ObjectOutputStream(FileOutputStream(generateBannerFile())).use {
                    it.writeObject(bean)
                }
            } catch (e: Exception) {
            }
        } else {
            try {
                bean = FileInputStream(generateBannerFile()).use {
                    ObjectInputStream(it).readObject() as HotRecommendBean
                }
            } catch (e: Exception) {
            }
        }
        emit(bean)
    }


    /**
     * Creates the file empty if absent, so a first-run read throws and the caller emits null.
     */
    private fun generateBannerFile(): File {
        val file = File(AppFactory.getApplication().cacheDir, "banner")
        if (!file.exists()){
            file.createNewFile()
        }
        return file
    }

    private fun generateRecommendFile(): File {
        val file = File(AppFactory.getApplication().cacheDir, "recommend")
        if (!file.exists()){
            file.createNewFile()
        }
        return file
    }

}
