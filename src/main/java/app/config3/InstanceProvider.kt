/*
 * Creates an ICMObj of the reified type through the shared BrainFactory.
 */
package app.config3

import cm.lib.core.`in`.ICMObj

inline fun <reified M : ICMObj> create(): M {
    val factory = BrainFactory.sInstance
    return factory.createInstance(M::class.java)
}
