/*
 * Gives Gson the full generic type BaseBean<LearningData> for parsing learning list responses.
 */
package com.alvaza.learning.core.learning

import com.alvaza.learning.bean.LearningData
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean

class LearningListTypeToken : TypeToken<BaseBean<LearningData>>() {
}
