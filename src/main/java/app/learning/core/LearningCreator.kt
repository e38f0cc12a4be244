/*
 * Reified helpers that pass the type arguments' Class objects to the shared LearningFactory's
 * createInstance.
 */
package app.learning.core

import cm.lib.core.`in`.ICMObj

inline fun <reified M : ICMObj, reified N : M> createLearningInstance(): M  {
    return LearningFactory.getFactory().createInstance(M::class.java, N::class.java)
}

inline fun <reified M : ICMObj> createInstanceOf(): M {
    return LearningFactory.instance.createInstance(M::class.java)
}
