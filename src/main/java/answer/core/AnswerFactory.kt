/*
 * Maps interface classes to implementation classes for the CMFactory base and exposes one shared,
 * eagerly created instance. The init block builds the interface map and registers four
 * interface-to-implementation pairs. createAnswer then asks this shared instance for objects. Code
 * that reads app must run only after something assigns application on sInstance.
 */
package answer.core

import android.app.Application
import answer.core.listener.IChallengeMgr
import app.answer.listener.ChallengeManager
import app.answer.listener.RankingManager
import app.answer.listener.RankingManagerImpl
import app.answer.callback.PaymentCallback
import cm.lib.core.im.CMFactory
import cm.lib.core.`in`.ICMObj
import com.alvaza.answer.core.challenge.ChallengeMgr
import com.alvaza.answer.core.ranking.PhysicalPowerMgr
import com.alvaza.answer.core.rewardad.RewardAdMgr
import java.util.HashMap

class AnswerFactory : CMFactory() {
    lateinit var application: Application

    init {
        // The map must exist before the registrations below, which write into it.
        mCMFactoryInterfaceMap = HashMap<Class<*>, CMFactory.CMFactoryImplementMap>()
        registerImplementations(ChallengeManager::class.java, PhysicalPowerMgr::class.java)
        registerImplementations(IChallengeMgr::class.java, ChallengeMgr::class.java)
        registerImplementations(PaymentCallback::class.java, RewardAdMgr::class.java)
        registerImplementations(RankingManager::class.java, RankingManagerImpl::class.java)
    }

    /**
     * Each entry pairs a copy of the implementation classes with an object array of the same
     * length, with every slot null. Registering the same interface again replaces its entry.
     */
    private fun <T : ICMObj?> registerImplementations(c: Class<T>, vararg cs: Class<out T>?) {
        val length = cs.size
        val implClasses = cs.copyOf(length)
        val objs = arrayOfNulls<ICMObj>(length)
        objs.fill(null)
        val map = CMFactory.CMFactoryImplementMap(implClasses, objs)
        mCMFactoryInterfaceMap[c] = map
    }

    companion object {
        val sInstance = AnswerFactory()

        @JvmStatic
        val sharedFactory: AnswerFactory
            get() = sInstance

        val app: Application
            get() = sInstance.application
    }
}
