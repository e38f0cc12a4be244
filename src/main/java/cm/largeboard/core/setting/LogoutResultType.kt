/*
 * Gson type token that lets logout responses parse as BaseBean<Any>.
 */
package cm.largeboard.core.setting

import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean

class LogoutResultType : TypeToken<BaseBean<Any>>()
