/*
 * Creates an ICMObj of the reified type through the shared AnswerFactory.
 */
package answer.core

import cm.lib.core.`in`.ICMObj

inline fun <reified M : ICMObj> createAnswer(): M {
    return AnswerFactory.sInstance.createInstance(M::class.java)
}
