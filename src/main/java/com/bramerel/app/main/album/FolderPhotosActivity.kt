/*
 * Shows one album's photos in a three-column grid and passes each tapped photo, with the launch
 * mode, to enterPage. The start helper puts an Entry mode in the intent. onCreate then registers
 * the clip-result launcher, reads that mode, takes the album from the AlbumManager2 instance's
 * current item and builds the view. loadPortrait links callers to the clip contract by storing
 * their callback until the launcher reports back.
 */
package com.bramerel.app.main.album

import app.album.adapter.ImageListAdapter
import app.album.adapter.PortraitLoader
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.huantansheng.easyphotos.models.album.entity.AlbumItem
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.R
import com.bramerel.app.bean.PortraitInfo
import com.bramerel.app.main.base.BaseActivity

import app.core2.AppFactory
import app.photo.album.AlbumManager2
import app.base.adapter.OnItemClickListener
import app.make.intent.HumanBodyClipContract

class FolderPhotosActivity : BaseActivity(), PortraitLoader {
    companion object : PhotoConst() {
        @JvmStatic
        fun start(context: Context, albumItem: AlbumItem, entry: Entry) {
            val intent = Intent(context, FolderPhotosActivity::class.java)
            // A context that is not an activity has no task of its own, so FLAG_ACTIVITY_NEW_TASK
            // is added for it.
            val isActivity = context is Activity
            if (!isActivity){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(entryKey, entry)
            // Single selection returns a result, so it can only be started from an activity
            if (entry == Entry.SINGLE_SELECT) {
                // If a context that is not an activity asks for single selection, no activity is
                // started at all.
                if (isActivity) (context as Activity).startActivityForResult(intent, requestCode)
            }else{
                context.startActivity(intent)
            }
        }
    }

    /**
     * Null until onCreate reads the intent extra, and stays null if that extra is absent.
     */
    var entry: Entry? = null
    var albumItem: AlbumItem? = null
    private fun initView() {
        findViewById<ImageView>(R.id.imageBack)!!.setOnClickListener { onBackPressed() }
        val titleView = findViewById<TextView>(R.id.textTitle)!!
        titleView.text = albumItem?.name
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        // A null album or a null photo list gives an empty grid instead of an error.
        val photos: List<Photo> = albumItem?.photos ?: ArrayList()
        // The adapter gets its own mutable copy, so changes it makes to the list leave the album's
        // list untouched.
        val adapter = ImageListAdapter(photos.toMutableList())
        adapter.itemClickListener = object : OnItemClickListener<Photo> {
            override fun onItemClick(position: Int, view: View, data: Photo) {
                enterPage(this@FolderPhotosActivity, entry, data)
            }
        }
        recyclerView.adapter = adapter
    }

    private lateinit var clipPhotoLauncher: ActivityResultLauncher<String?>
    override fun onRequestAdResult() {
    }

    /**
     * Holds only the most recent loadPortrait callback. It starts as a no-op, so a result that
     * arrives with no pending request is dropped.
     */
    private var callClipPhotoResult: (PortraitInfo?) -> Unit = {}

    override fun loadPortrait(path: String, callback: (PortraitInfo?) -> Unit) {
        // The callback is stored before launching so the result handler set up in onCreate
        // delivers to this caller. A second call before the result arrives replaces the first
        // callback.
        callClipPhotoResult = callback
        clipPhotoLauncher.launch(path)
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_folder_photos)
        // Registered in onCreate, before initView attaches click handlers that may lead to
        // loadPortrait.
        clipPhotoLauncher =
            registerForActivityResultX(HumanBodyClipContract()) {
                callClipPhotoResult(it)
            }
        // An absent extra becomes null through the nullable cast.
        entry = intent.getSerializableExtra(PhotoConst.entryKey) as Entry?
        val manager = AppFactory.getInstance().createInstance(AlbumManager2::class.java)
        // The album comes from the manager's current item at creation time, not from the intent.
        albumItem = manager.getCurrentItem()
        initView()
    }
}
