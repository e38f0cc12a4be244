/*
 * Gives Gson the full generic type for a withdrawal response.
 */
package cm.largeboard.core.withdraw

import cm.largeboard.bean.WithdrawOutBean
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean

class WithdrawOutTypeToken : TypeToken<BaseBean<WithdrawOutBean>>()
