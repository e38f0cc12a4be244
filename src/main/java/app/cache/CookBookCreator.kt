/*
 * Gives a reified shortcut for asking the shared factory for an implementation.
 */
package app.cache

import cm.lib.core.`in`.ICMObj

inline fun <reified M : ICMObj> create(): M {
    return CookBookFactory.sInstance.createInstance(M::class.java)
}
