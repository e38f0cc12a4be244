/*
 * A full-screen photo viewer that pages through photos in a ViewPager and offers share, edit,
 * detail, delete, rename and sticker actions. On creation it asks for storage permissions. When
 * they are granted, it registers an album callback and starts a scan. The callback's onCancel
 * fills allPhotos from the DCIM/Camera album, or from the selected photos if that album is absent
 * or empty. The pager adapter, the counter text and the per-photo actions all read allPhotos and
 * currentPosition, mostly through getPhotoItem. Tapping a page fades the top and bottom bars.
 */
package com.bramerel.app.main.pictake

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import cm.lib.utils.UtilsPermissions

import com.github.chrisbanes.photoview.PhotoView
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.R
import com.bramerel.app.main.album.AlbumActivity
import com.bramerel.app.main.album.Entry
import com.bramerel.app.main.album.PhotoConst
import com.bramerel.app.main.base.BaseActivity
import com.bramerel.app.main.image.EditImageActivity
import com.bramerel.app.main.pictake.dialog.DeletePicDialog
import com.bramerel.app.main.pictake.dialog.PhotoDetailDialog
import com.bramerel.app.main.pictake.dialog.ResetFileDialog
import com.bramerel.app.main.pictake.dialog.ResetNameDialog

import app.core2.AppFactory
import app.photo.album.AlbumCallback
import app.photo.album.AlbumManager2
import app.photo.album.ImageSaver
import app.common2.ImageLoader2

import kotlinx.android.synthetic.main.activity_photo_show.*

