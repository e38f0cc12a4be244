package cm.largeboard.main.money

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.MyFactory
import app.login.LoginHelper
import cm.largeboard.R
import cm.largeboard.core.account.IAccountMgr
import cm.largeboard.core.account.LogoutViewModel
import cm.largeboard.main.money.alert.BindWeChatAlert
import cm.largeboard.main.money.alert.GoldShortAlert
import cm.largeboard.main.money.alert.NewUserAlert
import cm.largeboard.main.money.alert.TaskAlert
import cm.largeboard.main.money.alert.WithdrawSuccessAlert
import cm.largeboard.main.setting.BindWechatActivity
import cm.lib.utils.UtilsMMkv
import cm.logic.CMLogicFactory
import cm.logic.core.config.`in`.IConfigMgr
import cm.logic.core.init.`in`.IInitMgr
import cm.tt.cmmediationchina.view.BaiduInterstitialActivity
import com.talnodex.news.elder.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import content.ContentApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The money page against the account server (the stand-in in stubs/), from a device's login:
 * the new user's red packet, the online reward and the video task raise the balance; a withdraw
 * asks for coins and a WeChat bind first, then shows in the records.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyJobsTest {
    private val account get() = MyFactory.sInstance.createInstance(IAccountMgr::class.java)

    private fun <T : Activity> opened(from: Activity, type: Class<T>): ActivityController<T> {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    private fun logIn() {
        // The real start asks for the cloud config; the policy agreed (as the splash's dialog
        // does it), the SDK start logs the device in.
        CMLogicFactory.getInstance().createInstance(IInitMgr::class.java).agreePolicy()
        waitFor { account.getToken().isNotEmpty() && CMLogicFactory.getInstance().createInstance(IConfigMgr::class.java).config != null }
        // The server keeps the device's account between tests: clean it ("clean account" in the
        // settings) and log in again for a new one.
        val first = account.getToken()
        val logout = LogoutViewModel()
        logout.logout()
        waitFor { logout.logoutResult.value == true }
        LoginHelper.requestLogin()
        waitFor { account.getToken() != first }
    }

    /** The money page, visited again once the account is known (a new user's red packet waits for it). */
    private fun moneyPage(): Pair<ActivityController<AppCompatActivity>, MoneyFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val page = MoneyFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        waitFor { UtilsMMkv.getLong("exchange_rate_key", 0) > 0 }
        host.pause().resume()
        return host to page
    }

    @Test
    fun tasksRaiseTheBalance() {
        logIn()
        val (controller, page) = moneyPage()
        val host = controller.get()
        // A new user gets the red packet.
        waitFor { ShadowDialog.getLatestDialog() is NewUserAlert }
        waitFor { account.getTotalCoin() == 3000L }
        val tasks: RecyclerView = page.requireView().requireViewById(R.id.view_recycler)
        waitFor { tasks.adapter!!.itemCount == 3 }

        // A task offered in the dialog names its prize (account.json's task_prize) in coins.
        page.showRandomTaskDialog()
        val offer = ShadowDialog.getLatestDialog() as TaskAlert
        val prize = mapOf("每日签到" to 100, "看视频领金币" to 200, "阅读笑话" to 50)[offer.requireViewById<TextView>(R.id.tv_title).text.toString()]
        assertEquals("${prize}金币", offer.requireViewById<TextView>(R.id.tv_detail).text.toString())
        offer.dismiss()

        // The online reward is full: taking it brings its coins.
        page.requireView().requireViewById<View>(R.id.tv_do_work).performClick()
        waitFor { account.getTotalCoin() == 3030L }
        assertEquals("恭喜获得30金币", ShadowToast.getTextOfLatestToast())

        // The video task plays a reward video; watched, it brings its coins.
        tasks.measure(0, 0)
        tasks.layout(0, 0, 1000, 1000)
        tasks.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val video = opened(host, BaiduInterstitialActivity::class.java)
        video.get().requireViewById<View>(R.id.iv_close).performClick()
        video.pause().stop().destroy()
        waitFor { account.getTotalCoin() == 3230L }
        controller.pause().stop().destroy()
    }

    @Test
    fun withdrawNeedsCoinsAndWeChatThenShowsInTheRecords() {
        logIn()
        val withdraw = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        val options: RecyclerView = withdraw.requireViewById(R.id.view_recycler)
        waitFor { options.adapter!!.itemCount == 3 }

        // Too few coins for the first amount: said at once, nothing is sent.
        withdraw.requireViewById<View>(R.id.tv_get_withdraw).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is GoldShortAlert)

        val (page, _) = moneyPage()
        waitFor { account.getTotalCoin() == 3000L }
        page.pause().stop().destroy()

        // Not bound to WeChat yet: the server refuses and the bind is offered.
        withdraw.requireViewById<View>(R.id.tv_get_withdraw).performClick()
        waitFor { ShadowDialog.getLatestDialog() is BindWeChatAlert }
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.button).performClick()
        val bind = opened(withdraw, BindWechatActivity::class.java)
        bind.get().requireViewById<View>(R.id.tv_bind_wechat).performClick()
        // WeChat's side: the sign-in answer comes back through the app's WeChat callback page.
        val wechat = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        wechat.onResp(SendAuth.Resp().apply { errCode = 0; code = "auth42" })
        waitFor { bind.get().isFinishing }
        waitFor { account.isBindWeChat() }

        withdraw.requireViewById<View>(R.id.tv_get_withdraw).performClick()
        waitFor { ShadowDialog.getLatestDialog() is WithdrawSuccessAlert }
        waitFor { account.getTotalCoin() == 0L }

        val records = Robolectric.buildActivity(WithdrawRecordActivity::class.java).setup().get()
        val list: RecyclerView = records.requireViewById(R.id.recycler_view)
        // The records start with a header row.
        waitFor { list.adapter!!.itemCount == 2 }
    }
}
