/*
 * Gives Gson the full generic type for a list of withdrawal records.
 */
package cm.largeboard.core.withdraw

import cm.largeboard.bean.WithdrawRecordBean
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean

class WithdrawRecordTypeToken : TypeToken<BaseBean<List<WithdrawRecordBean>>>()
