package app.ui

import android.text.TextUtils
import cm.lib.utils.UtilsMMkv
import cm.tt.cmmediationchina.CMMediationFactory
import cm.tt.cmmediationchina.core.`in`.IAdSdkParamsManager
import java.util.UUID

/**
 * Supplies an id that persists in MMKV. The first call generates it and stores it, and later calls
 * return the stored value.
 */
object IdentityHelper {

    private const val VALUE_STRING_OUTER_ID = "outer_id_key"



    fun getOuterId(): String {
        var outerId: String = UtilsMMkv.getString(VALUE_STRING_OUTER_ID)
        if (TextUtils.isEmpty(outerId)) {
            // A UUID gives 32 hex characters after its four dashes are removed, and the first 16
            // are kept.
            outerId = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
            UtilsMMkv.putString(VALUE_STRING_OUTER_ID, outerId)
        }
        return outerId
    }

    fun getOuterIdKey(): String {
        return VALUE_STRING_OUTER_ID
    }



    fun getAppId2():String?{
        // Asks the mediation params manager for the app id registered under "baidu_novel"; the
        // result may be null.
        return CMMediationFactory.getInstance().createInstance(IAdSdkParamsManager::class.java).getAppId("baidu_novel")
    }

}
