/*
 * Exposes the androidx view-tree saved-state owner lookup as a View extension in this package.
 */
package app.savedstate

import android.view.View
import androidx.savedstate.findViewTreeSavedStateRegistryOwner as viewTreeOwner

@Suppress("NOTHING_TO_INLINE")
inline fun View.findViewTreeSavedStateRegistryOwner(): androidx.savedstate.SavedStateRegistryOwner? = viewTreeOwner()
