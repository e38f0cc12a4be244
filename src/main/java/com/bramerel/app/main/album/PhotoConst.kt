/*
 * Collects the intent extra keys and request code used by the album screens, a helper that picks
 * where edited images are saved, and enterPage, which routes the chosen photos onward according to
 * an Entry. Selection modes return the photos to the caller as an activity result and finish.
 * Editing modes start a screen on the first photo's path and usually leave the album with
 * onBackPressed, while puzzle mode passes every photo to the puzzle screen. MULTI_USER acts only
 * when the activity is a PortraitLoader.
 */
package com.bramerel.app.main.album

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.huantansheng.easyphotos.models.album.entity.Photo
import app.config5.AppConstants
import app.core.image.ImageEditor
import com.bramerel.app.R
import app.album.adapter.PortraitLoader
import com.bramerel.app.main.animefilter.AnimFilterActivity
import com.bramerel.app.main.groupphoto.GroupPhotoActivity
import com.bramerel.app.main.image.EditImageActivity
import com.bramerel.app.main.make.ClipHumanBodyActivity
import com.bramerel.app.main.puzzle.CMPuzzleActivity
import com.bramerel.app.main.puzzle.PuzzleResultActivity
import java.io.File

abstract class PhotoConst {

    companion object {
        val requestCode : Int = 100
        val albumItemKey : String = "key_album_item"
        val entryKey: String = "key_entry"
        val resultPhotoKey: String = "key_result_photo"
        val resultPhotoMultipleKey: String = "key_result_photo_multiple"
        val showTakePhotoKey: String = "key_show_take_photo"
        val fromCutImageKey: String = "key_from_cut_image"
        val photoListKey: String = "key_photo_list"
        val selectSizeKey: String = "key_select_size"
        val picSizeKey: String = "key_pic_size"

        // App-named folder on external storage when mounted, otherwise in internal files
        fun getSaveDirectory(context: Context) : String? {
            // Only the path is built here; the folder is not created, so callers must handle a
            // directory that does not exist yet.
            val state = Environment.getExternalStorageState()
            val appName = context.getString(R.string.app_name)
            return if (Environment.MEDIA_MOUNTED == state) {
                File(Environment.getExternalStorageDirectory(), appName).absolutePath
            } else {
                File(context.filesDir, appName).absolutePath
            }
        }
    }


    fun enterPage(context: FragmentActivity, entry: Entry?, vararg photo: Photo) {
        // A null entry falls back to EDIT. At least one photo is required because photo[0] is read
        // before the mode is checked, and a first photo without a path makes the whole call return
        // without acting, even in multi-select or puzzle mode.
        val mode = entry ?: Entry.EDIT
        val path = photo[0].path ?: return
        when (mode) {
            Entry.SINGLE_SELECT -> {
                val intent = Intent()
                intent.putExtra(resultPhotoKey, photo[0])
                context.setResult(Activity.RESULT_OK, intent)
                context.finish()
            }
            Entry.SELECT_MULTIPLE -> {
                val intent = Intent()
                // The whole vararg array goes under resultPhotoMultipleKey, in the order the
                // photos were passed.
                intent.putExtra(resultPhotoMultipleKey, photo)
                context.setResult(Activity.RESULT_OK, intent)
                context.finish()
            }
            Entry.EDIT -> {
                EditImageActivity.start(context, path, getSaveDirectory(context))
                context.onBackPressed()
            }
            Entry.CUT -> {
                ClipHumanBodyActivity.startModify(context, path)
                context.onBackPressed()
            }
            Entry.PUZZLE -> {
                val mutablePhotoList = mutableListOf<Photo>()
                mutablePhotoList.addAll(photo)
                // The puzzle library's file provider authority is set, and its stored result path
                // is cleared, before each new puzzle screen is launched.
                com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = AppConstants.FILE_PROVIDER_AUTHORITY
                PuzzleResultActivity.setResultPath("")
                val dir = getSaveDirectory(context)
                val intent = Intent(context, CMPuzzleActivity::class.java).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    putExtra("keyOfPuzzleFilesTypeIsPhoto", true)
                    // Photos travel as a Parcelable ArrayList copied from the vararg array, and
                    // the result is saved under the app's save directory with the given name
                    // prefix.
                    putParcelableArrayListExtra("keyOfPuzzleFiles", ArrayList(mutablePhotoList))
                    putExtra("keyOfPuzzleSaveDir", dir)
                    putExtra("keyOfPuzzleSaveNamePrefix", "AlbumBuilder")
                }
                context.startActivity(intent)
                context.finish()
            }
            Entry.STICKER -> {
                // Sticker and background modes open the same editor as EDIT but keep the album
                // screen open beneath it.
                EditImageActivity.start(context, path, getSaveDirectory(context))
            }
            Entry.ANIM -> {
                AnimFilterActivity.start(context, path)
                context.onBackPressed()
            }
            Entry.BG -> {
                EditImageActivity.start(context, path, getSaveDirectory(context))
            }
            Entry.MULTI_USER -> {
                if (context is PortraitLoader) {
                    // The portrait arrives through a callback; the group-photo screen opens and
                    // the album closes only when a non-null result comes back.
                    context.loadPortrait(path) {
                        if (it != null) {
                            GroupPhotoActivity.launch(context, it)
                            context.onBackPressed()
                        }
                    }
                }
            }
            Entry.BOKEH -> {
                // The editor opens in bokeh mode on the chosen image.
                EditImageActivity.startWithType(context, path, getSaveDirectory(context), ImageEditor.MENU_BOKEH)
                context.onBackPressed()
            }
        }
    }
}
