/*
 * Lets callers ask the shared CoupletFactory for an instance by type argument alone, through a
 * reified inline function.
 */
package app.couplet.data

import cm.lib.core.`in`.ICMObj

object CoupletInstanceProvider {

    @JvmStatic
    inline fun <reified M: ICMObj> createInstance(): M{
        return CoupletFactory.sInstance.run {
            // This call passes one Class argument, so it resolves to CoupletFactory's
            // createInstance and not to this no-argument function.
            createInstance(M::class.java)
        }
    }

}
