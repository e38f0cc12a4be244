/*
 * Routes a numeric feature type to the screen that matches it: the album picker in comic, cutout,
 * edit, group photo or blur mode, the multi-select picker for puzzle, or the material library.
 * Types 0, 1, 2 and 4 go through requestPermission, which runs the navigation only after the
 * permission request reports success. Types 3, 5 and 6 start their screen directly. tryPage sets
 * the hot-guide flag and forwards to enterPage with isFromMain set to true.
 */
package com.bramerel.app.core.function

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.navigation.PageNavigator

import cm.logic.utils.UtilsPermission

import com.bramerel.app.analytics.ClickLog
import com.bramerel.app.analytics.CutoutLog
import com.bramerel.app.analytics.Statistics
import app.common2.AppConstants
import com.bramerel.app.main.album.AlbumActivity
import com.bramerel.app.main.album.AlbumMultiSelectActivity
import com.bramerel.app.main.album.Entry
import com.bramerel.app.main.dialog.HotGuideDialog
import com.bramerel.app.main.material.MaterialLibActivity

class FunctionMgrImpl : PageNavigator {

    // Runs the block only after the storage permissions have been granted.
    private fun requestPermission(context: FragmentActivity, block: () -> Unit) {
        // Precondition: the activity must be an AppCompatActivity, otherwise this cast throws;
        // after it, context is smart-cast for the permission call.
        context as AppCompatActivity
        UtilsPermission.requestPermission(
            context,
            AppConstants.policyDialogText(), AppConstants.photoPermissionText(),
            *AppConstants.MEDIA_PERMISSIONS, tip = "请到设置界面开启文件权限后在使用哦~"
        ) { isSuccess, grantList, deniedList ->
            if (isSuccess) {
                // On denial the block is dropped, so the gated screen never opens and its ClickLog
                // entry is never written.
                block()
            }
        }
    }

    /**
     * Type values outside 0 to 6 match no branch and do nothing. Example: type 1 from main logs
     * two Statistics events, then after a grant logs entry "cutout", source "main", and opens the
     * album with portrait options.
     */
    override fun enterPage(context: FragmentActivity, type: Int, isFromMain: Boolean) {
        when (type) {
            0 -> {
                if (isFromMain) {
                    Statistics.logComicClick()
                }
                // Statistics above are logged even if permission is later denied; ClickLog inside
                // the block fires only on success.
                requestPermission(context) {
                    ClickLog.logEnter("comic_main")
                    AlbumActivity.start(context, Entry.ANIM, true)
                }
            }
            1 -> {
                if (isFromMain) {
                    Statistics.logFunctionClick("cutout")
                    Statistics.logCutoutClick()
                }
                requestPermission(context) {
                    ClickLog.logEnter("cutout")
                    CutoutLog.logSource("main")
                    AlbumActivity.startWithPortrait(context, Entry.CUT, true, true)
                }
            }
            2 -> {
                if (isFromMain) {
                    Statistics.logFunctionClick("puzzle")
                    Statistics.logPuzzleClick()
                }
                requestPermission(context) {
                    ClickLog.logEnter("puzzle")
                    AlbumMultiSelectActivity.launch(context)
                }
            }
            3 -> {
                // No permission gate here, and the screen starts before the statistics call.
                context.startActivity(Intent(context, MaterialLibActivity::class.java))
                if (isFromMain) {
                    Statistics.logMaterialClick()
                }
            }
            4 -> {
                if (isFromMain) {
                    Statistics.logFunctionClick("edit")
                    Statistics.logEditClick()
                }
                requestPermission(context) {
                    ClickLog.logEnter("edit")
                    AlbumActivity.start(context, Entry.EDIT, true)
                }
            }
            5 -> {
                // Group photo skips the permission gate and opens the album immediately.
                ClickLog.logEnter("group_photo")
                AlbumActivity.start(context, Entry.MULTI_USER, true)
                if (isFromMain) {
                    Statistics.logGroupPhotoClick()
                }
            }
            6 -> {
                // Blur skips the permission gate and opens the album immediately.
                ClickLog.logEnter("blur")
                AlbumActivity.start(context, Entry.BOKEH, true)
                if (isFromMain) {
                    Statistics.logBlurClick()
                }
            }
        }
    }

    override fun tryPage(context: FragmentActivity, position: Int) {
        // Set before navigating, so the flag stays true even when a denied permission keeps the
        // page from opening.
        HotGuideDialog.guideTryClicked = true
        val type = getTypeForPos(position)
        enterPage(context, type, true)
    }

    /**
     * Identity mapping, so position 2 yields type 2, the puzzle branch.
     */
    private fun getTypeForPos(position: Int): Int {
        return position
    }

}
