/*
 * Sends HTTP requests through one shared OkHttpClient whose interceptor decrypts each response
 * body with UtilsEncrypt unless the request carries needEncrypt=n. The download, downloadFile and
 * head helpers set that header to get raw bytes, an unread body or the headers. The two post
 * helpers encrypt their JSON into a "data" form field and get decrypted text back. download and
 * downloadFile are cold Flows that emit once on Dispatchers.IO, while head and the post helpers
 * block the calling thread.
 */
package com.bramerel.app.core.http

import android.util.Log
import cm.lib.utils.UtilsEncrypt
import cm.lib.utils.UtilsLog
import java.io.File
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Both limits are in milliseconds, so connect and read each allow 12 seconds.
 */
private const val VALUE_INT_CONNECT_TIMEOUT: Long = 12000
private const val VALUE_INT_READ_TIMEOUT: Long = 12000

// Response bodies are decrypted unless the request carries the header needEncrypt=n
val client: OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(VALUE_INT_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
    .readTimeout(VALUE_INT_READ_TIMEOUT, TimeUnit.MILLISECONDS)
    .addInterceptor { chain ->
        val request = chain.request()
        val response = chain.proceed(request)
        // A missing header reads as null, which is not "n", so requests without the header are
        // decrypted.
        return@addInterceptor if (request.header("needEncrypt") != "n") {
            val body = response.body()
            // The whole body is read into memory before decryption, and a null body gives null
            // input.
            val bytes = UtilsEncrypt.decryptByBlowFish(body?.bytes(), null)
            response.newBuilder()
                .body(
                    ResponseBody.create(
                        body?.contentType(),
                        bytes ?: byteArrayOf()
                    )
                ).build()
        } else {
            response
        }
    }.build()

fun download(url: String): Flow<ByteArray?> {
    return flow {
        val request = Request.Builder().url(url).header("needEncrypt", "n").get().build()
        try {
            val response = client.newCall(request).execute()
            if (response.isSuccessful) {
                // The early return keeps the Flow to a single emission on success.
                emit(response.body()?.bytes())
                return@flow
            }
            // A non-2xx status and any exception both emit null.
            response.close()
            emit(null)
        } catch (e: Exception) {
            emit(null)
        }
    }.flowOn(Dispatchers.IO)
}

fun downloadFile(url: String): Flow<ResponseBody?> {
    return flow {
        val request = Request.Builder().url(url).header("needEncrypt", "n").get().build()
        val body = try {
            val response = client.newCall(request).execute()
            // The body is handed on unread, so the collector must consume and close it.
            if (response.isSuccessful) response.body() else {
                response.close()
                null
            }
        } catch (e: Exception) {
            null
        }
        emit(body)
    }.flowOn(Dispatchers.IO)
}

fun head(url: String): Map<String, List<String>>? {
    return try {
        val request = Request.Builder().url(url).header("needEncrypt", "n").head().build()
        val response = client.newCall(request).execute()
        // The headers are returned whatever the status code.
        response.headers().toMultimap()
    } catch (e: Exception) {
        Log.d("aaaa", "head: $e")
        null
    }
}

fun String.postJson(json: String): String? {
    val formBody = FormBody.Builder()
        .add("data", UtilsEncrypt.encryptByBlowFish(json.toByteArray(), null).toString(Charsets.UTF_8)).build()
    val request = Request.Builder().url(this).post(formBody).build()
    return try {
        val response = client.newCall(request).execute()
        // The body has already been decrypted by the interceptor, because this request sets no
        // needEncrypt header; a non-2xx status gives null.
        if (response.isSuccessful) {
            response.body()?.string()
        } else null
    } catch (e: Exception) {
        null
    }

}

fun String.postJsonWithPics(json: String, paths: List<String>): String? {
    val formBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("data", UtilsEncrypt.encryptByBlowFish(json.toByteArray(), null).toString(Charsets.UTF_8)).also { builder ->
            paths.forEach {
                File(it).run {
                    // Each path adds a "picture" part, with its content type guessed from the file
                    // name's extension.
                    builder.addFormDataPart("picture", name, RequestBody.create(MediaType.parse(HttpURLConnection.guessContentTypeFromName(name)), this))
                }
            }
        }.build()
    val request = Request.Builder().url(this).post(formBody).build()
    return try {
        val response = client.newCall(request).execute()
        // Unlike postJson, this returns the body whatever the status code.
        val str = response.body()?.string()
        Log.d("aaaa", "postJsonWithFile: ${response.code()}  $str")
        str
    } catch (e: Exception) {
        UtilsLog.logD("aaaa", e.message)
        null
    }

}
