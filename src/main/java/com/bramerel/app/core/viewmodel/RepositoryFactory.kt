package com.bramerel.app.core.viewmodel

import com.bramerel.app.core.repository.RepositoryImpl

/**
 * Each invoke builds a new RepositoryImpl, so callers never share a repository instance through
 * this factory.
 */
object RepositoryFactory : () -> RepositoryImpl {
    override fun invoke(): RepositoryImpl = RepositoryImpl()
}
