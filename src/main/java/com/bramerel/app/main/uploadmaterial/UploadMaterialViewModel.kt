/*
 * Uploads pictures on the view model's coroutine scope and reports the state as an integer to a
 * callback. The network call runs on the IO dispatcher, and every callback runs back in the
 * scope's own context.
 */
package com.bramerel.app.main.uploadmaterial

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiService
import app.network.ApiServiceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadMaterialViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created on first use, so the API client is built only when an upload runs.
     */
    private val repository: ApiService by lazy { ApiServiceImpl() }

    /**
     * Uploads the pictures and reports the state through [block]:
     * 1 when started, 2 on success, 3 on failure. The result is shown no earlier than 2 seconds after start.
     */
    fun upload(pics: List<String>, type: Int, topicName: String? = null, block: (Int) -> Unit) {
        viewModelScope.launch {
            val startTime = System.currentTimeMillis()
            block.invoke(1)
            val bean = withContext(Dispatchers.IO) {
                // A null topic is sent as an empty string.
                repository.uploadPics(topicName ?: "", type, pics)
            }

            val elapsed = System.currentTimeMillis() - startTime
            // For example, a 500 ms response waits 1500 ms more, while a 2500 ms response waits no
            // longer.
            if (elapsed < 2 * 1000L) {
                delay(2 * 1000L - elapsed)
            }

            if (bean == null || bean.code != 1) {
                block.invoke(3)
            } else {
                block.invoke(2)
            }
        }
    }

}
