/*
 * Extensions on ICMMgr that return a thread pool or a timer from the SolroVexFactory singleton's
 * createInstance; neither extension reads its receiver.
 */
package app.solrovex.ext

import cm.lib.SolroVexFactory
import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMThreadPool
import cm.lib.core.`in`.ICMTimer

/**
 * Gets [ICMThreadPool] instance.
 */
fun ICMMgr.threadPool(): ICMThreadPool {
    return SolroVexFactory.getInstance().createInstance(ICMThreadPool::class.java)
}

/**
 * Gets [ICMTimer] instance.
 */
fun ICMMgr.timer(): ICMTimer {
    return SolroVexFactory.getInstance().createInstance(ICMTimer::class.java)
}
