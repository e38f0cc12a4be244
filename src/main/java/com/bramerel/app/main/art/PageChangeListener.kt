/*
 * On each ViewPager2 page selection, it updates the lock, button, size and badge views of
 * MaterialActivity. It also asks the view model to load the page's picture and logs a show event.
 * AdResultListener also calls it directly after an unlock so the views match the new cached state.
 */
package com.bramerel.app.main.art

import app.common2.HotPicStore
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import app.analytics2.SlideStats
import app.common2.setInvisible
import app.common2.setVisible

import com.bramerel.app.R
import com.bramerel.app.bean.HotPicBean

class PageChangeListener(private val activity: MaterialActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val item = activity.rvAdapter.getItemAt(position)
        // True when the page is the adapter's ad slot, and then the lock, button and size views
        // are hidden.
        val selected = position == activity.rvAdapter.getAdPosition()
        val picBean = item as HotPicBean?
        val unlocked = HotPicStore.isPicCached(picBean?.pic_id)

        // The lock row gets true when the page is the ad slot, has no badge, or is already cached.
        // A badged, uncached picture page gets false.
        activity.findViewById<LinearLayout>(R.id.ll_lock)!!.setInvisible(selected || item?.showBadge() != true || unlocked)
        activity.findViewById<LinearLayout>(R.id.fl_button)!!.setInvisible(selected)
        activity.findViewById<TextView>(R.id.tvDownloadSize)!!.setInvisible(selected)
        activity.findViewById<ImageView>(R.id.image_same)!!.setVisible(item?.showBadge() == true && !unlocked)

        // A null item or null pic_url skips loading.
        picBean?.pic_url?.let { url -> activity.viewModel.loadPic(url) }

        if (item is HotPicBean) {
            // The last two arguments are opposite flags: 1, 0 for an uncached picture and 0, 1 for
            // a cached one.
            SlideStats.logPicShow(
                item.group_name,
                item.pic_id,
                item.lock,
                if (!HotPicStore.isPicCached(item.pic_id)) 1 else 0,
                if (HotPicStore.isPicCached(item.pic_id)) 1 else 0
            )
        }
    }
}
