/*
 * Follows a user picture from the photo tab into PicDetailActivity and exercises its row controls:
 * unlocking, liking, sharing and using it as a template. It also files a report through
 * ReportDialog and ReportActivity. Each row is bound afresh from its view holder, because actions
 * rebind or lay out rows asynchronously. The report test starts the detail page directly with a
 * group built by hand. It then reads the server's report list before and after committing to count
 * what was sent.
 */
package com.bramerel.app

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.config6.ApiUrls
import app.databinding.ItemPicDetailBinding
import app.ui.banner.HotListAdapter
import cm.largeboard.MainActivity
import com.bramerel.app.bean.HotGroupBean
import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.main.art.MaterialActivity
import com.bramerel.app.main.fragments.HotRecommendFragment
import com.bramerel.app.main.picdetail.PicDetailActivity
import com.bramerel.app.main.picdetail.ReportActivity
import com.bramerel.app.main.picdetail.ReportDialog
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** A user picture's detail, opened from the photo tab: unlocked, liked, shared, used as a template, reported. */
@RunWith(RobolectricTestRunner::class)
class PicDetailTest {
    /** The detail screen's row of the picture at the position, once laid out. */
    private fun row(detail: PicDetailActivity, position: Int): ItemPicDetailBinding {
        val list = detail.requireViewById<RecyclerView>(R.id.view_recycler)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        // Binding the holder's item view gives typed access to the row's buttons. Because it is
        // rebound on each call, it reflects the current holder.
        return ItemPicDetailBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun userPictureOpensItsDetailWhereItIsLikedAndUsed() {
        grantPhotoPermissions()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<HotRecommendFragment>().single()
        val list = tab.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as HotListAdapter
        // The test looks for the first item whose materialType() is 3, then scrolls it into view
        // before clicking it.
        waitFor { adapter.items.any { it is HotPicBean && it.materialType() == 3 } }
        val user = adapter.items.indexOfFirst { it is HotPicBean && it.materialType() == 3 }
        list.scrollToPosition(user)
        waitFor { list.findViewHolderForAdapterPosition(user) != null }
        list.findViewHolderForAdapterPosition(user)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PicDetailActivity::class.java.name, intent.component!!.className)

        val detail = Robolectric.buildActivity(PicDetailActivity::class.java, intent).setup().get()
        // The group's second picture is locked: it offers the ad that unlocks it, not its use.
        assertEquals(View.VISIBLE to View.GONE, row(detail, 1).let { it.btWatchVideo.visibility to it.btToUsed.visibility })
        // No ad is loaded for it yet, so the offer unlocks it at once.
        row(detail, 1).btWatchVideo.performClick()
        // The unlock completes asynchronously, and after it the use button shows.
        waitFor { row(detail, 1).btToUsed.visibility == View.VISIBLE }
        row(detail, 0).ivLike.performClick()
        // The like count is compared as text after the server round trip.
        waitFor { row(detail, 0).tvLikeCount.text == "8" }
        // Shared: the picture is fetched, saved and offered to the apps that take an image.
        val share = Intent(Intent.ACTION_SEND).setType("image/*")
        // An activity that accepts image shares is registered, so sharing has a target and starts
        // a chooser.
        shadowOf(detail.packageManager).addResolveInfoForIntent(share, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "share.app"; name = "Share" } })
        row(detail, 0).ivShare.performClick()
        var chooser: Intent? = null
        waitFor { shadowOf(detail).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        row(detail, 0).btToUsed.performClick()
        val use = shadowOf(detail).nextStartedActivity
        assertEquals(MaterialActivity::class.java.name, use.component!!.className)
        // The template page receives the whole group, pictures 301 and 302 in that order, not only
        // the picture tapped.
        assertEquals(listOf(301L, 302L), (use.getSerializableExtra(MaterialActivity.TAG_PIC_GROUP) as List<*>).map { (it as HotPicBean).pic_id })
    }

    @Test
    fun reportIsSentAndAnEmptyOneRefused() {
        val app = RuntimeEnvironment.getApplication()
        val pic = HotPicBean(302, null, "灯会", "3:4", 1, 0, 0, 3, "阿梅", null, null, 3, "网友作品")
        // Position 0 opens the group's only picture. A start from the application context is
        // recorded on the application's shadow.
        PicDetailActivity.start(app, HotGroupBean(3, "网友作品", 302, 3, listOf(pic)), 0)
        val detail = Robolectric.buildActivity(PicDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        row(detail, 0).ivMore.performClick()
        (ShadowDialog.getLatestDialog() as ReportDialog).reportLayout.performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, intent.component!!.className)

        val report = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        // Each call fetches the list of reports the server has recorded so far.
        val sent = { JSONArray(URL(ApiUrls.reportMaterialUrl).readText()) }
        val before = sent().length()
        // A commit with no cause and no text only shows the report_filed toast. The later count of
        // before + 1 shows that only the second commit reaches the server.
        report.requireViewById<View>(R.id.bt_commit).performClick()
        assertEquals(report.getString(R.string.report_filed), ShadowToast.getTextOfLatestToast())

        // Choosing cause 3 makes report_type 3 in the sent record.
        report.requireViewById<View>(R.id.rb_report_cause_3).performClick()
        report.requireViewById<View>(R.id.view_report_describe).requireViewById<EditText>(R.id.et_report_input).setText("盗用他人作品")
        report.requireViewById<View>(R.id.bt_commit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == report.getString(R.string.report_complete) }
        // The new report is the entry at index before, that is, the first one past the earlier
        // count.
        val last = sent().let { assertEquals(before + 1, it.length()); it.getJSONObject(before) }
        assertEquals(listOf(302, 3, "盗用他人作品"), listOf(last.getInt("pic_id"), last.getInt("report_type"), last.getString("report_description")))
    }
}
