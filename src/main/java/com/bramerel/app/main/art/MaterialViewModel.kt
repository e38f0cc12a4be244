/*
 * Serves the template preview page. Each template URL maps to one folder under filesDir/material
 * named by the URL's MD5, and a template counts as present only when that folder holds
 * config.json. The size fetch, download-and-unpack and bean saving run in separate closure
 * classes, each launched on an IO context.
 */
package com.bramerel.app.main.art

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import cm.lib.utils.UtilsEncrypt
import com.bramerel.app.bean.HotPicBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 模板预览页的数据：模板文件大小、下载并解压模板、记录已使用的模板
 */
class MaterialViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 当前模板的文件大小（KB），取不到时为 null
     */
    val downloadSize = MutableLiveData<Long?>()

    fun loadPic(url: String) {
        viewModelScope.launch {
            // The size is fetched on the IO dispatcher and posted after withContext returns, back
            // on viewModelScope's main-thread context.
            downloadSize.value = withContext(Dispatchers.IO, MaterialViewModelFetchMaterialSizeSizeClosure1x1(url))
        }
    }

    /**
     * 模板已下载时返回它解压后的目录
     */
    suspend fun findLocalMaterial(context: Context, url: String): String? = withContext(Dispatchers.IO) {
        // Uses the same config.json test the unpack closure applies, so a half-written folder is
        // never reported as present.
        materialDir(context, url).takeIf { File(it, "config.json").exists() }?.absolutePath
    }

    /**
     * The liveData builder runs the download closure only while the returned LiveData has an
     * active observer.
     */
    fun downloadMaterial(context: Context, url: String): LiveData<String?> =
        liveData(block = MaterialViewModelDownloadMaterialClosure(url, this, context))

    fun updateHotPic(picBean: HotPicBean) {
        // Saving the bean runs on the IO dispatcher and its result is not reported back.
        viewModelScope.launch(Dispatchers.IO, block = MaterialViewModelSavePicBeanClosure(picBean))
    }

    /**
     * Hashing the URL gives each template one fixed folder; downloading the same URL again reuses
     * and overwrites that folder.
     */
    fun materialDir(context: Context, url: String): File =
        File(File(context.filesDir, "material"), UtilsEncrypt.encryptByMD5(url))
}
