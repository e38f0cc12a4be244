/*
 * Gson type token used to parse feedback submission responses as BaseBean<Any>.
 */
package cm.largeboard.core.setting

import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean

class SubmitSuggestResultType : TypeToken<BaseBean<Any>>()
