package com.bramerel.app.core.viewmodel

import app.network.ApiServiceImpl

/**
 * Each invoke builds a new ApiServiceImpl, so callers never share a repository instance through
 * this factory.
 */
object RepositoryFactory : () -> ApiServiceImpl {
    override fun invoke(): ApiServiceImpl = ApiServiceImpl()
}
