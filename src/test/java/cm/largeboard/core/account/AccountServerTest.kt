/*
 * Runs the account flow under a bare Application, so the set-up that the app's own classes would
 * do is repeated by hand before IAccountMgr is taken from MyFactory. The test logs in and waits
 * for a token. It then registers a listener that records each coin value reported, so the size of
 * that list counts the balance updates. A new-user gold claim through GoldReceiver must succeed,
 * produce a second balance equal to the coin it grants, and set the new-user flag. A repeat of the
 * same claim must fail.
 */
package cm.largeboard.core.account

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.core.MyFactory
import app.joke.core.JokeApi
import app.login.LoginHelper
import charge.GoldReceiver
import cm.largeboard.core.charge.Type
import cm.lib.utils.UtilsMMkv
import cm.lib.utils.UtilsSp
import cm.logic.utils.CMInitConfig
import cm.logic.utils.UtilsLogic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A device logs in to the account server (the stand-in in stubs/), its account starts empty, and
 * the new user's red packet it receives shows in the balance, once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountServerTest {
    /**
     * Polls up to 200 times, 50 ms apart, about 10 s in all. After each sleep the main looper is
     * drained, so results that background requests post to the main thread arrive before the next
     * check.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("timed out")
    }

    @Test
    fun loginAccountAndRedPacket() {
        val app: Application = RuntimeEnvironment.getApplication()
        // What CMApplication and HApplication set up before the account is used.
        UtilsMMkv.init(app)
        UtilsSp.init(app)
        UtilsLogic.init(app, CMInitConfig(true, "vendor.example", "YOUR_APP_SECRET", "OTHER", "campaign_1", "word_q3", false))
        MyFactory.getInstance().setApplication(app)
        JokeApi.host = "news.vendor.example" // as JokeInitializer.init(app, "news.vendor.example") sets it
        val accountMgr = MyFactory.sInstance.createInstance(IAccountMgr::class.java)

        LoginHelper.requestLogin()
        waitFor { accountMgr.getToken().isNotEmpty() }

        val balances = mutableListOf<Long>()
        accountMgr.addListener(object : IAccountListener {
            override fun onUserUpdated(coin: Long, money: String) {
                balances.add(coin)
            }
        })
        // The first update must report 0 coins and no new-user packet taken, which fixes the
        // starting state the claim below is measured against.
        accountMgr.asyncGetAccountAddBalance()
        waitFor { balances.size == 1 }
        assertEquals(0L, balances[0])
        assertFalse(accountMgr.isTakeNewerRed())

        // GoldReceiver takes a LifecycleOwner. This one is set to RESUMED at once and never moves,
        // so it stays in the same state for both claims.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        val received = mutableListOf<Pair<Boolean, Long>>()
        GoldReceiver.receiveGold(owner, Type.NEW_USER_TYPE, 3, 0, 0) { ok, coin, _ -> received.add(ok to coin) }
        waitFor { received.size == 1 && balances.size == 2 }
        assertTrue(received[0].first)
        assertEquals(received[0].second, balances[1])
        assertTrue(accountMgr.isTakeNewerRed())

        // The same claim is made again. Only the callback is awaited, since the wait does not
        // count on a refused claim sending a balance update.
        GoldReceiver.receiveGold(owner, Type.NEW_USER_TYPE, 3, 0, 0) { ok, coin, _ -> received.add(ok to coin) }
        waitFor { received.size == 2 }
        assertFalse(received[1].first)
    }
}
