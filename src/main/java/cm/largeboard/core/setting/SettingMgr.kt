/*
 * Sends feedback and logout requests to the server and tells registered ISettingListener observers
 * whether each succeeded. Both methods post a form map, read the response body, and parse it into
 * BaseBean<Any> through a TypeToken subclass. An empty body or a parse exception becomes a null
 * bean, which is reported as failure.
 */
package cm.largeboard.core.setting

import app.common.getBodyString
import app.common.postRequest
import app.joke.core.JokeApi
import app.joke.core.JokeApi.buildUrl
import cm.lib.core.im.CMObserver
import com.google.gson.Gson
import com.model.base.bean.BaseBean

class SettingMgr : CMObserver<ISettingListener>(), ISettingMgr {
    override fun submitSuggest(text: String, contact: String) {
        val map = mutableMapOf<String, String>()
        map["text"] = text
        map["contact"] = contact
        // Each listener gets the result through onActiveChanged, once per request.
        postRequest("/api/v1/reading_news_elder/video_editor/user_back/add".buildUrl(), map) { res ->
            val bean: BaseBean<Any>? = try {
                val json = res.getBodyString()
                if (json.isNotEmpty()) {
                    Gson().fromJson<BaseBean<Any>>(json, SubmitSuggestResultType().type)
                } else null
            } catch (e: Exception) {
                null
            }
            // True only when the HTTP result succeeded, code is 1 and msg is exactly "success";
            // code 1 with msg "ok" still reports false.
            notifyListener { l ->
                l.onActiveChanged(
                    res.isSuccess && bean != null && bean.code == 1 && "success" == bean.msg
                )
            }
        }
    }

    override fun logout() {
        val map = mutableMapOf<String, String>()
        // The map is empty, so the request carries no form fields of its own.
        postRequest("/api/v1/reading_news_elder/video_editor/logout".buildUrl(), map) { res ->
            val bean: BaseBean<Any>? = try {
                val json = res.getBodyString()
                if (json.isNotEmpty()) {
                    Gson().fromJson<BaseBean<Any>>(json, LogoutResultType().type)
                } else null
            } catch (e: Exception) {
                null
            }
            // Uses the same success test as submitSuggest, but reports it through
            // onVisibleChanged.
            notifyListener { l ->
                l.onVisibleChanged(
                    res.isSuccess && bean != null && bean.code == 1 && "success" == bean.msg
                )
            }
        }
    }

}
