/*
 * Asks the model's repository for the filter groups under the given name and passes its nullable
 * result straight back to the caller.
 */
package com.bramerel.app.main.pictake

import com.bramerel.app.bean.FilterGroups

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.requestFilterBlock(model: FilterViewModel, filterGroupName: String): FilterGroups? = model.repositoryOf().fetchFilterGroups(filterGroupName)
