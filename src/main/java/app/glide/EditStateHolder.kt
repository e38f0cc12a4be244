/*
 * Process-wide holder for edit state. setState stores the art item list, selected index and saved
 * Parcelable together. clear resets those three and leaves isProcessing untouched.
 */
package app.glide

import android.os.Parcelable
import com.bramerel.app.bean.ArtItem

object EditStateHolder {

    var artItems: MutableList<ArtItem> = ArrayList()

    var selectedIndex: Int = 0

    var savedState: Parcelable? = null

    var isProcessing: Boolean = false

    fun setState(datas: MutableList<ArtItem>, index: Int, state: Parcelable?) {
        // Keeps the caller's list object itself rather than a copy.
        this.artItems = datas
        this.selectedIndex = index
        this.savedState = state
    }

    fun clear() {
        artItems = ArrayList()
        selectedIndex = 0
        savedState = null
    }

}
