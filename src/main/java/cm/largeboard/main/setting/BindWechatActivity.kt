package cm.largeboard.main.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import ads.AdRewardManager
import ads.RewardAdListener
import app.core.MyFactory
import cm.largeboard.databinding.ActivityBindWechatBinding
import app.ui.BarUtils
import com.model.base.base.BaseActivity

/**
 * Screen whose bind action plays a reward ad and closes itself once the ad manager reports a
 * loaded reward.
 */
class BindWechatActivity : BaseActivity<ActivityBindWechatBinding>() {

    override fun initViewBinding(inflater: LayoutInflater): ActivityBindWechatBinding {
        return ActivityBindWechatBinding.inflate(inflater)
    }

    override fun init() {
        BarUtils.setStatusBarColor(this, 0)
        BarUtils.setStatusBarLightMode(this, false)
        val coreMgr = MyFactory.sInstance.createInstance(AdRewardManager::class.java)

        // Any reward loaded callback, whatever its task id, finishes this screen.
        coreMgr.addListener(this, object : RewardAdListener {
            override fun onRewardLoaded(taskId: Int) {
                finish()
            }
        })

        // Requests a reward ad with task id 2.
        binding.bindWechatText.setOnClickListener { coreMgr.showRewardAd(this,  2) }
    }

    companion object {
        fun start(context: Context) {
            val it = Intent(context, BindWechatActivity::class.java)
            // Starting an activity from a non-activity context requires a new task, otherwise
            // Android throws.
            if (context !is Activity) it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(it)
        }
    }
}
