package com.bramerel.app.main.pictake

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.bramerel.app.bean.FilterGroups
import app.network.ApiService
import app.network.ApiServiceImpl
import com.bramerel.app.core.http.downloadFile
import app.common2.FilterGroupManager
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class FilterViewModel : ViewModel() {
    /**
     * The service is built on first use, not when the view model is created.
     */
    private val repositoryLazy = lazy {
        ApiServiceImpl()
    }

    private val repository: ApiService get() = repositoryLazy.value
    /**
     * Each call starts its own download; the LiveData emits the saved path once per body the flow
     * yields, and emits the error if the flow throws.
     */
    fun downFilterGroup(context: Context, url: String): LiveData<Any> = liveData {
        downloadFile(url).flowOn(Dispatchers.IO)
            .onStart {

            }.catch {
                this@liveData.emit(it)
            }.onCompletion {
            }
            .collect {
                // Writing the file blocks, so it runs on the IO dispatcher rather than the
                // liveData scope.
                emit(withContext(Dispatchers.IO) {
                    saveResponse(context, url, it)
                })
            }
    }

    // Writes the downloaded body into the filter directory, named after the last path segment of the url
    private fun saveResponse(
        context: Context,
        url: String,
        responseBody: ResponseBody?
    ): Any {
        val i = url.lastIndexOf("/") + 1;
        val substring = url.substring(i);
        val newFile =
            File(FilterGroupManager.getFilterDir(context), substring)
        // An existing file of the same name is removed first, so each download replaces the
        // earlier copy.
        if (newFile.exists()) newFile.delete()
        if (responseBody != null) {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null

            try {
                newFile.createNewFile()
                inputStream = responseBody.byteStream()
                outputStream = FileOutputStream(newFile)
                val fileReader = ByteArray(1024)
                var read = inputStream.read(fileReader)
                while (read != -1) {
                    outputStream.write(fileReader, 0, read)

                    read = inputStream.read(fileReader)
                }

                outputStream.flush()
                outputStream.close()


            } catch (e: Exception) {
                Log.e("WS==--", "${e.message}")
                e.printStackTrace()
                return e
            } finally {
                try {
                    inputStream?.close()
                    outputStream?.close()
                } catch (e: Exception) {
                    Log.e("WS==--", "${e.message}")
                    e.printStackTrace()
                }
            }
        }

        // The path is returned even when the body was null, so callers may get a path that points
        // to a missing file; a failed write returns the error instead.
        return newFile.absolutePath
    }

    fun requestFilter(filterGroupName: String): LiveData<FilterGroups?> = liveData {
        emit(withContext(Dispatchers.IO) {
            repository.fetchFilterGroups(filterGroupName)
        })
    }

}
