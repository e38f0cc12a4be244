package com.bramerel.app.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.bramerel.app.bean.ArtItem
import com.bramerel.app.bean.CategoryListBean
import app.core2.AppFactory
import app.network.ApiServiceImpl
import com.bramerel.app.core.http.downloadFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class MaterialLibViewModel : ViewModel() {

    internal val repository by lazy { ApiServiceImpl() }

    val refreshData = MutableLiveData(false)

    var chickenSoupList = MutableLiveData<List<CategoryListBean>>()

    var mattingList = MutableLiveData<List<CategoryListBean>>()

    var stickerList = MutableLiveData<List<CategoryListBean>>()

    /**
     * The type code selects the endpoint: 0 is matting, 1 is sticker, 6 is chicken soup, and any
     * other value falls back to matting. Each call asks for page size 4, runs on the IO dispatcher
     * and emits once. The emitted item may be null.
     */
    fun fetchMaterialData(type: Int = 0, page: Int, filter: Int): LiveData<ArtItem?> = liveData(Dispatchers.IO) {
        val artItem = when (type) {
            0 -> repository.fetchMattingBg(page, 4, filter)
            1 -> repository.fetchStickerBg(page, 4, filter)
            6 -> repository.fetchChickenSooup(page, 4, filter)
            else -> repository.fetchMattingBg(page, 4, filter)
        }
        emit(artItem)
    }

    /**
     * pageType only chooses the storage folder, and its mapping differs from fetchMaterialData's
     * type codes.
     */
    fun downloadMaterialImage(url: String, pageType: Int): LiveData<String> = liveData {
        downloadFile(url)
            .onStart { }
            .catch { }
            .onCompletion { }
            .collectLatest {
                // The copy runs on the IO dispatcher so file writes stay off the main thread;
                // collectLatest cancels a copy if a newer body arrives. A failed download emits
                // nothing.
                withContext(Dispatchers.IO) { storeMaterialImage(url, it, pageType) }?.let { emit(it) }
            }
    }

    private fun storeMaterialImage(url: String, responseBody: ResponseBody?, pageType: Int): String? {
        val index = url.lastIndexOf("/")
        // The file name is the text after the last slash, so "a/b/c.png" gives "c.png". A url with
        // no slash gives -1 + 1 = 0 and is used whole.
        val fileName = url.substring(index + 1)
        val bgDir = File(AppFactory.getApplication().filesDir, "bgimage")
        if (!bgDir.exists()) {
            // mkdir creates only this one level and its result is ignored. Each later step assumes
            // the folder now exists.
            bgDir.mkdir()
        }
        val categoryDir = when (pageType) {
            0 -> File(bgDir, "matting")
            1 -> File(bgDir, "sticker")
            // Code 6 shares the matting folder, and every code other than 0, 1 and 6 goes to soup.
            6 -> File(bgDir, "matting")
            else -> File(bgDir, "soup")
        }
        if (!categoryDir.exists()) {
            categoryDir.mkdir()
        }

        // Any earlier file with the same name is deleted and recreated, so a repeated download
        // replaces it rather than appending. A failed request returns before the file is touched.
        val file = File(categoryDir, fileName)
        if (responseBody == null) return null
        if (file.exists()) {
            file.delete()
        }

        file.createNewFile()

        responseBody?.run {
            var inStream: InputStream? = null
            var outStream: FileOutputStream? = null
            try {
                inStream = responseBody.byteStream()
                outStream = FileOutputStream(file)
                // The body is copied 1024 bytes at a time until read returns -1 at end of stream.
                val buffer = ByteArray(1024)

                responseBody.source()
                var length = inStream.read(buffer)

                while (length != -1) {
                    outStream.write(buffer, 0, length)
                    length = inStream.read(buffer)
                }

                outStream.flush()
                outStream.close()

            } catch (e: Exception) {
                // The partial file is removed and no path returned.
                file.delete()
                // run is inline, so this return leaves storeMaterialImage itself.
                return null
            } finally {
                // Failures while closing the streams are ignored
                try {
                    inStream?.close()
                    outStream?.close()
                } catch (e: Exception) {
                }
            }

        }

        return file.absolutePath
    }
}