class PhotoShowActivity : BaseActivity(R.layout.activity_photo_show), DeletePicDialog.OnDeletePicListener,
    ResetFileDialog.OnResetFilListener {
    // Zero-based index of the shown page, set only by the page-change listener; the counter
    // displays it plus one.
    private var currentPosition = 0 // 显示的是第几张图
    // Passed as the show flag before it is flipped, so with the initial false the first tap runs
    // the 1-to-0 fade on both bars.
    private var viewIsShow: Boolean = false //头部和下方是否在显示
    private var animator: ValueAnimator? = null
    // One animator per view, kept so that a new fade on a view can end the previous one on that
    // same view.
    private val viewAnimators = HashMap<View, ValueAnimator>()
    val albumMgr: AlbumManager2 = AppFactory.getInstance().createInstance(AlbumManager2::class.java)
    // Backs the pager: setData clears and refills it, and onPicDeleted shrinks it.
    var allPhotos = ArrayList<Photo>()
    private var pagerAdapter = PhotoShowAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The scan finishes through the album callback, so until setData runs the pager has zero
        // pages and the counter shows 1 over 0.
        tryScanAlbum()
        updateCurrentText()
        view_pager.setAdapter(pagerAdapter)
        view_pager.setScrollable(true)
        view_pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                updateCurrentText()
            }
        })

        tv_share.setOnClickListener(::onShareClick)
        tv_compile.setOnClickListener(::onEditClick)
        tv_detail.setOnClickListener(::onDetailClick)
        tv_delete.setOnClickListener(::onDeleteClick)
        iv_back.setOnClickListener(::onBackClick)
        iv_more.setOnClickListener(::onMoreClick)
        iv_more_photo.setOnClickListener(::onStickerClick)
    }

    /**
     * 贴纸相关
     */
    fun onStickerClick(@Suppress("UNUSED_PARAMETER") v: View) {
        AlbumActivity.start(this, Entry.STICKER, true)
    }

    /**
     * 是否需要重命名
     */
    fun onMoreClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // The dialog may receive null when allPhotos is empty.
        val mResetNameDialog = ResetNameDialog(this, getPhotoItem(currentPosition))
        mResetNameDialog.show(iv_more)
    }

    /**
     * 获取指定位置的照片, 越界时取第一张
     */
    fun getPhotoItem(position: Int) = if (position in 0 until allPhotos.size) allPhotos[position]
    else if (allPhotos.size > 0) allPhotos[0] else null

    /**
     * 取出相机目录下的照片放在这, 没有时使用已选照片
     */
    private fun setData() {
        allPhotos.clear()
        // Picks the first album whose folderPath exactly equals the public DCIM path plus
        // "/Camera".
        var mAllPhotos = albumMgr.getAlbumItems2().find {
            it.folderPath == Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + "/Camera"
        }?.photos

        // A missing album and an empty album both fall through to a fresh copy of the selected
        // photos.
        if (mAllPhotos.isNullOrEmpty()) {
            mAllPhotos = ArrayList<Photo>()
            mAllPhotos.addAll(albumMgr.getSelectedPhotos())
        }

        allPhotos.addAll(mAllPhotos)
        // Because getItemPosition returns POSITION_NONE, this rebuilds every page instead of only
        // the ones that changed.
        pagerAdapter.notifyDataSetChanged()
        updateCurrentText()
    }

    /**
     * 点击某个item时切换顶部和下方栏的显示
     */
    private fun showOrHideView() {
        // Both bars get the same flag, so they always fade in the same direction.
        animShowOrHide(cl_top, viewIsShow)
        animShowOrHide(ll_bottom, viewIsShow)
        viewIsShow = !viewIsShow
    }

    /**
     * 获取并且刷新相册
     */
    private fun tryScanAlbum() {
        UtilsPermissions.requestPermission(this,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) { granted, _, _ ->
            onPermissionResult(granted, null, null)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onPermissionResult(granted: Boolean, grantedList: MutableList<String>?, deniedList: MutableList<String>?) {
        // If permission is denied, nothing is loaded and the pager stays empty.
        if (granted) {
            // Only onCancel is overridden, and setData runs there, so the photo list loads when
            // the scan reports cancel.
            albumMgr.addLifecycleListener(object : AlbumCallback {
                override fun onCancel() {
                    setData()
                }
            }, this)
            albumMgr.startScanAlbum(false)
        }
    }

    /**
     * 一个刷新当前是第几张图的TextView
     */
    private fun updateCurrentText() {
        val tvCount = tv_count
        val formatStr: String = resources.getString(R.string.photo_show_count)
        val countText: String =
            java.lang.String.format(formatStr, currentPosition + 1, allPhotos.size)
        tvCount.text = countText
    }

    /**
     * 渐隐渐现的动画
     */
    private fun animShowOrHide(view: View?, show: Boolean) {
        // Ending a running animator on the same view jumps it to its final alpha, so a new one
        // never competes with an old update listener.
        view?.let { viewAnimators[it] }?.takeIf { it.isRunning }?.end()

        // Showing animates alpha from 0 to 1; hiding animates it from 1 to 0.
        animator = if (show) ValueAnimator.ofFloat(0.0f, 1.0f) else ValueAnimator.ofFloat(1.0f, 0.0f)
        // The animator is stored before it starts, so the next call on this view can find and end
        // it.
        view?.let { viewAnimators[it] = animator!! }

        animator?.addUpdateListener { animation ->
            applyAnimatedAlpha(view, animation)
        }

        // Visibility changes when the animation starts, not when it ends.
        animator?.addListener(VisibilityAnimatorListener(view, show))
        animator?.duration = 300L
        animator?.start()
    }

    fun applyAnimatedAlpha(view: View?, animation: ValueAnimator) {
        // The cast holds because every animator here is built with ofFloat.
        val alpha = animation.animatedValue as Float
        view?.setAlpha(alpha)
    }

    // 分享出去
    fun onShareClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val mPhotoItem = getPhotoItem(currentPosition)
        ImageSaver.shareImage(this, mPhotoItem?.path)
    }

    // 编辑
    fun onEditClick(@Suppress("UNUSED_PARAMETER") view: View) {

        val mPhotoItem = getPhotoItem(currentPosition)

        // 编辑一张图片
        EditImageActivity.start(this, mPhotoItem?.path, PhotoConst.getSaveDirectory(this))
    }

    // 查看图片详细信息
    fun onDetailClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val mPhotoItem = getPhotoItem(currentPosition)
        PhotoDetailDialog(this, mPhotoItem).show(true, false)
    }

    // 执行删除图片事件
    fun onDeleteClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val mPhotoItem = getPhotoItem(currentPosition)
        DeletePicDialog(this, mPhotoItem).show(true, false)
    }

    // 返回键
    fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressed()
    }

    // Each page is a new PhotoView loaded from the photo's uri, and tapping any page toggles the
    // bars.
    inner class PhotoShowAdapter : PagerAdapter() {
        private fun onViewTap(@Suppress("UNUSED_PARAMETER") view: View?, @Suppress("UNUSED_PARAMETER") x: Float, @Suppress("UNUSED_PARAMETER") y: Float) {
            showOrHideView()
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount() = allPhotos.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(container.context)

            // An out-of-range position loads the first photo, through getPhotoItem's fallback.
            getPhotoItem(position)?.let { ImageLoader2.loadUri(photoView, it.uri) }

            photoView.setOnViewTapListener { view, x, y ->
                onViewTap(view, x, y)
            }
            container.addView(photoView)
            return photoView
        }

        override fun isViewFromObject(view: View, obj: Any) = view == obj

        override fun getItemPosition(`object`: Any): Int {
            // Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every page,
            // so deletions and renames appear.
            return POSITION_NONE
        }

    }

    override fun onPicDeleted(photo: Photo) {
        // Removes the photo by equality; currentPosition is left as it was, and only the counter
        // text is refreshed.
        allPhotos.remove(photo)
        pagerAdapter.notifyDataSetChanged()
        updateCurrentText()
    }

    override fun onFileRenamed(photo: Photo) {
        // Only the pages are rebuilt; the list and the counter are unchanged.
        pagerAdapter.notifyDataSetChanged()
    }

    @Suppress("UNUSED_PARAMETER")
    companion object {
        fun start(context: Context?) {
            val intent = Intent(context, PhotoShowActivity::class.java)
            // 如果Activty是Context不是Activity的时候,加广泛性启动方式,即 Intent.FLAG_ACTIVITY_NEW_TASK
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With a null context, the intent is built but never started.
            context?.startActivity(intent)
        }

    }
}
