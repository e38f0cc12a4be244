package com.bramerel.app.main.make.view

import com.bramerel.app.bean.HotPicBean

/** A screen that was opened for one template tells which. */
interface SelectedHotPicFinder {
    fun findPicBean(): HotPicBean?
}
