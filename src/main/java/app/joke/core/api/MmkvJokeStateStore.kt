/*
 * Stores per-joke state in the MMKV instance named joke_data: a boolean under collect<id>, and
 * strings under good<id> and bad<id> holding a state and a count joined by an underscore.
 */
package app.joke.core.api

import cm.lib.utils.UtilsMMkv
import com.tencent.mmkv.MMKV
import kotlin.random.Random

class MmkvJokeStateStore : JokeStateStore {

    val mmkvName: String = "joke_data"
    val store: MMKV = UtilsMMkv.getCustomMMkv(mmkvName)

    override fun setCollected(id: Int, collect: Boolean) {
        store.putBoolean("collect$id",collect)
    }

    override fun getBadNum(id: Int): String {
        var num = store.getString("bad$id", "false_0").toString()
        return if (num.isEmpty()){
            "0"
        }else{
            // The count is the text after the first underscore; when it is 0, a random count from
            // 10 to 98 is stored with state false and returned, so an unset or zero-count joke
            // shows a fixed nonzero count from then on.
            num = num.split("_")[1]
            if (num == "0"){
                val randomNum = Random.nextInt(10, 99)
                store.putString("bad$id", "false_$randomNum")
                num = randomNum.toString()
            }
            num
        }
    }

    override fun saveBadStateAndNum(id: Int, num: Int, state: Boolean) {
        // Writes e.g. "true _5"; the space before the underscore is why isBad trims the state
        // part.
        store.putString("bad$id", "$state"+" _${num}")
    }

    override fun isBad(id: Int): Boolean {
        val state_num = store.getString("bad$id", "false_0")
        return if (state_num.isNullOrEmpty()){
            false
        }else{
            // Any state text other than true, ignoring case, reads as false.
            state_num.split("_")[0].trim().toBoolean()
        }
    }

    override fun isGood(id: Int): Boolean {
        val state_num = store.getString("good$id", "false_0")
        return if (state_num.isNullOrEmpty()){
            false
        }else{
            state_num.split("_")[0].trim().toBoolean()
        }
    }

    override fun isCollected(id: Int): Boolean {
        return  store.getBoolean("collect$id",false)
    }

    override fun getGoodNum(id: Int): String {
        var num = store.getString("good$id", "false_0").toString()
        return if (num.isEmpty()){
            "0"
        }else{
            num = num.split("_")[1]
            if (num == "0"){
                val randomNum = Random.nextInt(10, 99)
                store.putString("good$id", "false_$randomNum")
                num = randomNum.toString()
            }
            num
        }
    }

    override fun saveGoodStateAndNum(id: Int, num: Int, state: Boolean) {
        store.putString("good$id", "$state"+" _${num}")
    }
}
