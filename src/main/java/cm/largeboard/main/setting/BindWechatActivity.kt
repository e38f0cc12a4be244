package cm.largeboard.main.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import cm.largeboard.core.bind.IBindListener
import cm.largeboard.core.bind.IBindMgr
import app.core.MyFactory
import app.ui.binding.BindWechatBinding
import app.common.util.StatusBarUtils
import com.model.base.base.BaseActivity

/**
 * Screen whose bind action signs in with WeChat and closes itself once the bind manager reports
 * the bind.
 */
class BindWechatActivity : BaseActivity<BindWechatBinding>() {

    override fun initViewBinding(inflater: LayoutInflater): BindWechatBinding {
        return BindWechatBinding.inflate(inflater)
    }

    override fun init() {
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.setLightStatusBar(this, false)
        val coreMgr = MyFactory.sInstance.createInstance(IBindMgr::class.java)

        // A bind of any type finishes this screen.
        coreMgr.addListener(this, object : IBindListener {
            override fun onRewardLoaded(taskId: Int) {
                finish()
            }
        })

        // Binds WeChat (type 2) through its sign-in.
        viewBinding.bindWechatText.setOnClickListener { coreMgr.bind(this, 2) }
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
