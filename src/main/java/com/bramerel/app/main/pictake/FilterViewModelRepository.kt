/*
 * Supplies repositories; each call of this lambda builds a fresh RepositoryImpl instance.
 */
package com.bramerel.app.main.pictake

import com.bramerel.app.core.repository.RepositoryImpl

internal val FilterViewModelRepository: () -> RepositoryImpl = { RepositoryImpl() }
