/*
 * Defines an activity-result contract that opens the album in single-select mode and reads back
 * the chosen photo.
 */
package com.bramerel.app.main.puzzle

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.main.album.AlbumActivity
import com.bramerel.app.main.album.Entry
import com.bramerel.app.main.album.PhotoConst

/**
 * 相册单选 Contract，createIntent 打开相册，
 * parseResult 取出选中的图片（无结果时为 null）
 */
class SinglePhotoPicker : ActivityResultContract<Unit?, Photo?>() {
    override fun createIntent(context: Context, input: Unit?): Intent {
        val intent = Intent(context, AlbumActivity::class.java)
        // Marks the launch with Entry.SINGLE_SELECT under entryKey. The contract's input value is
        // never used.
        intent.putExtra(PhotoConst.entryKey, Entry.SINGLE_SELECT)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Photo? {
        // Returns null when no intent comes back or it has no photo under resultPhotoKey.
        // resultCode is not checked, so any returned photo extra is passed on.
        return intent?.getParcelableExtra(PhotoConst.resultPhotoKey)
    }
}
