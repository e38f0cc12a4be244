/*
 * Gson type token for a list of per-tab category lists.
 */
package com.bramerel.app.main.image.background

import com.google.gson.reflect.TypeToken
import com.bramerel.app.bean.CategoryListBean

class CategoryListTypeToken : TypeToken<MutableList<MutableList<CategoryListBean>>>()
