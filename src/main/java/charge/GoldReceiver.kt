package charge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.common.getBodyString
import app.common.postRequest
import app.core.MyFactory
import app.joke.core.JokeApi
import app.joke.core.JokeApi.buildUrl
import cm.largeboard.core.account.IAccountMgr
import org.json.JSONObject

/**
 * Receives coins from the account server (type: cm.largeboard.core.charge.Type; for a task, its
 * coin_subtype and id). The callback, run only while owner lives, gets whether coins came, how
 * many, and the server's message; the account is then fetched again.
 */
object GoldReceiver {

    @JvmStatic
    fun getInstance() = this

    fun receiveGold(owner: LifecycleOwner, type: Int, subType: Int, multiple: Int, taskId: Int, callback: (Boolean, Long, String) -> Unit) {
        val params = mapOf("coin_type" to type, "coin_subtype" to subType, "multiple" to multiple, "task_id" to taskId)
        postRequest(JokeApi.getReceiveCoinPath().buildUrl(), params) { res ->
            val json = try {
                JSONObject(res.getBodyString())
            } catch (e: Exception) {
                JSONObject()
            }
            val success = json.optInt("code") == 1
            val coin = json.optJSONObject("data")?.optLong("coin") ?: 0L
            if (success) {
                MyFactory.sInstance.createInstance(IAccountMgr::class.java).asyncGetAccountAddBalance()
            }
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                callback(success, coin, json.optString("msg"))
            }
        }
    }
}
