/*
 * Each of the five methods builds and returns a new, empty Bundle, so callers never share an
 * instance and must add any extras themselves.
 */
package app.config5

import android.os.Bundle

object AdBundles {
    
    fun createBundle(): Bundle {
        val bundle = Bundle()
        return bundle
    }
    
    fun createBundleAlt(): Bundle {
        val bundle = Bundle()
        return bundle
    }
    
    fun createBundleSecond(): Bundle {
        val bundle = Bundle()
        return bundle
    }
    
    fun createBundleThird(): Bundle {
        val bundle = Bundle()
        return bundle
    }
    
    fun createBundleFourth(): Bundle {
        val bundle = Bundle()
        return bundle
    }
}
