/*
 * Renders one tile of a background or photo picker grid, filled by one of three setters: a local
 * photo, a remote picture bean or a text title. Each setter records the page type, and setSelected
 * later reads it to choose which selection marker to toggle, so a setter should run before
 * selection changes. For remote pictures, the shared background manager decides whether the
 * download icon shows, and the hot-picture store decides the lock badge.
 */
package com.bramerel.app.view

import app.common2.HotPicStore
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.R
import com.bramerel.app.bean.HotPicBean

import app.core2.AppFactory
import app.photo.background.BgImageManager
import app.common2.ThemeResources
import app.common2.setVisible

class BgItemView : FrameLayout {
    private val backgroundMgr =
        AppFactory.getInstance().createInstance(BgImageManager::class.java)

    /**
     * Page type from the last setter; it stays 0 until one runs, so an early setSelected toggles
     * iv_select.
     */
    private var pageType:Int = 0

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.item_bg_view, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        View.inflate(context, R.layout.item_bg_view, this)
    }

    private var photo :Photo? = null
    private var hotPicBean : HotPicBean? = null

    /**
     * Loads the photo's local path into the image view with no resizing or placeholder; download
     * and lock icons are left as they are.
     */
    fun setPhoto(photo: Photo,type:Int ){
        pageType = type;
        this.photo = photo
        context?.let {
            Glide.with(it).load(photo.path).into(findViewById<ImageView>(R.id.iv_image)!!)
        }
    }
    
    fun setPicBean(bean: HotPicBean,type:Int) {
        hotPicBean = bean
        pageType = type
        // Type 1 decodes at 150x150 and every other type at 300x300, e.g. type 2 gives 300.
        val size = if(type == 1) 150 else 300
        context?.let {
            Glide.with(it)
                .load(bean.pic_url)
                .placeholder(R.drawable.ic_placeholder_img_small)
                .centerCrop()
                .override(size, size)
                .dontAnimate()
                .into(findViewById<ImageView>(R.id.iv_image)!!)

            // Passes true to setVisible only when the manager reports no stored copy of this URL
            // for this type.
            findViewById<View>(R.id.iv_down_load)!!.setVisible(!backgroundMgr.isBgImageExists(it,type,bean.pic_url))
            // Only types 0 and 2 ask the store about the badge; any other type always passes
            // false.
            findViewById<View>(R.id.iv_lock)!!.setVisible((type == 0 && HotPicStore.shouldShowBadge(type, bean)) || (type == 2  && HotPicStore.shouldShowBadge(type, bean)))
            findViewById<ImageView>(R.id.iv_lock)!!.setImageResource(ThemeResources.getVipWhiteIcon())
        }
    }
    
    fun setTitle(title:String,type: Int) {
        pageType = type
        findViewById<TextView>(R.id.tv_title)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_title)!!.text = title
        findViewById<ImageView>(R.id.iv_image)!!.setImageResource(R.drawable.icon_filter_sample)
    }
    
    /**
     * Types 4 toggles iv_select_2; types 0, 3, 5 and 6 toggle iv_select; any other type, such as 1
     * or 2, only updates the base selected state.
     */
    override fun setSelected(isSelect:Boolean) {
        super.setSelected(isSelect)
        when(pageType){
            0 ->{
                findViewById<View>(R.id.iv_select)!!.setVisible(isSelect)
            }
            3 -> {
                findViewById<View>(R.id.iv_select)!!.setVisible(isSelect)
            }
            
            4 ->{
                findViewById<View>(R.id.iv_select_2)!!.setVisible(isSelect)
            }
            5 ->{
                findViewById<View>(R.id.iv_select)!!.setVisible(isSelect)
            }
            
            6 -> {
                findViewById<View>(R.id.iv_select)!!.setVisible(isSelect)
            }
        }
    }
}
