package com.bramerel.app.main.pictake

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import cm.lib.utils.UtilsPermissions
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.R
import com.bramerel.app.main.album.Entry
import com.bramerel.app.main.album.PhotoConst
import com.bramerel.app.main.base.BaseActivity
import java.io.File

class CameraActivity : BaseActivity(R.layout.activity_camera) {

    lateinit var mHelper: Camera2Helper
    var mEntry: Entry? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This can be null when the activity starts without ENTRY_EXTRA, and it is passed on to
        // enterPage as is.
        mEntry = intent.getSerializableExtra(ENTRY_EXTRA) as Entry?
        val mTextureView: AutoFitTextureView = findViewById<AutoFitTextureView>(R.id.auto_texture_view)!!
        val cb = object : Camera2Helper.Callback {
            override fun onSaved(savePath: String) {
                val uri = Uri.fromFile(File(savePath))
                // Let the media scanner index the new picture
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                // Size, dates and dimensions are zero here because only the Uri and file path are
                // known at capture time.
                val photo = Photo(null, uri, savePath, 0L, 0, 0, 0L, 0L, null)

                // The photo is dispatched before finish(), so it is delivered while this activity
                // is still alive.
                enterPage(this@CameraActivity, mEntry, photo)
                finish()
            }

            // Any capture failure closes the screen without a result, and msg is dropped.
            override fun onError(msg: String) {
                finish()
            }
        }

        mHelper = Camera2Helper(this, mTextureView, cb)

        findViewById<ImageView>(R.id.iv_back)!!.setOnClickListener { onBackClick(it) }
        findViewById<ImageView>(R.id.take_pic)!!.setOnClickListener { onTakePicClick(it) }
    }

    private fun onTakePicClick(view: View) {
        // This starts the capture. The result comes back through cb.onSaved or cb.onError.
        mHelper.takePicture()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onRequestAdResult() {

    }

    companion object : PhotoConst() {

        const val ENTRY_EXTRA = "entry"

        fun startCamera(context: Context, entry: Entry) {
            // The caller must be a FragmentActivity, otherwise this cast throws. The camera opens
            // only from the permission callback.
            UtilsPermissions.requestPermission(
                context as FragmentActivity,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) { allGranted, grantedList, deniedList ->
                onPermissionResult(entry, context, allGranted, grantedList, deniedList)
            }
        }

        private fun onPermissionResult(
            entry: Entry,
            context: Context,
            allGranted: Boolean,
            grantedList: MutableList<String>,
            deniedList: MutableList<String>
        ) {
            // Only SINGLE_SELECT is opened for a result, so only that entry hands the picture back
            // to the caller. Every other entry just starts the camera. The camera opens only when
            // the camera permission is granted; the picture goes to the app's own folder.
            if (Manifest.permission.CAMERA !in grantedList) return
            if (entry == Entry.SINGLE_SELECT) {
                (context as FragmentActivity).startActivityForResult(
                    Intent(context, CameraActivity::class.java).apply {
                        putExtra(ENTRY_EXTRA, entry)
                    }, requestCode
                )
            } else {
                context.startActivity(Intent(context, CameraActivity::class.java).apply {
                    putExtra(ENTRY_EXTRA, entry)
                })
            }
        }
    }
}
