/*
 * Gson type token for a BaseBean whose data is untyped Any.
 */
package app.common

import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean

class BaseBeanTypeToken : TypeToken<BaseBean<Any>>()
