package app.savedstate

import android.view.View

@Suppress("NOTHING_TO_INLINE")
inline fun View.findViewTreeSavedStateRegistryOwner(): f.y.b? = f.y.d.a(this)
