/*
 * Sends a logout request and publishes the outcome through logoutResult: true only when the reply
 * JSON has code 1, false for a missing buffer, unparsable JSON or any other code.
 */
package cm.largeboard.core.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.postRequest
import app.joke.core.JokeApi
import app.joke.core.JokeApi.buildUrl
import org.json.JSONObject

class LogoutViewModel : ViewModel() {

    val logoutResult: MutableLiveData<Boolean> = MutableLiveData()

    fun logout() {
        postRequest("/api/v1/reading_news_elder/video_editor/logout".buildUrl(), emptyMap()) {
            val buffer = it.buffer
            if (buffer != null) {
                try {
                    // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
                    val json = JSONObject(String(buffer))
                    val code = json.optInt("code")
                    if (code == 1) {
                        logoutResult.value = true
                        // Leaves the callback so the false result below is not posted.
                        return@postRequest
                    }
                } catch (e: Exception) {
                }
            }
            logoutResult.value = false
        }
    }

}
