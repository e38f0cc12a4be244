/*
 * Builds the three preview pages for the edit-photo pager. Each page inflates the same item layout
 * and sets one drawable as the image background. The page's EditPage records that drawable
 * together with its page type.
 */
package app.edit.preview

import android.app.Application
import android.view.LayoutInflater
import android.widget.ImageView
import com.bramerel.app.R
import androidx.lifecycle.AndroidViewModel

class PhotoPageFactory(application: Application) : AndroidViewModel(application) {

    private val drawables = arrayOf(
        R.drawable.ic_pingtubianji,
        R.drawable.ic_meihuabianji,
        R.drawable.ic_lvjingbianji
    )

    /**
     * Parallel to drawables: index i pairs drawables[i] with pageTypes[i], e.g. the second page
     * gets page type 4.
     */
    private val pageTypes = arrayOf(2, 4, 0)

    fun createPages(): List<EditPage> {
        val pages = ArrayList<EditPage>()
        // The fixed range 0..2 must stay within the lengths of drawables and pageTypes, or
        // indexing throws.
        for (i in 0..2) {
            val editPage = EditPage()
            val view = LayoutInflater.from(getApplication()).inflate(R.layout.photo_view_pager_item_layout, null)
            // The !! throws if the inflated layout lacks that image id.
            view.findViewById<ImageView>(R.id.iv_photo_item_image)!!.setBackgroundResource(drawables[i])
            editPage.view = view
            editPage.imageRes = drawables[i]
            editPage.pageType = pageTypes[i]
            pages.add(editPage)
        }
        return pages
    }
}
